package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job c: my album lists album-img; a photo opens the browser on it. */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {

    @Test
    public void albumOpensBrowser() {
        Backend.signIn(2);
        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        Backend.await(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();

        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cylatia.zheshi.activity.BrowseActivity", browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("index", 0));
        assertEquals(2, ((List<?>) browse.getSerializableExtra("list")).size());
    }
}

/*
 * Signs in user 3, opens FeedBackActivity and records the feedback table's size so the new row can
 * be found by index. An empty submit must only show a toast. A PNG in the cache directory is
 * returned as the gallery pick, cropped by UCropActivity and shown as one item in the photo list.
 * Submitting text then stores a row whose img field holds a one-element JSON array, and the
 * success panel appears.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Feedback text plus a cropped photo uploaded to the COS stand-in, then the success panel. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithPhoto() throws Exception {
        Backend.signIn(3);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The table is kept as a reference and read after submitting; before is the index the new
        // row lands at.
        List<JsonObject> feedback = Backend.store().table("feedback");
        int before = feedback.size();
        // submitting with no text is refused before anything is sent
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        File src = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(src)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.ll_photo).performClick();
        // The photo button starts the picker, and the result below answers that exact intent.
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        UCropActivity c = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop's own result code and intent are forwarded rather than forced to OK, so a
        // failed crop would show up here.
        shadowOf(a).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // One picked photo gives exactly one list item.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.et_content)).setText("列表加载有点慢");
        a.findViewById(R.id.tv_submit).performClick();
        // The panel shows only after the upload and the feedback reply, so it is polled.
        Backend.await(() -> a.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        JsonObject row = feedback.get(before);
        assertEquals("列表加载有点慢", row.get("content").getAsString());
        // The pattern matches a JSON array holding one quoted string with no comma, such as
        // ["x.png"], which means exactly one image was attached.
        assertTrue(row.get("img").getAsString().matches("\\[\"[^,]+\"]"));
    }
}

package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job e: privacy switches and invisible mode (JingmoDialog) saved, then read back by get-privacy. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {

    static String privacy() {
        return Backend.store().user(4).get("privacy").getAsString();
    }

    static PrivateActivity open() {
        PrivateActivity a = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        Backend.await(() -> ((CheckBox) a.findViewById(R.id.ic_switch5)).isChecked());
        LikeActivityTest.idle();
        return a;
    }

    static void tapInDialog(PrivateActivity a, int id) {
        LikeActivityTest.idle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("invisible")).getDialog().findViewById(id).performClick();
        LikeActivityTest.idle();
    }

    @Test
    public void switchesAndInvisibleModeSaved() {
        LikeActivityTest.freshClicks();
        String seed = Backend.signIn(4).get("privacy").getAsString();
        PrivateActivity a = open();
        a.findViewById(R.id.ic_switch3).performClick();
        Backend.await(() -> privacy().contains("distance"));
        LikeActivityTest.idle();
        // declining the invisible-mode dialog leaves it off
        a.findViewById(R.id.ic_switch2).performClick();
        tapInDialog(a, R.id.tv_close);
        assertFalse(privacy().contains("silence_invisible"));
        a.findViewById(R.id.ic_switch2).performClick();
        tapInDialog(a, R.id.tv_open);
        Backend.await(() -> privacy().contains("silence_invisible"));
        assertTrue(privacy().contains("height"));

        PrivateActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.ic_switch3)).isChecked());
        assertEquals(R.drawable.ic_switch_open,
                shadowOf(((ImageView) again.findViewById(R.id.ic_switch2)).getDrawable()).getCreatedFromResId());
        Backend.store().user(4).addProperty("privacy", seed); // other tests share the seed user
    }
}

/*
 * Checks PrivateActivity's privacy switches and the invisible mode behind its "invisible" dialog
 * for user 4. Changes are read back from the user's "privacy" string in the store. A second screen
 * is then opened to see that the saved state is shown again. Each opening waits for switch 5 to
 * show checked before the test taps anything.
 */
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

/** Privacy switches and invisible mode (JingmoDialog) saved, then read back by get-privacy. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {

    /**
     * User 4's privacy string in the store; the tests only check which keys it contains.
     */
    static String privacy() {
        return Backend.store().user(4).get("privacy").getAsString();
    }

    static PrivateActivity open() {
        PrivateActivity a = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // Switch 5 showing checked is taken as the sign that the saved settings have been applied
        // to the screen.
        Backend.await(() -> ((CheckBox) a.findViewById(R.id.ic_switch5)).isChecked());
        return a;
    }

    static void tapInDialog(PrivateActivity a, int id) {
        Backend.await(() -> a.getSupportFragmentManager().findFragmentByTag("invisible") != null);
        Backend.tap(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("invisible")).getDialog().findViewById(id));
        // The condition is already true; this only gives Backend.await a pass so the dialog's
        // request can run before the caller checks.
        Backend.await(() -> true);
    }

    @Test
    public void switchesAndInvisibleModeSaved() {
        // User 4 is signed in, matching the record that privacy() reads.
        Backend.signIn(4);
        PrivateActivity a = open();
        a.findViewById(R.id.ic_switch3).performClick();
        Backend.await(() -> privacy().contains("distance"));
        // declining the invisible-mode dialog leaves it off
        Backend.tap(a.findViewById(R.id.ic_switch2));
        tapInDialog(a, R.id.tv_close);
        assertFalse(privacy().contains("silence_invisible"));
        Backend.tap(a.findViewById(R.id.ic_switch2));
        tapInDialog(a, R.id.tv_open);
        Backend.await(() -> privacy().contains("silence_invisible"));
        // Saving invisible mode does not drop the height key already in the string.
        assertTrue(privacy().contains("height"));

        // A second screen must show the stored state: switch 3 checked and switch 2 drawn with the
        // open icon.
        PrivateActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.ic_switch3)).isChecked());
        assertEquals(R.drawable.ic_switch_open,
                shadowOf(((ImageView) again.findViewById(R.id.ic_switch2)).getDrawable()).getCreatedFromResId());
    }
}

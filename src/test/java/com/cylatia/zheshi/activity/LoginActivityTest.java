/*
 * Drives the login screen under Robolectric against the test Backend and checks what it starts,
 * shows and saves. Each test reaches LoginActivity as the launcher does: the SplashActivity runs
 * first, and its started Intent is used to build the login screen. Taps go through Backend.tap,
 * and started screens are read with Backend.next or the Robolectric shadows. Results are checked
 * in the default SharedPreferences through SpManager and in the Backend store. The one-tap test
 * sets a system property before building the screens and clears it in a finally block.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs on the login screen: policy pages, one-tap login, and the end of a refused session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Default SharedPreferences of the Robolectric application; SpManager reads and writes this
     * store in every assertion here.
     */
    private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** From the launcher: consent already given, no token, so the splash opens the login screen. */
    private LoginActivity start() {
        // Called only for its effect, its result is unused, so the store is ready before any
        // screen talks to the backend.
        Backend.store();
        // Preferences are written before the splash is built, because the splash reads them during
        // setup() to choose its next screen.
        SpManager.saveFirstUseStatus(sp, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The login screen is built from the Intent the splash actually started, so it gets the
        // same extras as in the real flow.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the dialog shown under a fragment tag on the login screen; it throws
     * ClassCastException if that tag belongs to a fragment that is not a DialogFragment.
     */
    private static DialogFragment dialog(LoginActivity login, String tag) {
        // Waits until the tag is present, since showing the dialog may happen after the tap
        // returns.
        Backend.await(() -> login.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void policyLinksOpenPages() {
        LoginActivity login = start();
        Backend.tap(login.findViewById(R.id.tv_xieyi));
        login.findViewById(R.id.tv_xieyi).performClick(); // a quick second tap is ignored
        // If the ignored second click had opened a page too, an extra agreement Intent would sit
        // in the queue, and the Intent read after the privacy tap below would be that one.
        Intent agreement = Backend.next(login);
        Backend.tap(login.findViewById(R.id.tv_zhengce));
        Intent privacy = Backend.next(login);
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("content").contains("《用户协议》"));

        // The privacy Intent is run for real, to check that WebViewActivity turns its extras into
        // the header title and the loaded HTML.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.txt_head_title)).getText().toString());
        assertTrue(shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("《隐私政策》"));
    }

    @Test
    public void oneTapLoginSignsUpNewUser() {
        // Read by the one-tap login path; it is set before start() so every screen built after it
        // sees the phone.
        System.setProperty("quicklogin.phone", "13900000031");
        try {
            LoginActivity login = start();
            Backend.tap(login.findViewById(R.id.tv_login));
            dialog(login, "LoginRule").getView().findViewById(R.id.tv_cancle).performClick(); // declines the rules first
            // The condition is already true, so this only gives Backend.await its own pass before
            // checking that declining started nothing and created no user.
            Backend.await(() -> true);
            assertEquals(null, shadowOf(login).getNextStartedActivity());
            assertEquals(null, Backend.store().userByPhone("13900000031"));

            Backend.tap(login.findViewById(R.id.tv_login));
            dialog(login, "LoginRule").getView().findViewById(R.id.tv_sure).performClick();
            // Confirming the rules signs the phone up and moves on to the invite screen.
            assertEquals(InvidateActivity.class.getName(), Backend.next(login).getComponent().getClassName());
            JsonObject user = Backend.store().userByPhone("13900000031");
            assertEquals(user.get("id").getAsString(), SpManager.getUserId(sp));
            assertEquals(user.get("im_user_id").getAsString(), SpManager.getImUserId(sp));
            // A user made by this login is stored as new, with isnew equal to 1.
            assertEquals(1, SpManager.getIsnew(sp));
            assertTrue(SpManager.getLoginHeaderToken(sp).length() > 0);
        } finally {
            // Cleared even when an assertion fails, so later tests in the same JVM don't pick up
            // this phone.
            System.clearProperty("quicklogin.phone");
        }
    }

    @Test
    public void refusedSessionShowsDialogThenLogin() {
        LoginActivity login = start();
        // Saved after the login screen exists; the invite screen built next reads this token and
        // user id for its request.
        SpManager.saveLoginToken(sp, "expired"); // a session the server no longer knows
        SpManager.saveUserId(sp, "9");
        InvidateActivity invite = Robolectric.buildActivity(InvidateActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_code)).setText("ABCDEF");
        Backend.tap(invite.findViewById(R.id.tv_sure));

        // The refusal dialog is looked up in the login screen's fragment manager under the tag
        // "401", not in the invite screen.
        DialogFragment alert = dialog(login, "401");
        assertEquals(1, login.getSupportFragmentManager().getFragments().size()); // one dialog: the override's, not the base's too
        assertEquals("登录已失效，请重新登录", ((TextView) alert.getView().findViewById(R.id.dialog_message)).getText().toString());
        alert.getView().findViewById(R.id.dialog_confirm).performClick();
        // Confirming clears both the token and the user id to empty strings.
        assertEquals("", SpManager.getLoginHeaderToken(sp));
        assertEquals("", SpManager.getUserId(sp));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the CLEAR_TASK bit, so other flags on the Intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}

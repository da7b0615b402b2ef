/*
 * Launches SplashActivity twice in the same test application, so the second launch sees the
 * first-use flag that the first one saved. The first launch must show the consent view, leave the
 * flag false and start nothing until the commit button is clicked. After that click the flag is
 * true and the login screen is started. The second launch hides the consent view and goes straight
 * to login.
 */
package com.cylatia.zheshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.SplashActivity;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job: consent prompt on first launch, then the login screen; later launches skip the prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentOnceThenLogin() {
        // This is the default preferences file the app reads through SpManager, so the test sees
        // the flag the activity writes.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.agree).getVisibility());
        assertFalse(SpManager.getFirstUseStatus(sp));
        // Without consent, no activity may be started yet.
        assertEquals(null, shadowOf(first).getNextStartedActivity());

        first.findViewById(R.id.btn_commit).performClick();
        assertTrue(SpManager.getFirstUseStatus(sp));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A new activity instance with the same application and preferences, so it sees the stored
        // consent.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The check is for not-VISIBLE rather than GONE, so either hidden state passes.
        assertTrue(second.findViewById(R.id.agree).getVisibility() != View.VISIBLE);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Signs up a new user, opens InvidateActivity and submits three times. An empty field only shows a
 * toast. An unknown code is refused by the server and nothing is started. The code held by user 1
 * binds user 1 as inviter and moves on to SelectSexActivity.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invite code after a new sign-up: the inviter is stored, then the onboarding starts. */
@RunWith(RobolectricTestRunner.class)
public class InvidateActivityTest {

    @Test
    public void inviteCodeBindsInviter() {
        JsonObject me = Backend.newUser("13900000041");
        InvidateActivity screen = Robolectric.buildActivity(InvidateActivity.class).setup().get();
        // Backend.tap resets the double-click guard, so each of the three quick submits counts.
        Backend.tap(screen.findViewById(R.id.tv_sure));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        // a code nobody holds is refused, and the screen stays
        ((EditText) screen.findViewById(R.id.et_code)).setText("ZZ0000");
        Backend.tap(screen.findViewById(R.id.tv_sure));
        // The refusal toast comes from the server's reply, so it is polled rather than read at
        // once.
        Backend.await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.et_code)).setText(Backend.store().user(1).get("code").getAsString());
        Backend.tap(screen.findViewById(R.id.tv_sure));
        // Backend.next waits for the started intent, because the move follows the server reply.
        assertEquals(SelectSexActivity.class.getName(), Backend.next(screen).getComponent().getClassName());
        // Read from the record returned at sign-up, after the server has handled the code.
        assertEquals(1, me.get("inviter").getAsInt());
    }
}

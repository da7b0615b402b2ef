/*
 * Exercises the invite screen and its QR poster. The test seeds one reward of each kind for user 2
 * and checks the code, the rules and both reward tabs. It then checks the clipboard copy and the
 * poster screen started by the save button. On the poster, the first save only asks for storage;
 * after a grant the save succeeds.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invite code, rules and reward lists, copy, and the QR poster saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class MyInviteAvtivityTest {

    /**
     * Reads the current text of a TextView by id on any activity.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteRewardsCopyAndPoster() {
        // Signs in as user 2 and keeps its invite code to compare with the screen, clipboard and
        // poster.
        String code = Backend.signIn(2).get("code").getAsString();
        for (String kind : new String[]{"vip", "balance"}) {
            // Ids come from kind.length() + 900, giving 903 for "vip" and 907 for "balance", so
            // the two rows don't clash.
            Backend.store().table("rewards").add(JsonParser.parseString("{\"id\":" + (kind.length() + 900) + ",\"user_id\":2,\"from_id\":3,\"kind\":\""
                    + kind + "\",\"reward\":\"1\",\"title\":\"" + kind + "奖励\",\"date\":\"2024-01-01\",\"created_at\":\"2024-01-01 00:00:00\"}").getAsJsonObject());
        }
        MyInviteAvtivity a = Robolectric.buildActivity(MyInviteAvtivity.class).setup().get();
        // Waits for both the code and the reward row, which arrive from separate loads.
        Backend.await(() -> text(a, R.id.tv_code).equals(code) && a.findViewById(R.id.tv_msg) != null);
        assertTrue(text(a, R.id.tv_rules).contains("邀请码"));
        // The vip reward is shown first, and the diamonds tab switches the list to the balance
        // reward.
        assertEquals("vip奖励", text(a, R.id.tv_msg));
        a.findViewById(R.id.ll_diamonds).performClick();
        Backend.await(() -> text(a, R.id.tv_msg).equals("balance奖励"));
        assertEquals("阿杰", text(a, R.id.tv_name));

        a.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cb.getText().toString());

        a.findViewById(R.id.tv_save).performClick();
        Intent poster = shadowOf(a).getNextStartedActivity();
        // The poster screen is built from the Intent the save button started, so it gets the same
        // code.
        InvitePhotoActivity p = Robolectric.buildActivity(InvitePhotoActivity.class, poster).setup().get();
        assertEquals(code, text(p, R.id.tv_code));
        assertNotNull(((ImageView) p.findViewById(R.id.iv_code)).getDrawable());
        // saving before storage is granted only asks for it
        p.findViewById(R.id.tv_save).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(p).getLastRequestedPermission().requestedPermissions[0]);
        // After this grant the second save writes the poster instead of asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        p.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks opening a chat from the who-viewed-me list for a VIP whose diamond balance is too low.
 * The test builds an account and a visit row in the store, then opens MainActivity's messages tab
 * through MessageFragmentTest and follows the see-count tap into LookMeActivity. The lock dialog
 * is found by the "chatstatus" tag. Its state is checked across a recreate(), then its two choices
 * are tried: paying with diamonds leads to the wallet, and the VIP unlock opens the chat and
 * stores an unlock row.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.fragment.MessageFragmentTest;
import com.google.gson.JsonObject;
import com.project.net.activity.WalletActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Opening a chat from who-viewed-me: locked, so ChatStatusDialog; too few diamonds, then a VIP daily unlock. */
@RunWith(RobolectricTestRunner.class)
public class LookMeActivityTest {

    @Test
    public void unlockAndOpenChat() {
        int id = MessageFragmentTest.account("13700070004", "小月");
        JsonObject me = Backend.store().user(id);
        // A VIP end time far ahead makes the VIP unlock available, while a balance of 5 makes the
        // diamond unlock fail below.
        me.addProperty("vip_endtime", "2099-12-31 23:59:59");
        me.addProperty("balance", "5");
        // One visit from user 4 to this account, which gives the see count and the single row in
        // the list.
        Backend.store().table("visits").add(MessageFragmentTest.row("{user_id:4,target_id:" + id + ",num:1,last_time:'2099-01-01 00:00:00'}"));
        MainActivity main = MessageFragmentTest.messagesTab(id).get();
        Backend.await(() -> main.findViewById(R.id.tv_see_count).getVisibility() == View.VISIBLE);
        Backend.tap(main.findViewById(R.id.ll_see));
        // Runs the main looper 700 ms ahead so work posted with a delay after the tap has run
        // before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is kept so the same screen can be recreated later.
        ActivityController<LookMeActivity> screen = Robolectric.buildActivity(LookMeActivity.class, intent).setup();
        RecyclerView before = screen.get().findViewById(R.id.recyclerview);
        Backend.await(() -> before.getChildCount() > 0);
        before.getChildAt(0).findViewById(R.id.ll_chat).performClick();
        statusDialog(screen.get());
        // the screen turns while the lock dialog shows: it comes back without the dialog
        LookMeActivity lookMe = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lookMe.getSupportFragmentManager().findFragmentByTag("chatstatus"));
        // Views are looked up again on the recreated activity; the earlier RecyclerView belongs to
        // the destroyed instance.
        RecyclerView list = lookMe.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("晴天", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.ll_chat).performClick();
        statusDialog(lookMe).findViewById(R.id.ll_take).performClick();
        // Paying with diamonds fails on the balance set above and sends the user to the wallet.
        assertEquals("您的余额不足，请充值。", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletActivity.class.getName(), shadowOf(lookMe).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.ll_chat).performClick();
        statusDialog(lookMe).findViewById(R.id.ll_vipCount).performClick();
        // The chat is started on the application context, not on the activity, so the
        // application's started-activity queue is polled.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity chat = Robolectric.buildActivity(TUIC2CChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("晴天", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        // The VIP path stores an unlock with way "vip" for this user and target 4.
        assertNotNull(Backend.store().table("chat_unlocks").stream().filter(u -> u.get("user_id").getAsInt() == id
                && u.get("target_id").getAsInt() == 4 && u.get("way").getAsString().equals("vip")).findFirst().orElse(null));
    }

    /**
     * Waits for the "chatstatus" fragment and returns its Dialog, whose views the test clicks
     * directly.
     */
    private static Dialog statusDialog(LookMeActivity activity) {
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("chatstatus") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("chatstatus")).getDialog();
    }
}

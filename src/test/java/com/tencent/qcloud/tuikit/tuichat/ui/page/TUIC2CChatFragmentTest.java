/*
 * Runs the chat screen as two accounts made by MessageFragmentTest.account. In the first test one
 * user asks to see the other's hidden WeChat id, she agrees in her own chat, and he reopens the
 * chat to view and copy it. The second test drives the chat's more menu: the rating explanation,
 * block, report, and a rating once unlocked. chat() calls Backend.signIn before building each
 * activity, so activities are built in the order the two users act. bubble() waits on the newest
 * message view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.fragment.MessageFragmentTest;
import com.google.gson.JsonObject;
import com.project.net.activity.ReportActivity;
import com.project.net.view.StarBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The WeChat exchange in chat: 阿杰 asks 小鹿, who hides her WeChat; she agrees; he views and copies it. */
@RunWith(RobolectricTestRunner.class)
public class TUIC2CChatFragmentTest {

    /**
     * The peer is addressed with chatType 1 and a chatId of "user_" plus the account id, along
     * with the display name.
     */
    private static FragmentActivity chat(int me, String peer, String name) {
        Backend.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", peer).putExtra("chatName", name);
        return Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
    }

    /** The newest bubble once its view id shows the text (the chat reloads 1 s and 3 s after a message). */
    private static View bubble(Activity chat, int id, String text) {
        // Each poll moves the main looper on by 1 s so the delayed reloads happen, then reads only
        // the last child. A matching bubble further up the list does not count. The last child is
        // read again after the wait, so callers get the view that matched.
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View last = list.getChildAt(list.getChildCount() - 1);
            return last != null && text.equals(((TextView) last.findViewById(id)).getText().toString());
        });
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void askAgreeAndCopyWechat() {
        int asker = MessageFragmentTest.account("13700070005", "阿杰");
        int peer = MessageFragmentTest.account("13700070006", "小鹿");
        // Sex 2 makes the reveal dialog say 她. A wechat value plus privacy ["wechat"] hides the
        // id, so she must agree first. The vip chat_unlocks row, valid for an hour, opens the chat
        // without payment.
        JsonObject her = Backend.store().user(peer);
        her.addProperty("sex", 2);
        her.addProperty("wechat", "xiaolu_99");
        her.addProperty("privacy", "[\"wechat\"]");
        Backend.store().table("chat_unlocks").add(MessageFragmentTest.row(
                "{user_id:" + asker + ",target_id:" + peer + ",way:'vip',expire:" + (System.currentTimeMillis() + 3_600_000) + "}"));

        Activity applicant = chat(asker, "user_" + peer, "小鹿");
        View wechat = applicant.findViewById(R.id.chat_wechat);
        Backend.await(() -> wechat.getVisibility() == View.VISIBLE);
        Backend.tap(wechat);
        bubble(applicant, R.id.send_view, "已向小鹿发出申请查看微信号，等待Ta同意");

        // Her chat is built after signing in as her, so the request shows in a received bubble
        // (get_view).
        Activity answerer = chat(peer, "user_" + asker, "阿杰");
        View request = bubble(answerer, R.id.get_view, "阿杰向你发出申请查看微信号，你是否同意申请");
        TextView agree = request.findViewById(R.id.tv_agree);
        Backend.tap(agree);
        bubble(answerer, R.id.tv_tip, "已同意微信申请");
        // A second tap on the same agree button is expected to be refused with the already-handled
        // toast.
        Backend.tap(agree); // agreeing twice
        Backend.await(() -> "已处理过该申请".equals(ShadowToast.getTextOfLatestToast()));

        FragmentActivity again = chat(asker, "user_" + peer, "小鹿");
        Backend.await(() -> again.findViewById(R.id.chat_wechat).getVisibility() == View.VISIBLE); // her profile is in
        TextView agreed = bubble(again, R.id.tv_agree_tip, "Ta已经同意你的申请,点击查看微信号查看Ta的微信号。").findViewById(R.id.tv_agree_tip);
        Spanned text = (Spanned) agreed.getText();
        // The link is a ClickableSpan inside the tip text, which a view click would not reach. So
        // the span found at the first character of 查看微信号 has its onClick called directly.
        int at = text.toString().indexOf("查看微信号");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(agreed);
        shadowOf(Looper.getMainLooper()).idle();
        // The wechat dialog belongs to the chat page fragment's child manager, not the activity's,
        // hence getFragments().get(0) first.
        DialogFragment dialog = (DialogFragment) again.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("wechat");
        assertEquals("她的微信: \nxiaolu_99", ((TextView) dialog.getDialog().findViewById(R.id.tv_tip)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_next).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xiaolu_99", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The chat menu: rating while locked is explained; block; report; rating once unlocked. */
    @Test
    public void chatMenu() {
        int me = MessageFragmentTest.account("13700070007", "阿杰");
        int peer = MessageFragmentTest.account("13700070008", "小鹿");
        FragmentActivity chat = chat(me, "user_" + peer, "小鹿");
        Fragment page = chat.getSupportFragmentManager().getFragments().get(0);
        // The page fragment's otherHomeBack field, read by reflection, must be loaded before the
        // menu is used.
        Backend.await(() -> ReflectionHelpers.getField(page, "otherHomeBack") != null);

        menuItem(chat, page, R.id.tv_evalate);
        Backend.await(() -> page.getChildFragmentManager().findFragmentByTag("otherchat") != null);

        menuItem(chat, page, R.id.tv_black);
        Backend.await(() -> Backend.store().table("blacks").stream().anyMatch(b -> b.get("user_id").getAsInt() == me));

        menuItem(chat, page, R.id.tv_report);
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the peer's numeric id, not the "user_" chat id.
        assertEquals(peer, report.getIntExtra("id", 0));

        // Only with this unlock row does the rating item open the evalate dialog instead of the
        // otherchat explanation. One bar at 4 is enough to store an evaluations row by me.
        Backend.store().table("chat_unlocks").add(MessageFragmentTest.row(
                "{user_id:" + me + ",target_id:" + peer + ",way:'vip',expire:" + (System.currentTimeMillis() + 3_600_000) + "}"));
        menuItem(chat, page, R.id.tv_evalate);
        Backend.await(() -> page.getChildFragmentManager().findFragmentByTag("evalate") != null);
        Dialog rate = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("evalate")).getDialog();
        ((StarBar) rate.findViewById(R.id.starBar1)).setStarMark(4);
        Backend.tap(rate.findViewById(R.id.tv_next));
        Backend.await(() -> Backend.store().table("evaluations").stream().anyMatch(e -> e.get("user_id").getAsInt() == me));
    }

    /**
     * Opens the more menu and idles so the other dialog is attached to the page's child manager.
     * It then taps the item and idles again so the item's action runs before the caller waits.
     */
    private static void menuItem(FragmentActivity chat, Fragment page, int item) {
        Backend.tap(chat.findViewById(R.id.chat_more));
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(((DialogFragment) page.getChildFragmentManager().findFragmentByTag("other")).getDialog().findViewById(item));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests that drive MainActivity's messages tab against the in-process Backend store.
 * Each test seeds rows for a fresh account first. messagesTab then signs that account in, builds
 * MainActivity, waits for the fragment tagged tab0, clicks tab3 and waits until the fragment
 * tagged tab2 has its mineBack field set. The tests follow each started intent with next, which
 * checks the target class and builds that activity from the intent. This lets a test chain one
 * screen into the next.
 */
package com.cylatia.zheshi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.LikeMeActivity;
import com.cylatia.zheshi.activity.PraiseMeActivity;
import com.cylatia.zheshi.activity.SystemActivity;
import com.cylatia.zheshi.activity.SystemDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.OtherHomeActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The messages tab: notices (a), who praised / liked / viewed me (b), conversations and the unread badge (c). */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Gson's parseString reads leniently, which accepts the unquoted keys and single-quoted
     * strings used in the seed rows below; a literal that is not an object makes getAsJsonObject
     * throw IllegalStateException.
     */
    public static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** A new account (so the shared seed users stay as they are) with a name. */
    public static int account(String phone, String nickname) {
        // The nickname is written onto the object createUser returns, and the id read back from it
        // is what the tests use to seed rows and to sign in.
        JsonObject user = Backend.store().createUser(phone);
        user.addProperty("nickname", nickname);
        return user.get("id").getAsInt();
    }

    /** MainActivity for the user, on the messages tab once the home tab (shown after user-info) is up. */
    public static ActivityController<MainActivity> messagesTab(int userId) {
        // Signing in comes before the activity is built, so its setup already runs as this user.
        Backend.signIn(userId);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The click on tab3 is made only after the fragment tagged tab0 exists, which the doc
        // comment ties to user-info having loaded.
        Backend.await(() -> main.get().getSupportFragmentManager().findFragmentByTag("tab0") != null);
        main.get().findViewById(R.id.tab3).performClick();
        // Idling runs the fragment transaction queued by the click, so the fragment tagged tab2
        // can be found on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment messages = main.get().getSupportFragmentManager().findFragmentByTag("tab2");
        // The private field is read by reflection and polled until it is non-null, because the
        // entries the tests click depend on it.
        Backend.await(() -> ReflectionHelpers.getField(messages, "mineBack") != null); // the entries read it
        return main;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a later call sees the
     * next one or null. If nothing was started, getComponent throws NullPointerException rather
     * than failing the class check.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getChildAt works on laid-out child views, not adapter positions, so this waits until more
     * than index children exist; index 0 needs at least one.
     */
    static View item(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then, which covers starts
     * posted with a delay.
     */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void noticesShownListedAndRead() {
        int me = account("13700070001", "小雨");
        // One unread, undeleted notice with id 9001 belongs to the new user, so the tab should
        // show its title and a count of 1.
        Backend.store().table("notices").add(row("{id:9001,user_id:" + me + ",type:1,title:'系统升级',content:'今晚升级',is_read:0,is_deleted:0}"));
        MainActivity main = messagesTab(me).get();
        TextView latest = main.findViewById(R.id.tv_msg);
        Backend.await(() -> "系统升级".equals(latest.getText().toString()));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_system_count)).getText().toString());

        Backend.tap(main.findViewById(R.id.llsystem));
        SystemActivity system = next(main, SystemActivity.class);
        View first = item(system, 0);
        // Backend.tap followed at once by a direct click simulates a double tap; next consumes the
        // single detail intent, and the assertNull after it proves no second one was queued.
        Backend.tap(first);
        first.performClick(); // a double tap opens the notice once
        SystemDetailActivity detail = next(system, SystemDetailActivity.class);
        assertNull(shadowOf(system).getNextStartedActivity());
        assertEquals("系统消息", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The notice row is looked up by its seeded id, and the await expects opening the detail
        // to set is_read to 1.
        JsonObject notice = Backend.store().table("notices").stream().filter(n -> n.get("id").getAsInt() == 9001).findFirst().get();
        Backend.await(() -> notice.get("is_read").getAsInt() == 1);
    }

    @Test
    public void praisedLikedAndViewedMe() {
        int me = account("13700070002", "小风");
        // User 2 likes the new account, with target_id being this account, and praises post 9001
        // with this account as author, so both lists get one row from user 2.
        Backend.store().table("likes").add(row("{user_id:2,target_id:" + me + ",type:1}"));
        Backend.store().table("praises").add(row("{user_id:2,dynamic_id:9001,author:" + me + "}"));
        MainActivity main = messagesTab(me).get();
        // The like badge turns visible only after the tab has loaded these counts, so later taps
        // wait on it.
        Backend.await(() -> main.findViewById(R.id.tv_like_count).getVisibility() == View.VISIBLE);

        Backend.tap(main.findViewById(R.id.ll_zan));
        // Runs tasks posted up to 700 ms after the tap, so the start intent is queued before next
        // reads it.
        later(700);
        PraiseMeActivity praise = next(main, PraiseMeActivity.class);
        // The name shown is user 2's nickname from the shared seed users.
        assertEquals("小鹿", ((TextView) item(praise, 0).findViewById(R.id.tv_name)).getText().toString());

        Backend.tap(main.findViewById(R.id.ll_like));
        later(700);
        LikeMeActivity likeMe = next(main, LikeMeActivity.class);
        View like = item(likeMe, 0);
        assertEquals("小鹿", ((TextView) like.findViewById(R.id.tv_name)).getText().toString());
        Backend.tap(like.findViewById(R.id.iv_head));
        // Tapping the liker's avatar opens that user's home page.
        assertEquals(OtherHomeActivity.class.getName(), Backend.next(likeMe).getComponent().getClassName());

        // not a VIP: who viewed me offers membership instead
        Backend.tap(main.findViewById(R.id.ll_see));
        later(700);
        // The who-viewed-me view is a child fragment tagged look, nested inside the fragment
        // tagged tab2.
        View look = main.getSupportFragmentManager().findFragmentByTag("tab2")
                .getChildFragmentManager().findFragmentByTag("look").getView();
        Backend.tap(look.findViewById(R.id.tv_next));
        assertEquals(MyMemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conversationsWithUnreadBadge() {
        int me = account("13700070003", "小云");
        // User 1 plays the sender; messagesTab later signs in the new account as the recipient.
        Backend.signIn(1);
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", "user_" + me).putExtra("chatName", "小云");
        Activity official = Robolectric.buildActivity(TUIC2CChatActivity.class, chat).setup().get();
        official.findViewById(R.id.chat_send).performClick(); // empty input: nothing is sent
        ((EditText) official.findViewById(R.id.chat_input)).setText("你好");
        official.findViewById(R.id.chat_send).performClick();
        // Idling lets the sent message reach the store before the recipient's tab is opened.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<MainActivity> controller = messagesTab(me);
        MainActivity main = controller.get();
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("tab2")
                .getChildFragmentManager().findFragmentById(R.id.conversation_container).getView();
        Backend.await(() -> list.getChildCount() > 0);
        View conversation = list.getChildAt(0);
        // The conversation is titled with the sender's id, and its last-message text and unread
        // count come from the one message sent.
        assertEquals("user_1", ((TextView) conversation.findViewById(R.id.conversation_name)).getText().toString());
        assertEquals("你好", ((TextView) conversation.findViewById(R.id.conversation_last)).getText().toString());
        assertEquals("1", ((TextView) conversation.findViewById(R.id.conversation_unread)).getText().toString());
        // The tab badge sums unread messages, which is 1 here.
        assertEquals("1", ((TextView) main.findViewById(R.id.tvv_count)).getText().toString());

        conversation.performClick();
        // The intent is read from the application's queue rather than from main's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity chatView = Robolectric.buildActivity(TUIC2CChatActivity.class, opened).setup().get();
        RecyclerView messages = chatView.findViewById(R.id.chat_message_list);
        // Only one message is listed, because the earlier click with empty input sent nothing.
        assertEquals(1, messages.getAdapter().getItemCount());
        // Pausing and resuming main, then idling, gives the tab the chance to reload its count;
        // after the chat was opened, the badge is expected to be hidden.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.tvv_count).getVisibility());
    }
}

/*
 * Opens LikeActivity the way a user does, through MainActivity's mine tab, after seeding one like
 * row between two stored users. Type 1 seeds a like from the signed-in user and opens the "my
 * likes" entry; type 2 seeds the reverse and opens "likes me". The tests toggle the heart off and
 * on, checking the likes table after each reply, and make sure a double tap on the heart or the
 * avatar acts only once.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.google.gson.JsonParser;
import com.project.net.activity.OtherHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists of people I like and who like me (Mine tab → LikeActivity type 1 / 2). */
@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {

    static LikeActivity open(int me, int other, int type) {
        Backend.signIn(me);
        // For type 1 the row runs from me to other; any other type reverses it, so open(2, 4, 2)
        // seeds 4 → 2.
        int from = type == 1 ? me : other, to = type == 1 ? other : me;
        // The JSON uses unquoted keys and single quotes, which Gson's lenient parsing accepts.
        Backend.store().table("likes").add(JsonParser.parseString("{id:900,user_id:" + from + ",target_id:" + to
                + ",type:1,created_at:'2024-01-01 00:00:00'}").getAsJsonObject());
        // opened as a user does: Mine tab, then its "my likes" / "likes me" entry
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first tab fragment, so MainActivity has built its tabs before the mine
        // button is clicked.
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        // The view with id tab4 brings up the fragment tagged tab3, whose view holds the like
        // entries.
        main.findViewById(R.id.tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(main.getSupportFragmentManager().findFragmentByTag("tab3").requireView()
                .findViewById(type == 1 ? R.id.ll_mylike : R.id.ll_likeme));
        LikeActivity a = Robolectric.buildActivity(LikeActivity.class, Backend.next(main)).setup().get();
        // Waits for the first list row to bind.
        Backend.await(() -> a.findViewById(R.id.tv_name) != null);
        return a;
    }

    static String text(LikeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * True if any row runs from → to, whatever its type.
     */
    static boolean liked(int from, int to) {
        return Backend.store().table("likes").stream().anyMatch(x -> x.get("user_id").getAsInt() == from && x.get("target_id").getAsInt() == to);
    }

    @Test
    public void myLikesUnlikeLikeAgainOpenProfile() {
        LikeActivity a = open(4, 3, 1);
        assertEquals("阿杰", text(a, R.id.tv_name));
        assertEquals("已喜欢", text(a, R.id.btn_like));
        // a double tap on the heart counts once
        Backend.tap(a.findViewById(R.id.btn_like));
        // The second click skips Backend.tap, so ButtonUtils' guard must drop it; otherwise the
        // like would flip twice and end where it started.
        a.findViewById(R.id.btn_like).performClick();
        Backend.await(() -> text(a, R.id.btn_like).equals("喜欢"));
        assertEquals(false, liked(4, 3));
        Backend.tap(a.findViewById(R.id.btn_like));
        Backend.await(() -> text(a, R.id.btn_like).equals("已喜欢"));
        // Tapping again adds the like row back.
        assertEquals(true, liked(4, 3));
        Backend.tap(a.findViewById(R.id.iv_head));
        Intent next = Backend.next(a);
        assertEquals(OtherHomeActivity.class.getName(), next.getComponent().getClassName());
        // The profile intent carries the other user's id under "id".
        assertEquals(3, next.getIntExtra("id", 0));
    }

    @Test
    public void whoLikesMeOpensProfileOnce() {
        LikeActivity a = open(2, 4, 2);
        assertEquals("晴天", text(a, R.id.tv_name));
        // a double tap on the avatar opens one profile
        Backend.tap(a.findViewById(R.id.iv_head));
        a.findViewById(R.id.iv_head).performClick();
        Intent next = Backend.next(a);
        assertEquals(OtherHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
        // An always-true condition idles the main looper once, so a second start queued by the
        // double tap would be recorded by now.
        Backend.await(() -> true);
        // Backend.next already took the first intent, so null here means only one profile was
        // started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.utils.ButtonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs a and b: the lists of people I like and who like me (Mine tab → LikeActivity type 1 / 2). */
@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {

    static LikeActivity open(int me, int other, int type) {
        freshClicks();
        Backend.signIn(me);
        int from = type == 1 ? me : other, to = type == 1 ? other : me;
        Backend.store().table("likes").add(JsonParser.parseString("{\"id\":" + (900 + from * 10 + to) + ",\"user_id\":" + from
                + ",\"target_id\":" + to + ",\"type\":1,\"created_at\":\"2024-01-01 00:00:00\"}").getAsJsonObject());
        LikeActivity a = Robolectric.buildActivity(LikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LikeActivity.class).putExtra("type", type)).setup().get();
        Backend.await(() -> a.findViewById(R.id.tv_name) != null);
        idle();
        return a;
    }

    /** The click debounce keeps its last time across tests while the test clock restarts. */
    static void freshClicks() {
        try {
            java.lang.reflect.Field f = ButtonUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static String text(LikeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean liked(int from, int to) {
        return Backend.store().table("likes").stream().anyMatch(x -> x.get("user_id").getAsInt() == from && x.get("target_id").getAsInt() == to);
    }

    @Test
    public void myLikesUnlikeLikeAgainOpenProfile() {
        LikeActivity a = open(4, 3, 1);
        assertEquals("阿杰", text(a, R.id.tv_name));
        assertEquals("已喜欢", text(a, R.id.btn_like));
        // a double tap on the heart counts once
        a.findViewById(R.id.btn_like).performClick();
        a.findViewById(R.id.btn_like).performClick();
        Backend.await(() -> text(a, R.id.btn_like).equals("喜欢"));
        assertEquals(false, liked(4, 3));
        idle();
        a.findViewById(R.id.btn_like).performClick();
        Backend.await(() -> text(a, R.id.btn_like).equals("已喜欢"));
        assertEquals(true, liked(4, 3));
        idle();
        a.findViewById(R.id.iv_head).performClick();
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(OtherHomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("id", 0));
    }

    @Test
    public void whoLikesMeOpensProfileOnce() {
        LikeActivity a = open(2, 4, 2);
        assertEquals("晴天", text(a, R.id.tv_name));
        // a double tap on the avatar opens one profile
        a.findViewById(R.id.iv_head).performClick();
        a.findViewById(R.id.iv_head).performClick();
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(OtherHomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(4, next[0].getIntExtra("id", 0));
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

package com.cylatia.zheshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import backend.Server;
import backend.Store;

/**
 * Test helper: the backend stand-in, started once per test JVM on 127.0.0.1:443 and :80 with a fresh store per test (the build's
 * hosts file points the app's server names there), a signed-in session, and waiting for replies.
 */
public final class Backend {
    private static Server server;
    private static Object app;

    private Backend() {
    }

    public static synchronized Store store() {
        if (server == null) {
            try {
                server = Server.start(443, 80);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (app != RuntimeEnvironment.getApplication()) {
            // each test gets its own application, and its own store from the seed data
            app = RuntimeEnvironment.getApplication();
            // a main-thread post still queued when the last test's looper was reset would keep
            // EventBus's poster waiting for that message forever: let it post again
            ReflectionHelpers.setField(ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster"), "handlerActive", false);
            try {
                server.reset();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server.store();
    }

    /** Signs a stored user in the way the login screens do, and returns the user's record. */
    public static JsonObject signIn(int userId) {
        JsonObject user = store().user(userId);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SpManager.saveLoginToken(sp, store().token(userId));
        SpManager.saveUserId(sp, String.valueOf(userId));
        SpManager.saveImUserID(sp, user.get("im_user_id").getAsString());
        SpManager.saveManflag(sp, "1".equals(user.get("sex").getAsString()));
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, user.get("im_user_id").getAsString(),
                user.get("im_sign").getAsString(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /** Signs up a new account for phone (its profile still empty) and signs it in. */
    public static JsonObject newUser(String phone) {
        return signIn(store().createUser(phone).get("id").getAsInt());
    }

    /** Clicks a view as a user would, past ButtonUtils' double-click guard (its time is static, the clock is per test). */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", -1000L);
        view.performClick();
    }

    /** Waits until the activity starts another one, and returns that Intent. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (replies arrive on RxJava's io threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

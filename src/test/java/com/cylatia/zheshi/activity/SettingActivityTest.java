package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job d: settings — unblock from the blacklist, then delete the account (cancelled once) and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** A fresh account made through the stand-in's SMS login (tests change or delete it). */
    public static JsonObject newAccount(String phone) throws Exception {
        Backend.store();
        post("send-sms", null, "phone", phone);
        return post("sms-login", null, "phone", phone, "code", Backend.store().smsCode(phone));
    }

    public static JsonObject post(String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder request = new Request.Builder().url("http://api.example/apis/frontendv2/" + path).post(body.build());
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    static void click(FragmentActivity activity, String dialogTag, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag)).requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unblockThenDeleteAccount() throws Exception {
        JsonObject account = newAccount("13900000081");
        int id = account.get("id").getAsInt();
        post("blacklist/3", account.get("token").getAsString());
        Backend.signIn(id);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("phone", "13900000081")).setup().get();
        assertEquals("13900000081", ((TextView) setting.findViewById(R.id.tv_phone)).getText().toString());

        setting.findViewById(R.id.ll_black).performClick();
        BlackNameActivity black = Robolectric.buildActivity(BlackNameActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        RecyclerView list = black.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_black).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(black, "black", R.id.tv_next);
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, Backend.store().table("blacks").stream().filter(b -> b.get("user_id").getAsInt() == id).count());

        // Cancelling the deletion dialog keeps the account.
        setting.findViewById(R.id.ll_zhuxiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(setting, "zhuxiao", R.id.tv_cancle);
        assertNotNull(Backend.store().user(id));

        setting.findViewById(R.id.ll_zhuxiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(setting, "zhuxiao", R.id.tv_sure);
        Backend.await(() -> Backend.store().user(id) == null);
        Backend.await(() -> SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(setting)).isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}

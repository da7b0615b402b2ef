/*
 * Buys VIP on the membership screen three times and checks the orders rows and toasts that result.
 * payResults swaps the activity's private mHandler for a recording wrapper, so the test can wait
 * for each Alipay answer while the screen still reacts to it. lastOrder reads the newest orders
 * row. Alipay first answers unpaid, then succeeds for one tap, and then the WeChat option is used;
 * WalletActivityTest reuses both helpers.
 */
package com.project.net.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.cylatia.zheshi.Backend;
import com.google.gson.JsonObject;
import com.project.net.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Buy VIP with Alipay (answers unpaid; then paid by test code) and with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MyMemberActivityTest {
    /** Routes the screen's Alipay results through a handler that records each result status. */
    @SuppressWarnings("unchecked")
    static List<String> payResults(Activity activity) throws Exception {
        // getDeclaredField looks only at the activity's own class, so mHandler must be declared
        // there and not inherited, or this throws NoSuchFieldException.
        Field f = activity.getClass().getDeclaredField("mHandler");
        f.setAccessible(true);
        Handler real = (Handler) f.get(activity);
        List<String> seen = new ArrayList<>();
        // Each message's obj is cast to a Map and its resultStatus recorded before the original
        // handler runs, so the screen's own success or failure handling still happens. Install the
        // wrapper before tapping pay, or earlier answers go unrecorded.
        f.set(activity, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                seen.add(((Map<String, String>) msg.obj).get("resultStatus"));
                real.handleMessage(msg);
            }
        });
        return seen;
    }

    static JsonObject lastOrder() {
        List<JsonObject> orders = Backend.store().table("orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void buyVip() throws Exception {
        Backend.newUser("13900110001");
        List<JsonObject> orders = Backend.store().table("orders");
        int before = orders.size();
        MyMemberActivity a = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        RecyclerView plans = a.findViewById(R.id.recyclerview2);
        Backend.await(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals(11, ((RecyclerView) a.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
        List<String> results = payResults(a);

        Backend.tap(a.findViewById(R.id.tv_charge));
        Backend.await(() -> results.size() == 1);
        assertEquals("6001", results.get(0));
        assertNotEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals("alipay-app", lastOrder().get("pay").getAsString());
        assertEquals(1, lastOrder().get("recharge_id").getAsInt());
        assertEquals("unpaid", lastOrder().get("status").getAsString());

        // Success is forced through the static PayTask.resultStatus for this one tap. The finally
        // block restores 6001, so later taps and other tests get the unpaid answer even if the
        // wait fails.
        PayTask.resultStatus = "9000";
        try {
            Backend.tap(a.findViewById(R.id.tv_charge));
            Backend.await(() -> results.size() == 2);
        } finally {
            PayTask.resultStatus = "6001";
        }
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());

        Backend.tap(a.findViewById(R.id.ll_wechatpay));
        Backend.tap(a.findViewById(R.id.tv_charge));
        // This test places three orders: the unpaid Alipay one, the paid Alipay one and the WeChat
        // one. Hence before + 3, with a wechat-app row last.
        Backend.await(() -> orders.size() == before + 3 && "wechat-app".equals(lastOrder().get("pay").getAsString()));
    }
}

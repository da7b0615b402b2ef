/*
 * Runs the charge screen for a newly signed-up user against the server's orders table. The first
 * charge comes back unpaid, so the failure panel shows, and the retry button restores the
 * certificate panel. Choosing WeChat and charging again adds a second order with pay "wechat-app".
 * A PayResp with errCode 0 is then delivered through WXPayEntryActivity, after which the original
 * screen shows its success panel.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Alipay answers unpaid (fail panel), retry with WeChat, whose pay result arrives through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityCretActivityTest {

    @Test
    public void payThenWechatResult() {
        Backend.newUser("13900110005");
        List<JsonObject> orders = Backend.store().table("orders");
        int before = orders.size();
        IntegrityCretActivity a = Robolectric.buildActivity(IntegrityCretActivity.class).setup().get();
        // The three options come from the server and must be loaded before charging.
        Backend.await(() -> ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 3);

        a.findViewById(R.id.tv_charge).performClick();
        Backend.await(() -> a.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_revert).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_cert).getVisibility());

        a.findViewById(R.id.ll_wechatpay).performClick();
        a.findViewById(R.id.tv_charge).performClick();
        // Two orders have been added since before, the first charge and this one; the check is
        // polled because orders are created on replies.
        Backend.await(() -> orders.size() == before + 2 && "wechat-app".equals(orders.get(before + 1).get("pay").getAsString()));

        // WeChat answers the pay request by opening the app's WXPayEntryActivity
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = a.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        args.launchMode = 0;
        // send starts an activity from the screen with these args. Robolectric records the intent
        // instead of launching it, so it is fetched on the next line.
        MMessageActV2.send(a, args);
        // The assertion follows with no await, so the success panel must already be set by the
        // time this setup returns.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_success).getVisibility());
    }
}

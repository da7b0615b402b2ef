/*
 * Opens the wallet for a user with 50 diamonds and 7 invite income, and checks the three packages
 * listed. It then taps charge while Alipay answers unpaid and checks the new order row: package 4,
 * unpaid. The balance must stay 50, both in the stored user and on screen. It borrows payResults
 * and lastOrder from MyMemberActivityTest.
 */
package com.project.net.activity;

import static org.junit.Assert.assertEquals;

import com.cylatia.zheshi.Backend;
import com.google.gson.JsonObject;
import com.project.net.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Diamond balance, invite income and packages; Alipay answers unpaid, so the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void rechargeUnpaid() throws Exception {
        JsonObject me = Backend.newUser("13900110002");
        me.addProperty("balance", "50");
        me.addProperty("inviter_balance", 7);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Backend.await(() -> "50".contentEquals(a.tvMoney.getText()));
        assertEquals("7", a.tvMoneyincome.getText().toString());
        assertEquals(3, a.adapter.getItemCount());
        // The recording handler must be in place before the charge tap, or the wait below never
        // sees a result.
        List<String> results = MyMemberActivityTest.payResults(a);

        Backend.tap(a.findViewById(R.id.tv_charge));
        Backend.await(() -> results.size() == 1);
        assertEquals(4, MyMemberActivityTest.lastOrder().get("recharge_id").getAsInt());
        assertEquals("unpaid", MyMemberActivityTest.lastOrder().get("status").getAsString());
        assertEquals("50", me.get("balance").getAsString());
        assertEquals("50", a.tvMoney.getText().toString());
    }
}

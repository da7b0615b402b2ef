/*
 * Walks the withdrawal flow from the wallet. The amount screen refuses more than the balance, and
 * the Alipay screen demands a bound account first. Binding stores the name and account on the
 * user, and a retry then withdraws 30 of 100, leaving 70. next() checks which screen was started
 * and builds it from that same intent, so each step runs on the intent the previous screen
 * produced.
 */
package com.project.net.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cylatia.zheshi.Backend;
import com.google.gson.JsonObject;
import com.project.net.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallet → amount (more than the balance is refused) → bind Alipay first → transfer lowers the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /**
     * The assertion fails fast if the previous screen started something else, before any setup of
     * the wrong class.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Backend.next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void withdrawToAlipay() {
        JsonObject me = Backend.newUser("13900110004");
        me.addProperty("balance", "100");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Backend.await(() -> "100".contentEquals(wallet.tvMoney.getText()));
        Backend.tap(wallet.tvWithout);

        WithdrawActivity amount = next(wallet, WithdrawActivity.class);
        // The refusal comes from typing alone, with no click, because 150 is more than the 100
        // balance.
        amount.etDiamonds.setText("150");
        assertEquals("不可超过账户钻石最大值", ShadowToast.getTextOfLatestToast());
        amount.etDiamonds.setText("30");
        amount.tvWithdraw.performClick();

        WithdrawAliActivity ali = next(amount, WithdrawAliActivity.class);
        ali.etName.setText("张三");
        ali.etAccount.setText("zhangsan@example.com");
        ali.tvWithdraw.performClick();
        Backend.await(() -> "请先绑定支付宝账号".equals(ShadowToast.getTextOfLatestToast()));

        BindAliActivity bind = next(ali, BindAliActivity.class);
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhangsan@example.com");
        bind.findViewById(R.id.tv_withdraw).performClick();
        Backend.await(bind::isFinishing);
        assertEquals("zhangsan@example.com", me.get("ali_info").getAsString());
        assertEquals("张三", me.get("ali_nikename").getAsString());

        // The original Alipay screen is reused after binding, and its fields still hold the name
        // and account. Withdrawing 30 from 100 leaves the stored balance at 70.
        ali.tvWithdraw.performClick();
        Backend.await(ali::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("70", me.get("balance").getAsString());
    }
}

/*
 * Payment screen that shows the amount, type and count passed in as string extras and lets the
 * user switch between two payment methods. The switch only restyles the two rows; no field records
 * which one is picked.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.view.View;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.ActivityFirstchargeBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseActivity;

public class FirstChargeActivity extends BaseActivity<ActivityFirstchargeBinding> {

    /**
     * Shown exactly as passed, with no parsing or formatting; money gets a ¥ prefix.
     */
    String money;
    String type;
    String count;
    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        count = getIntent().getStringExtra("count");
        mViewBinding.tvMoney.setText("¥" + money);
        mViewBinding.tvType.setText(type);
        mViewBinding.tvCount.setText(count);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen unless the tap comes too soon after a previous one, as
                // judged by the shared double-click guard.
                if (!ButtonUtils.isFastDoubleClick()) {
                    finish();
                }
            }
        });
        mViewBinding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected look: outlined background, coloured icon and white text, while the
                // other row gets the grey look, so exactly one row looks selected after any tap.
                // Before the first tap, the layout's own styling applies.
                mViewBinding.llAlipay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                mViewBinding.ivAli.setImageResource(R.drawable.ic_ali_select);
                mViewBinding.tvAli.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.llWechatpay.setBackgroundResource(R.drawable.shape_r8_black43);
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_wechat_gray);
                mViewBinding.tvWechat.setTextColor(getResources().getColor(R.color.gray_aaa));
            }
        });
        // Mirror of the Alipay handler with the two rows' roles swapped.
        mViewBinding.llWechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.llAlipay.setBackgroundResource(R.drawable.shape_r8_black43);
                mViewBinding.ivAli.setImageResource(R.drawable.ic_ali_gray);
                mViewBinding.tvAli.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.llWechatpay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_wechat_select);
                mViewBinding.tvWechat.setTextColor(getResources().getColor(R.color.white));
            }
        });
        mViewBinding.tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonUtils.isFastDoubleClick();
            }
        });
    }
}

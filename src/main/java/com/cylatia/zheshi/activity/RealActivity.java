/*
 * Routes the four verification entries to their own screens; each tap only starts another
 * activity, and this screen keeps no state of its own.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cylatia.zheshi.databinding.AcRealBinding;
import com.project.net.base.BaseActivity;

/**
 * Verification hub from the Mine grid: ID card, integrity certificate, WeChat and the AI
 * real-person check.
 */
public class RealActivity extends BaseActivity<AcRealBinding> {
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        // No extras are attached to any of these intents, and no result is requested back from
        // them.
        mViewBinding.icIdcard.setOnClickListener(v -> startActivity(new Intent(mContext, IdCardActivity.class)));
        mViewBinding.icChengxin.setOnClickListener(v -> startActivity(new Intent(mContext, IntegrityCretActivity.class)));
        mViewBinding.icWechat.setOnClickListener(v -> startActivity(new Intent(mContext, WechatActivity.class)));
        mViewBinding.icAi.setOnClickListener(v -> startActivity(new Intent(mContext, AiFirstActivity.class)));
    }

    @Override
    protected void bodyMethod() {

    }
}

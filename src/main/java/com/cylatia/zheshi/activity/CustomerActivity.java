/*
 * Static screen whose only behaviour is a translucent status bar with white text and a back button
 * wired to the inherited headBackListener.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;

import com.cylatia.zheshi.databinding.AcCustomerBinding;
import com.project.net.base.BaseActivity;

public class CustomerActivity extends BaseActivity<AcCustomerBinding> {
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initView() {

    }
}

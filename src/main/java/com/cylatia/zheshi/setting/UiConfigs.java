/*
 * Builds the one-tap login page config with a fixed navigation title and login button text, a new
 * one per call.
 */
package com.cylatia.zheshi.setting;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

/**
 * Look of the one-tap login authorisation page.
 */
public class UiConfigs {
    public UnifyUiConfig getUnifyConfig(Context context) {
        return new UnifyUiConfig.Builder()
                .setNavigationTitle("一键登录")
                .setLoginBtnText("本机号码一键登录")
                .build(context);
    }
}

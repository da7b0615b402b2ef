// Stand-in for the NetEase QuickLogin SDK (not served; sign-in service): the look of the one-tap
// authorisation page, as the app's setting.UiConfigs builds it.
package com.netease.nis.quicklogin.helper;

import android.content.Context;

public class UnifyUiConfig {
    public final String navigationTitle;
    public final String loginBtnText;

    private UnifyUiConfig(Builder builder) {
        navigationTitle = builder.navigationTitle;
        loginBtnText = builder.loginBtnText;
    }

    public static class Builder {
        private String navigationTitle;
        private String loginBtnText;

        public Builder setNavigationTitle(String title) {
            navigationTitle = title;
            return this;
        }

        public Builder setLoginBtnText(String text) {
            loginBtnText = text;
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}

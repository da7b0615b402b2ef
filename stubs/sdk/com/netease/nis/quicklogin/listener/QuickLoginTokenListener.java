// Stand-in for the NetEase QuickLogin SDK (not served; sign-in service): one-pass callback.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}

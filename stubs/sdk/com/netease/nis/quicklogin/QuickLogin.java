// Stand-in for the NetEase QuickLogin SDK (not served; sign-in service): the carrier's one-tap
// sign-in. The "SIM number" is the system property quicklogin.phone (default 13800000000); onePass
// hands it on as the access code, which the backend stand-in's /phone-key accepts as the phone.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    private static String phone() {
        return System.getProperty("quicklogin.phone", "13800000000");
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String p = phone();
        String token = UUID.randomUUID().toString();
        handler.post(() -> {
            if (p.length() == 11) {
                listener.onGetMobileNumberSuccess(token, p.substring(0, 3) + "****" + p.substring(7));
            } else {
                listener.onGetMobileNumberError(token, "无法获取本机号码");
            }
        });
    }

    // No authorisation page is drawn here, so the page's look is not used.
    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void onePass(QuickLoginTokenListener listener) {
        String p = phone();
        String token = UUID.randomUUID().toString();
        handler.post(() -> {
            if (p.length() == 11) {
                listener.onGetTokenSuccess(token, p);
            } else {
                listener.onGetTokenError(token, "一键登录失败");
            }
        });
    }

    public void quitActivity() {
    }
}

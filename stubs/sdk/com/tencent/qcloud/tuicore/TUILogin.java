// Stand-in for Tencent TUIKit TUICore (source-only kit, not served; IM sign-in): signs in (a user id
// and sig are required, and the user becomes the IM stand-in's current user) and keeps the
// application context the other TUICore stand-ins use.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();
    static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        handler.post(() -> {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
                callback.onError(7001, "userId or userSig is empty");
                return;
            }
            V2TIMManager.login(userId);
            callback.onSuccess();
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        listeners.add(listener);
    }

    public static Context getAppContext() {
        return appContext;
    }
}

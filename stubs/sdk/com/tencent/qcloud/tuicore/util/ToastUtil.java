// Stand-in for Tencent TUIKit TUICore (source-only kit, not served): toasts on the main thread
// through the context the kit got at sign-in.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void toastLongMessage(String message) {
        handler.post(() -> Toast.makeText(TUILogin.getAppContext(), message, Toast.LENGTH_LONG).show());
    }
}

// Stand-in for Tencent TUIKit TUICore (source-only kit, not served): starts a kit screen by its
// full class name or its short name in a kit page package; a screen not in the build is ignored.
package com.tencent.qcloud.tuicore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class TUICore {
    private static final String[] PACKAGES = {"", "com.tencent.qcloud.tuikit.tuichat.classicui.page.",
            "com.tencent.qcloud.tuikit.tuichat.ui.page."};

    public static void startActivity(String activityName, Bundle param) {
        for (String pkg : PACKAGES) {
            try {
                Intent intent = new Intent(TUILogin.appContext, Class.forName(pkg + activityName));
                if (param != null) {
                    intent.putExtras(param);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUILogin.appContext.startActivity(intent);
                return;
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        Log.w("TUICore", "no activity " + activityName);
    }
}

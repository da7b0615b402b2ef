// Stand-in for Tencent TUIKit TUICore (source-only kit, not served): starts a kit screen by its
// short or full class name; a screen not in the build is ignored.
package com.tencent.qcloud.tuicore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

public class TUICore {
    private static final Map<String, String> ACTIVITIES = Collections.singletonMap(
            "TUIC2CChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity");

    public static void startActivity(String activityName, Bundle param) {
        String name = ACTIVITIES.containsKey(activityName) ? ACTIVITIES.get(activityName) : activityName;
        try {
            Intent intent = new Intent(TUILogin.appContext, Class.forName(name));
            if (param != null) {
                intent.putExtras(param);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUILogin.appContext.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.w("TUICore", "no activity " + name);
        }
    }
}

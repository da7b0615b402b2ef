// Stand-in for the Tencent Bugly crash-report SDK (crash service, not reachable here): reports
// nothing, so the default crash handler stays in place.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}

/*
 * Converts dp to pixels by delegating to the net module's DisplayUtil.
 */
package com.cylatia.zheshi.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dpToPx(Context context, int dp) {
        return com.project.net.utils.DisplayUtil.dpToPx(context, dp);
    }
}

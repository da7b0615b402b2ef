/*
 * Thin wrapper that forwards dp-to-pixel conversion to ADKSystemUtils.dpToPx with the same
 * arguments.
 */
package com.project.net.utils;

import android.content.Context;

import com.project.net.setting.ADKSystemUtils;

public class DisplayUtil {
    public static int dpToPx(Context context, int dp) {
        return ADKSystemUtils.dpToPx(context, dp);
    }
}

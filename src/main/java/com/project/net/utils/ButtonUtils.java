package com.project.net.utils;

import android.os.SystemClock;

/**
 * Debounce: true when called again within 500 ms of the last accepted click.
 */
public class ButtonUtils {
    private static long lastClickTime = -1000;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

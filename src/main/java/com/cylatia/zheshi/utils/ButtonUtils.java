/*
 * Delegates the fast double-click check to the net module's ButtonUtils.
 */
package com.cylatia.zheshi.utils;

public class ButtonUtils {
    public static boolean isFastDoubleClick() {
        return com.project.net.utils.ButtonUtils.isFastDoubleClick();
    }
}

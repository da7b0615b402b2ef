/*
 * Holds static, process-wide request values, each an empty string until other code assigns it.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

public class ApiFactory {
    private final String TAG = "ApiFactory";


    public static String apiHeaderToken = "";
    public static String apiSignKey = "";
    public static String versionCode = "";
    public static String versionName = "";


    public ApiFactory() {

    }
}

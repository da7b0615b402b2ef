/*
 * Holds four public static strings, each starting empty, that any code in the process can read or
 * overwrite.
 */
package com.tencent.qcloud.tuicore.http;

public class ApiFactory {
    private final String TAG = "ApiFactory";

    public static String apiHeaderToken = "";
    public static String apiSignKey = "";
    public static String versionName = "";
    public static String versionCode = "";


}

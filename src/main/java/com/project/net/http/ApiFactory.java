package com.project.net.http;

/**
 * Holds values shared across the app in static fields that any code can overwrite.
 */
public class ApiFactory {
    private final String TAG = "ApiFactory";
    /**
     * Each field starts as an empty string and stays that way until assigned.
     */
    public static String apiSignKey = "";
    public static String apiHeaderToken= "";
    public static String  versionCode= "";    // 版本号 This is the version code of our android version
    public static String  versionName= "";
}

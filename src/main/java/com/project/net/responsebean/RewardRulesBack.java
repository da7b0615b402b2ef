/*
 * Gson model carrying five Strings: a code, two rules values and Android and iOS download URLs; a
 * missing key leaves its field null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class RewardRulesBack {
    @SerializedName("code")
    public String code;
    @SerializedName("vip_rules")
    public String vipRules;
    @SerializedName("zuanshi_rules")
    public String zuanshiRules;
    @SerializedName("android_download_url")
    public String android_download_url;
    @SerializedName("ios_download_url")
    public String ios_download_url;
}

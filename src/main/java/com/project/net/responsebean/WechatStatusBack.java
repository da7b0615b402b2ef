/*
 * Gson model with one int and two Strings; absent keys leave 0 and null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class WechatStatusBack {
    @SerializedName("wechat_attestation")
    public int wechatAttestation;
    @SerializedName("wechat_code")
    public String wechatCode;
    @SerializedName("wechat_qrcode")
    public String wechatQrcode;
}

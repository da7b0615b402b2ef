/*
 * Gson fills these by field name.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters for PayReq.
 */
public class PayWechatBack {
    public String noncestr;
    public String partnerid;
    public String prepayid;
    /**
     * package is a Java keyword, so the field is packageX and the annotation maps the JSON key.
     */
    @SerializedName("package")
    public String packageX;
    public String timestamp;
    public String sign;
}

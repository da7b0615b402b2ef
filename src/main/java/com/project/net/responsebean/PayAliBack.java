/*
 * Gson model of a payment order reply; total_fee is parsed as a double, so the amount carries
 * binary rounding.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class PayAliBack {

    @SerializedName("out_trade_no")
    public String outTradeNo;
    @SerializedName("sign")
    public String sign;
    @SerializedName("subject")
    public String subject;
    @SerializedName("total_fee")
    public double totalFee;
}

/*
 * Gson mapping of a payment result object: a nested trade response holding code, message, app and
 * trade identifiers, amount and timestamp, alongside the sign and sign_type strings read from the
 * same JSON.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class AliPayResultBean {

    @SerializedName("alipay_trade_app_pay_response")
    public AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;
    @SerializedName("sign")
    public String sign;
    @SerializedName("sign_type")
    public String signType;

    public static class AlipayTradeAppPayResponseDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("auth_app_id")
        public String authAppId;
        @SerializedName("charset")
        public String charset;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("out_trade_no")
        public String outTradeNo;
        /**
         * Kept as a String, so the amount text is held exactly as sent rather than parsed into a
         * binary floating-point number.
         */
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("trade_no")
        public String tradeNo;
        @SerializedName("seller_id")
        public String sellerId;
    }
}

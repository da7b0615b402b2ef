package com.project.net.responsebean;

/**
 * one-pay (WeChat): the pay parameters sit under "sign".
 */
public class OnePayWechatBack {
    public PayWechatBack sign;
}

/*
 * Holds a single wechat string behind a plain getter and setter.
 */
package com.tencent.qcloud.tuicore.http;

public class CheckWechatBean {
    String wechat;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}

/*
 * Carries one msg string; its own comment describes it as the WeChat success reply.
 */
package com.cylatia.zheshi.bean;

/**
 * 微信成功返回的实体类
 */
public class WechatSucessBean {

    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

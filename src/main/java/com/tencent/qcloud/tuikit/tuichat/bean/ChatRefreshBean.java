/*
 * Holds a single message string, read and written through its getter and setter.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatRefreshBean {

    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

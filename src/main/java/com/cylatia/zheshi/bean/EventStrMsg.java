/*
 * Immutable wrapper for one message string, set only in the constructor.
 */
package com.cylatia.zheshi.bean;

public class EventStrMsg {
    private String msg;

    public EventStrMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg(){
        return msg;
    }
}

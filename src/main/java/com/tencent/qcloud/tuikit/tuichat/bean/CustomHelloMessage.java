package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * The WeChat request and its answer, carried as JSON in an IM custom message (businessID
 * "send_apply"): type "0" request, "1" agreed, "2" refused; ids are IM user ids.
 */
public class CustomHelloMessage {
    public String businessID;
    public int version = 0;
    public String type;
    public String fromName;
    public String fromId;
    public String toName;
    public String toId;
    public String apply_id;
    public String wechat;
}

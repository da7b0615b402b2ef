package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 自定义消息实体类
 */
public class CustomSendApplyMessage implements Serializable {
    public int version = 0;//当前消息格式版本
    public String fromName;//发送者
    public int sex;//获取者性别
    public String toName;//接受者
    /**
     * Compared as a string: "0" request, "2" agreed, "3" refused.
     */
    public String type;//消息类型
    public String wechat;//微信
}

/*
 * Maps the chat-status JSON keys onto public fields through Gson SerializedName. The dialog reads
 * time, amount, balance and remainingTimes, and none of the unlock or wechat fields. The balance
 * field is a String, while the other fields are ints.
 */
package com.tencent.qcloud.tuicore.http;

import com.google.gson.annotations.SerializedName;

public class ChatStatusBack {
    @SerializedName("remaining_times")
    public int remainingTimes;

    @SerializedName("time")
    public int time;

    @SerializedName("amount")
    public int amount;

    @SerializedName("balance")
    public String balance;

    @SerializedName("unlock_status")
    public int unlockStatus;


    @SerializedName("wechat")
    public String wechat;

    @SerializedName("wechat_status")
    public int wechat_status;

    @SerializedName("wechat_unlock_status")
    public int wechat_unlock_status;




}

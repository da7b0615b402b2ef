/*
 * Gson mapping of a chat status reply; missing keys leave the ints at 0 and the strings null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class ChatStatusBack {
    @SerializedName("unlock_status")
    public int unlockStatus;
    @SerializedName("time")
    public int time;
    @SerializedName("remaining_times")
    public int remainingTimes;
    @SerializedName("wechat_status")
    public int wechat_status;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("amount")
    public int amount;
    /**
     * balance stays text while amount is an int; a non-integer amount value makes Gson fail the
     * whole parse.
     */
    @SerializedName("balance")
    public String balance;

    @SerializedName("wechat_unlock_status")
    public int wechat_unlock_status;
}

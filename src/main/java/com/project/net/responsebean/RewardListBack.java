/*
 * Gson model for one row of a reward list; date and reward are kept as Strings, so any sorting or
 * summing needs parsing first.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class RewardListBack {

    @SerializedName("date")
    public String date;
    @SerializedName("id")
    public int    id;
    @SerializedName("img")
    public String img;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("reward")
    public String reward;
    @SerializedName("title")
    public String title;
    @SerializedName("user_id")
    public int    userId;
}

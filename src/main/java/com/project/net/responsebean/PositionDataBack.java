/*
 * Gson model with three int values; a missing key reads as 0, the same as an explicit 0.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class PositionDataBack {
    @SerializedName("change_position_chance")
    public int changePositionChance;
    @SerializedName("is_unlock_position")
    public int isUnlockPosition;
    @SerializedName("is_vip")
    public int isVip;
}

/*
 * Gson fills six public fields by their JSON keys; a missing key leaves the strings null and
 * isPayed at 0, the same as an explicit 0.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class LiveCheckBack {

    @SerializedName("taskId")
    public String taskId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("reasonType")
    public String reasonType;
    @SerializedName("lpCheckStatus")
    public String lpCheckStatus;
    @SerializedName("picType")
    public String picType;
    @SerializedName("isPayed")
    public int isPayed;
}

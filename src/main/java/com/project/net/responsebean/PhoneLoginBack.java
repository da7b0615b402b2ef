/*
 * Gson model of a login reply whose fields match QuickLoginBack one for one; is_new and sex arrive
 * as Strings while is_first and is_finished are ints.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class PhoneLoginBack {

    @SerializedName("id")
    public int    id;
    @SerializedName("im_sign")
    public String imSign;
    @SerializedName("im_user_id")
    public String imUserId;
    @SerializedName("is_new")
    public String is_new;
    @SerializedName("token")
    public String token;
    @SerializedName("sex")
    public String sex;
    @SerializedName("is_first")
    public int    is_first;
    @SerializedName("is_finished")
    public int    is_finished;

}

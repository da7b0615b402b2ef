/*
 * Gson model of a login reply with the same keys and types as PhoneLoginBack; is_new and sex stay
 * Strings while is_first and is_finished parse as ints.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class QuickLoginBack {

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
    public int is_first;
    @SerializedName("is_finished")
    public int is_finished;


}

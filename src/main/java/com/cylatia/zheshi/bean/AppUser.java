/*
 * User record whose fields Gson fills from the JSON keys mobile, nickname and nid. It implements
 * Serializable so it can travel as a serialized object.
 */
package com.cylatia.zheshi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUser implements Serializable {

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("nid")
    public String nid;
}

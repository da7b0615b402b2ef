/*
 * Serializable holder for nid, nickname and mobile strings, so instances can travel through Java
 * serialization.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUser implements Serializable {

    @SerializedName("nid")
    public String nid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
}

/*
 * Gson model for one photo on another user's page; its flags such as isLooked and isPaid are plain
 * ints that read 0 when the key is missing, the same as an explicit 0.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherPhotoBack implements Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String   img;
    @SerializedName("img_id")
    public int    imgId;
    @SerializedName("is_looked")
    public int    isLooked;
    @SerializedName("is_paid")
    public int    isPaid;
    @SerializedName("snapchat")
    public int    snapchat;
    @SerializedName("type")
    public int    type;
    @SerializedName("user_id")
    public int    userId;
    @SerializedName("view")
    public int    view;
}

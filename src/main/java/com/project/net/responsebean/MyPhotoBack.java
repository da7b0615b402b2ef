/*
 * Gson model for one photo entry that also acts as a multi-type list item through MultiItemEntity
 * and can be written with Java serialization.
 */
package com.project.net.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPhotoBack implements MultiItemEntity, Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String img;
    @SerializedName("img_id")
    public int imgId;
    @SerializedName("type")
    public int type;
    @SerializedName("snapchat")
    public int snapchat;
    @SerializedName("user_id")
    public int userId;

    /**
     * No JSON key maps here, so it stays 0 until setItemType is called; getItemType hands it to
     * the multi-item adapter to pick a row layout.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}

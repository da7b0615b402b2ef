/*
 * Gson model for one photo list entry that doubles as a multi-type list item. Server fields fill
 * by key, itemType is set by the caller, and the image address sits in the nested url object. The
 * nested type is Serializable too, so the whole entry can go through Java serialization.
 */
package com.project.net.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPhotoListBack implements MultiItemEntity, Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("http")
    public String http;
    @SerializedName("id")
    public int id;
    @SerializedName("img_id")
    public int imgId;
    @SerializedName("snapchat")
    public int snapchat;
    @SerializedName("type")
    public int type;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Null when the JSON has no url object; the picture address lives in url.img, not at the top
     * level.
     */
    @SerializedName("url")
    public UrlDTO url;
    @SerializedName("user_id")
    public int userId;

    /**
     * Not filled from JSON; it stays 0 until setItemType runs, and getItemType returns it for the
     * adapter's layout choice.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public static class UrlDTO implements Serializable{
        @SerializedName("created_at")
        public String    createdAt;
        @SerializedName("id")
        public int       id;
        @SerializedName("img")
        public String    img;
        @SerializedName("type")
        public int       type;
        @SerializedName("updated_at")
        public String    updatedAt;
        @SerializedName("user_id")
        public int       userId;
    }
}

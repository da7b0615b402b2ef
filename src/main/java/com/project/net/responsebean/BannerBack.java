/*
 * Gson mapping of one banner entry: an int id, image and link strings, and raw timestamp strings.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class BannerBack {

    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String img;
    @SerializedName("url")
    public String url;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
}

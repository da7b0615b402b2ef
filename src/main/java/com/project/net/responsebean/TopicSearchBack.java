/*
 * Gson model of a topic search hit. It mirrors TopicDTO without count and dynamic_count, and it is
 * not Serializable, so it cannot go where Java serialization is needed.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class TopicSearchBack {

    @SerializedName("content")
    public String content;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("id")
    public int    id;
    @SerializedName("img")
    public String img;
    @SerializedName("recommend")
    public int    recommend;
    @SerializedName("states")
    public int    states;
    @SerializedName("title")
    public String title;
    @SerializedName("top")
    public int    top;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("user_id")
    public int    userId;
}

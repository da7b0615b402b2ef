/*
 * Gson model of a topic, Serializable so it can be passed through Java serialization. It has the
 * same keys as TopicSearchBack plus the count and dynamic_count ints, which default to 0 when
 * absent.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicDTO implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("count")
    public int count;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("dynamic_count")
    public int dynamic_count;
    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String img;
    @SerializedName("recommend")
    public int recommend;
    @SerializedName("states")
    public int states;
    @SerializedName("title")
    public String title;
    @SerializedName("top")
    public int top;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("user_id")
    public int userId;
}

/*
 * Gson fills the page numbers from current_page and last_page and the topic list from data.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of topics (topic/top, topic/recommend).
 */
public class HotTopicBack {

    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("data")
    public List<TopicDTO> data;
}

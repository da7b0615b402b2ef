/*
 * Gson mapping of a reply holding a single int topic_id.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class CreateTopicBack {

    @SerializedName("topic_id")
    public int topic_id;
}

package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * An agreement page (page/{id}): HTML content.
 */
public class XieyiBack {
    @SerializedName("content")
    public String content;
}

/*
 * Gson model pairing four int counters with one page of notices; the counters default to 0 when
 * absent, and notice wraps a page whose entries are DataDTO rows. All three classes are
 * Serializable, so the whole tree can pass through Java serialization.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemBack implements Serializable {
    @SerializedName("look_count")
    public int  lookCount;
    @SerializedName("like_count")
    public int  likeCount;
    @SerializedName("praise_count")
    public int  praiseCount;
    @SerializedName("notice_count")
    public int  noticeCount;
    /**
     * Null when the reply has no notice object; check it before reading its data list.
     */
    @SerializedName("notice")
    public Data notice;

    /**
     * Only current_page, data and last_page are mapped; Gson ignores any other paging keys in the
     * JSON.
     */
    public static class Data implements Serializable {
        @SerializedName("current_page")
        public int                currentPage;
        @SerializedName("data")
        public List<DataDTO>      data;
        @SerializedName("last_page")
        public int                lastPage;

        public static class DataDTO implements Serializable {
            @SerializedName("content")
            public String content;
            @SerializedName("created_at")
            public String created_at;
            @SerializedName("id")
            public int    id;
            /**
             * is_deleted and is_read are ints that read 0 when missing.
             */
            @SerializedName("is_deleted")
            public int    is_deleted;
            @SerializedName("is_read")
            public int    is_read;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public int    type;
            @SerializedName("updated_at")
            public String updated_at;
            @SerializedName("user_id")
            public int    user_id;
        }
    }
}

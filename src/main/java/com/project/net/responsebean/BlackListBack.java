/*
 * Gson fills one page of blocked users: currentPage and lastPage from current_page and last_page,
 * and each entry pairs target_id with a nested target carrying img and nickname.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the blacklist.
 */
public class BlackListBack {

    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("target_id")
        public int targetId;
        /**
         * Left null when the answer has no target object.
         */
        @SerializedName("target")
        public TargetDTO target;

        public static class TargetDTO {
            @SerializedName("img")
            public String img;
            @SerializedName("nickname")
            public String nickname;
        }
    }
}

/*
 * Holds one page of a paged list parsed by Gson. The top level carries paging numbers and links,
 * and the data list holds entries with several string-valued fields, an int appeal, a target id
 * and a nested target user with image, sex and nickname. The paging values are stored as sent;
 * nothing here computes or checks them.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyEvalateListBack {

    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("first_page_url")
    public String firstPageUrl;
    @SerializedName("from")
    public int from;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("last_page_url")
    public String lastPageUrl;
    /**
     * nextPageUrl and prevPageUrl are null when the reply sends null or omits them, so check them
     * before following.
     */
    @SerializedName("next_page_url")
    public String nextPageUrl;
    @SerializedName("path")
    public String path;
    @SerializedName("per_page")
    public int perPage;
    @SerializedName("prev_page_url")
    public String prevPageUrl;
    @SerializedName("to")
    public int to;
    @SerializedName("total")
    public int total;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean {

        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("amusing")
        public String amusing;
        @SerializedName("appeal")
        public int appeal;
        @SerializedName("clothing")
        public String clothing;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("figure")
        public String figure;
        @SerializedName("joyful")
        public String joyful;
        @SerializedName("patience")
        public String patience;
        @SerializedName("synthetical")
        public String synthetical;
        /**
         * target is null when absent, so check it before reading img or nickname. targetId still
         * holds the id, or 0 if missing.
         */
        @SerializedName("target")
        public UserBean target;
        @SerializedName("target_id")
        public int targetId;
        @SerializedName("temperament")
        public String temperament;
        @SerializedName("updated_at")
        public String updatedAt;
    }

    public static class UserBean {

        @SerializedName("img")
        public String img;
        @SerializedName("sex")
        public int sex;
        @SerializedName("nickname")
        public String nickname;
    }
}

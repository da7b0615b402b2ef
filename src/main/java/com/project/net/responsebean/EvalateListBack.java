/*
 * Serializable Gson mapping of one page of evaluation records: pagination counters and page URLs
 * wrap a data list whose entries hold category scores, an appeal int and a nested user summary.
 * Every nested type implements Serializable too, because Java serialization of the page walks into
 * data and each user, and a non-serializable member there would throw NotSerializableException.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvalateListBack implements Serializable {

    @SerializedName("per_page")
    public int perPage;
    @SerializedName("from")
    public int from;
    @SerializedName("to")
    public int to;
    @SerializedName("total")
    public int total;
    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("path")
    public String path;
    @SerializedName("first_page_url")
    public String firstPageUrl;
    @SerializedName("last_page_url")
    public String lastPageUrl;
    /**
     * Page URLs are null when the JSON gives null or omits them; the int counters fall back to 0
     * in those cases.
     */
    @SerializedName("next_page_url")
    public String nextPageUrl;
    @SerializedName("prev_page_url")
    public String prevPageUrl;

    @SerializedName("data")
    public List<DataBean> data;

    public static class UserBean implements Serializable {
        /**
         * id is a String here while DataBean ids are ints; Gson accepts a JSON number for it and
         * stores its text.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("sex")
        public int sex;
    }

    public static class DataBean implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("target_id")
        public int targetId;
        @SerializedName("figure")
        public String figure;
        @SerializedName("joyful")
        public String joyful;
        @SerializedName("clothing")
        public String clothing;
        @SerializedName("temperament")
        public String temperament;
        @SerializedName("amusing")
        public String amusing;
        @SerializedName("patience")
        public String patience;
        @SerializedName("synthetical")
        public String synthetical;
        @SerializedName("appeal")
        public int appeal;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("user")
        public UserBean user;
    }
}

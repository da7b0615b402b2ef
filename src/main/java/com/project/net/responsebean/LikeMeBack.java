/*
 * One page of records, each pairing a type int with user and target ids and a nested user profile,
 * wrapped in pagination counters and page URLs mapped by Gson. Keys absent from the JSON leave
 * ints at 0 and strings, lists and objects null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeMeBack {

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
     * next_page_url and prev_page_url are null when the JSON gives null or omits them, so code
     * walking pages must test them before use.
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
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("id")
        public int id;
        /**
         * type is a bare int with no mapping to named values in this class; a fractional or
         * non-numeric value fails the whole parse.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("target_id")
        public int targetId;
        /**
         * user holds the nested profile; a null or absent user key leaves it null rather than an
         * empty UserDTO.
         */
        @SerializedName("user")
        public UserDTO user;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * distance exists both here and inside UserDTO; each is filled only from its own JSON
         * object, so one may be set while the other stays null.
         */
        @SerializedName("distance")
        public String distance;

        /**
         * Full profile of the linked user. Measurements, money amounts, coordinates and timestamps
         * are strings; flags, counters and attestation values are ints, so a JSON null there reads
         * as 0.
         */
        public static class UserDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("code")
            public String code;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("cid")
            public String cid;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("age")
            public int age;
            @SerializedName("id_name")
            public String idName;
            @SerializedName("id_code")
            public String idCode;
            @SerializedName("figure")
            public String figure;
            /**
             * height and weight are strings, so values like "0" or "" arrive unchanged and any
             * check for a missing measurement must handle both.
             */
            @SerializedName("height")
            public String height;
            @SerializedName("weight")
            public String weight;
            @SerializedName("income")
            public String income;
            @SerializedName("local")
            public String local;
            @SerializedName("education")
            public String education;
            @SerializedName("nature")
            public String nature;
            @SerializedName("name")
            public String name;
            @SerializedName("img")
            public String img;
            @SerializedName("cover")
            public String cover;
            @SerializedName("sex")
            public int sex;
            @SerializedName("phone")
            public String phone;
            @SerializedName("email")
            public String email;
            @SerializedName("children")
            public String children;
            @SerializedName("industry")
            public String industry;
            @SerializedName("province")
            public String province;
            @SerializedName("city")
            public String city;
            @SerializedName("hometown")
            public String hometown;
            @SerializedName("drinking")
            public String drinking;
            @SerializedName("smoking")
            public String smoking;
            @SerializedName("states")
            public int states;
            @SerializedName("wechat")
            public String wechat;
            @SerializedName("im_user_id")
            public String imUserId;
            @SerializedName("im_sign")
            public String imSign;
            @SerializedName("login_states")
            public int loginStates;
            @SerializedName("snapchat")
            public int snapchat;
            @SerializedName("wechat_remind")
            public int wechatRemind;
            @SerializedName("openid")
            public String openid;
            @SerializedName("inviter")
            public int inviter;
            @SerializedName("mail_list")
            public int mailList;
            @SerializedName("inviter_vip")
            public int inviterVip;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("deleted_at")
            public String deletedAt;
            /**
             * vip_endtime and the other date-like fields are raw strings; no date parsing happens
             * during mapping.
             */
            @SerializedName("vip_endtime")
            public String vipEndtime;
            /**
             * balance and freeze_balance are text, so decimal amounts keep their exact digits;
             * inviter_balance is an int and rejects a fractional value.
             */
            @SerializedName("balance")
            public String balance;
            @SerializedName("freeze_balance")
            public String freezeBalance;
            @SerializedName("inviter_balance")
            public int inviterBalance;
            @SerializedName("evaluate")
            public String evaluate;
            /**
             * wechat_attestation, id_attestation and ai_attestation are independent int keys; each
             * reads 0 when absent or null.
             */
            @SerializedName("wechat_attestation")
            public int wechatAttestation;
            @SerializedName("id_attestation")
            public int idAttestation;
            @SerializedName("auth_states")
            public int authStates;
            @SerializedName("auth_order")
            public int authOrder;
            @SerializedName("ai_attestation")
            public int aiAttestation;
            @SerializedName("album_price")
            public int albumPrice;
            @SerializedName("ali_info")
            public String aliInfo;
            @SerializedName("ali_nikename")
            public String aliNikename;
            /**
             * auth is a wildcard list, so Gson fills it with generic values: strings stay strings,
             * numbers become Double, objects become maps. Code reading its elements must cast to
             * match; a cast to String on a number entry fails at runtime.
             */
            @SerializedName("auth")
            public List<?> auth;
            @SerializedName("auth_step")
            public int authStep;
            @SerializedName("close_end_time")
            public String closeEndTime;
            @SerializedName("distance")
            public String distance;
            @SerializedName("email_verified_at")
            public String emailVerifiedAt;
            @SerializedName("emotion")
            public String emotion;
            @SerializedName("gesture")
            public String gesture;
            @SerializedName("img_chage_time")
            public String imgChageTime;
            @SerializedName("img_count")
            public int imgCount;
            @SerializedName("introduction")
            public String introduction;
            @SerializedName("is_vip")
            public int isVip;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("password")
            public String password;
            /**
             * privacy is a plain string to Gson; a raw JSON array under this key, rather than a
             * quoted string, fails the parse. This class has no helper that interprets it.
             */
            @SerializedName("privacy")
            public String privacy;
            @SerializedName("remember_token")
            public String rememberToken;
            @SerializedName("vip_chat_count")
            public int vipChatCount;
            @SerializedName("vip_chat_date")
            public String vipChatDate;
            @SerializedName("wechat_img")
            public String wechatImg;
        }
    }
}

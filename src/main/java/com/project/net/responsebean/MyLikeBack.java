/*
 * Maps one page of a paged JSON list with Gson. The outer fields carry the page envelope: page
 * numbers, item range, totals and the URLs of neighbouring pages. The data list holds the entries,
 * and each DataDTO in it embeds a full UserDTO as its target next to the bare userId and targetId
 * ints. Gson fills every annotated public field by its key. Keys absent from the JSON leave ints
 * at 0 and Strings, lists and objects at null, and unknown keys are dropped.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLikeBack{
    @SerializedName("current_page")
    public int currentPage;
    /**
     * Null when the key is missing, so check before iterating; when present Gson builds it as an
     * ArrayList of DataDTO.
     */
    @SerializedName("data")
    public List<DataDTO>   data;
    @SerializedName("first_page_url")
    public String firstPageUrl;
    @SerializedName("from")
    public int from;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("last_page_url")
    public String lastPageUrl;
    /**
     * A JSON null or a missing key leaves this null, so code that follows it to load further data
     * must check for null first.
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

    /**
     * One entry of the page; target embeds a whole UserDTO, whereas userId and targetId are plain
     * ints with no embedded record.
     */
    public static class DataDTO{
        @SerializedName("created_at")
        public String createdAt;
        /**
         * Kept as the server's String, so no number parsing or unit handling happens here.
         */
        @SerializedName("distance")
        public String distance;
        @SerializedName("id")
        public int id;
        /**
         * Null if the entry carries no target object; read its fields only after a null check.
         */
        @SerializedName("target")
        public UserDTO target;
        @SerializedName("target_id")
        public int targetId;
        @SerializedName("type")
        public int type;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("user_id")
        public int userId;

        public boolean isLike = true;

        /**
         * Flat mirror of a user record in which almost every field is a public String or int
         * copied as-is, so dates, coordinates, balances and body measurements all arrive as
         * unparsed Strings.
         */
        public static class UserDTO{
            @SerializedName("age")
            public int    age;
            @SerializedName("ai_attestation")
            public int    aiAttestation;
            @SerializedName("album_price")
            public int    albumPrice;
            @SerializedName("ali_info")
            public String aliInfo;
            @SerializedName("ali_nikename")
            public String aliNikename;
            /**
             * The element type is not declared, so Gson fills it with its generic forms: JSON
             * objects become maps, numbers become Double and strings stay String.
             */
            @SerializedName("auth")
            public List<?>   auth;
            @SerializedName("auth_order")
            public int       authOrder;
            @SerializedName("auth_states")
            public int       authStates;
            @SerializedName("auth_step")
            public int       authStep;
            /**
             * balance is a String here while inviterBalance further down is an int, so comparing
             * or adding the two needs parsing first.
             */
            @SerializedName("balance")
            public String    balance;
            @SerializedName("birthday")
            public String    birthday;
            @SerializedName("children")
            public String    children;
            @SerializedName("cid")
            public String    cid;
            @SerializedName("city")
            public String    city;
            @SerializedName("close_end_time")
            public String closeEndTime;
            @SerializedName("code")
            public String    code;
            @SerializedName("cover")
            public String    cover;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("deleted_at")
            public String deletedAt;
            @SerializedName("distance")
            public String distance;
            @SerializedName("drinking")
            public String drinking;
            @SerializedName("education")
            public String education;
            @SerializedName("email")
            public String email;
            @SerializedName("email_verified_at")
            public String emailVerifiedAt;
            @SerializedName("emotion")
            public String emotion;
            @SerializedName("evaluate")
            public String evaluate;
            @SerializedName("figure")
            public String   figure;
            @SerializedName("freeze_balance")
            public String freezeBalance;
            @SerializedName("gesture")
            public String   gesture;
            @SerializedName("height")
            public String   height;
            @SerializedName("hometown")
            public String   hometown;
            @SerializedName("id")
            public int      id;
            @SerializedName("id_attestation")
            public int      idAttestation;
            @SerializedName("id_code")
            public String   idCode;
            @SerializedName("id_name")
            public String   idName;
            @SerializedName("im_sign")
            public String   imSign;
            @SerializedName("im_user_id")
            public String   imUserId;
            @SerializedName("img")
            public String   img;
            /**
             * The annotation string must equal the JSON key exactly; Gson matches keys
             * case-sensitively and leaves the field null on any mismatch.
             */
            @SerializedName("img_chage_time")
            public String imgChageTime;
            @SerializedName("img_count")
            public int    imgCount;
            @SerializedName("income")
            public String income;
            @SerializedName("industry")
            public String industry;
            @SerializedName("introduction")
            public String introduction;
            @SerializedName("inviter")
            public int inviter;
            @SerializedName("inviter_balance")
            public int    inviterBalance;
            @SerializedName("inviter_vip")
            public int    inviterVip;
            /**
             * Flags like this are plain ints: a missing key and an explicit 0 both read as 0, so
             * the two cannot be told apart after parsing.
             */
            @SerializedName("is_vip")
            public int    isVip;
            /**
             * Coordinates arrive as Strings, so parse them, for example with Double.parseDouble,
             * before any arithmetic, and expect null when the key is absent.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("local")
            public String local;
            @SerializedName("login_states")
            public int loginStates;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("mail_list")
            public int mailList;
            @SerializedName("name")
            public String name;
            @SerializedName("nature")
            public String nature;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("openid")
            public String openid;
            @SerializedName("password")
            public String password;
            @SerializedName("phone")
            public String phone;
            @SerializedName("privacy")
            public String privacy;
            @SerializedName("province")
            public String province;
            @SerializedName("remember_token")
            public String rememberToken;
            @SerializedName("sex")
            public int    sex;
            @SerializedName("smoking")
            public String smoking;
            @SerializedName("snapchat")
            public int    snapchat;
            @SerializedName("states")
            public int    states;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("vip_chat_count")
            public int    vipChatCount;
            @SerializedName("vip_chat_date")
            public String vipChatDate;
            @SerializedName("vip_endtime")
            public String vipEndtime;
            @SerializedName("wechat")
            public String wechat;
            @SerializedName("wechat_attestation")
            public int    wechatAttestation;
            @SerializedName("wechat_img")
            public String wechatImg;
            @SerializedName("wechat_remind")
            public int wechatRemind;
            @SerializedName("weight")
            public String weight;
        }
    }
}

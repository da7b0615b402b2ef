package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookMeBack {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("chat_time")
    public String chatTime;
    @SerializedName("num")
    public int num;
    /**
     * Null when the reply has no user key or sends null, so check user before reading any profile
     * field.
     */
    @SerializedName("user")
    public UserDTO user;
    /**
     * distance and lastTime are strings, so Gson keeps the JSON text, and turns a number token
     * into its text form; any arithmetic needs an explicit conversion by the caller.
     */
    @SerializedName("distance")
    public String distance;
    @SerializedName("last_time")
    public String lastTime;

    /**
     * Static, so Gson can construct it without an enclosing LookMeBack instance.
     */
    public static class UserDTO {

        @SerializedName("age")
        public int age;
        /**
         * The int fields here, such as aiAttestation and authStates, read as 0 when their key is
         * absent. A JSON string that is not numeric makes Gson throw during parsing instead of
         * falling back to a default.
         */
        @SerializedName("ai_attestation")
        public int aiAttestation;
        @SerializedName("album_price")
        public int albumPrice;
        @SerializedName("ali_info")
        public String aliInfo;
        @SerializedName("ali_nikename")
        public String aliNikename;
        @SerializedName("area")
        public String area;
        @SerializedName("auth_order")
        public int authOrder;
        @SerializedName("auth_states")
        public int authStates;
        @SerializedName("auth_step")
        public int authStep;
        /**
         * balance and freezeBalance are strings, not numbers, so arithmetic on them needs explicit
         * parsing and a guard against null or non-numeric text.
         */
        @SerializedName("balance")
        public String balance;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("change_position")
        public int changePosition;
        @SerializedName("children")
        public String children;
        @SerializedName("cid")
        public String cid;
        @SerializedName("city")
        public String city;
        @SerializedName("close_end_time")
        public String closeEndTime;
        @SerializedName("code")
        public String code;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("cover")
        public String cover;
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
        public String figure;
        @SerializedName("first_pay_window")
        public int firstPayWindow;
        @SerializedName("freeze_balance")
        public String freezeBalance;
        @SerializedName("gesture")
        public String gesture;
        @SerializedName("height")
        public String height;
        @SerializedName("hometown")
        public String hometown;
        @SerializedName("id")
        public int id;
        @SerializedName("id_attestation")
        public int idAttestation;
        @SerializedName("id_code")
        public String idCode;
        @SerializedName("id_name")
        public String idName;
        @SerializedName("im_sign")
        public String imSign;
        @SerializedName("im_user_id")
        public String imUserId;
        @SerializedName("img")
        public String img;
        @SerializedName("img_chage_time")
        public String imgChageTime;
        @SerializedName("img_count")
        public int imgCount;
        @SerializedName("income")
        public String income;
        @SerializedName("industry")
        public String industry;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("inviter")
        public int inviter;
        @SerializedName("inviter_balance")
        public int inviterBalance;
        @SerializedName("inviter_vip")
        public int inviterVip;
        @SerializedName("is_vip")
        public int isVip;
        /**
         * Coordinates arrive as strings, and converting them to double is left to the caller. Null
         * means the key was missing or sent as null.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("local")
        public String local;
        @SerializedName("login_states")
        public int loginStates;
        @SerializedName("logintime")
        public String logintime;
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
        /**
         * sex is an int code whose values are not defined here; an absent key reads as 0.
         */
        @SerializedName("sex")
        public int sex;
        @SerializedName("smoking")
        public String smoking;
        @SerializedName("snapchat")
        public int snapchat;
        @SerializedName("states")
        public int states;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("vip_chat_count")
        public int vipChatCount;
        @SerializedName("vip_chat_date")
        public String vipChatDate;
        @SerializedName("vip_endtime")
        public String vipEndtime;
        @SerializedName("wechat")
        public String wechat;
        @SerializedName("wechat_attestation")
        public int wechatAttestation;
        @SerializedName("wechat_img")
        public String wechatImg;
        @SerializedName("wechat_remind")
        public int wechatRemind;
        @SerializedName("wechat_status")
        public int wechatStatus;
        @SerializedName("weight")
        public String weight;
        /**
         * With a wildcard element type Gson has no bean to target. Each element becomes a generic
         * value such as a map, list, string or number, so callers must inspect or cast it before
         * use.
         */
        @SerializedName("auth")
        public List<?> auth;
        @SerializedName("auth_list")
        public List<?> authList;
    }
}

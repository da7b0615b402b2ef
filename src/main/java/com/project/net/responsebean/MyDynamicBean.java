/*
 * Holds one posted item parsed by Gson. It carries text content, a topic id, a praise count and
 * location fields, along with the author's full profile, the attached images in two forms and a
 * topic object. A separate nested bean describes a single praise record. Gson fills every field by
 * its @SerializedName key, leaving ints at 0 and references null when a key is absent.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDynamicBean {

    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("content")
    public String content;
    @SerializedName("topic_id")
    public int topicId;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    /**
     * praiseCount and my_praise are read independently from the reply. A caller that changes one
     * locally must change the other itself.
     */
    @SerializedName("praise_count")
    public int praiseCount;
    @SerializedName("city")
    public String city;
    /**
     * coordinate and the separate longitude and latitude strings are kept side by side. Nothing
     * here derives one from the other or checks that they agree.
     */
    @SerializedName("coordinate")
    public String coordinate;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("distance")
    public String distance;
    @SerializedName("my_praise")
    public int my_praise;
    @SerializedName("user")
    public UserDTO user;
    /**
     * Images come in two shapes: dynamic_img holds objects with their own id and dynamicId, and
     * img holds plain strings. Either list is null, not empty, when its key is missing.
     */
    @SerializedName("dynamic_img")
    public List<DynamicImgDTO> dynamic_img;
    @SerializedName("img")
    public List<String> img;
    @SerializedName("topic")
    public TopicDTO topic;

    public static class DynamicImgDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("dynamic_id")
        public int dynamicId;
        @SerializedName("img")
        public String img;
    }

    /**
     * The author profile nested in each item is its own type, separate from the other profile
     * beans. Changing a field here does not carry over to them.
     */
    public static class UserDTO {

        @SerializedName("nickname")
        public String nickname;
        @SerializedName("drinking")
        public String drinking;
        @SerializedName("education")
        public String education;
        @SerializedName("email")
        public String email;
        @SerializedName("email_verified_at")
        public String emailVerifiedAt;
        @SerializedName("smoking")
        public String smoking;
        @SerializedName("snapchat")
        public int snapchat;
        /**
         * sex, states and the other int codes read as 0 when absent. Their values are not defined
         * here.
         */
        @SerializedName("sex")
        public int sex;
        @SerializedName("states")
        public int states;
        @SerializedName("height")
        public String height;
        @SerializedName("weight")
        public String weight;
        @SerializedName("cover")
        public String cover;
        @SerializedName("income")
        public String income;
        @SerializedName("industry")
        public String industry;
        /**
         * balance and freezeBalance are strings, so parse them before any arithmetic.
         */
        @SerializedName("balance")
        public String balance;
        @SerializedName("id")
        public int id;
        @SerializedName("id_code")
        public String idCode;
        @SerializedName("id_name")
        public String idName;
        @SerializedName("name")
        public String name;
        @SerializedName("nature")
        public String nature;
        @SerializedName("img_chage_time")
        public String imgChageTime;
        @SerializedName("img_count")
        public int imgCount;
        @SerializedName("city")
        public String city;
        @SerializedName("province")
        public String province;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("auth_order")
        public int authOrder;
        @SerializedName("auth_states")
        public int authStates;
        @SerializedName("auth_step")
        public int authStep;
        @SerializedName("wechat_img")
        public String wechatImg;
        @SerializedName("wechat")
        public String wechat;
        @SerializedName("wechat_remind")
        public int wechatRemind;
        @SerializedName("img")
        public String img;
        @SerializedName("hometown")
        public String hometown;
        @SerializedName("figure")
        public String figure;
        @SerializedName("freeze_balance")
        public String freezeBalance;
        @SerializedName("emotion")
        public String emotion;
        @SerializedName("children")
        public String children;
        @SerializedName("cid")
        public String cid;
        @SerializedName("gesture")
        public String gesture;
        @SerializedName("phone")
        public String phone;
        @SerializedName("inviter")
        public int inviter;
        @SerializedName("inviter_balance")
        public int inviterBalance;
        @SerializedName("inviter_vip")
        public int inviterVip;
        @SerializedName("password")
        public String password;
        @SerializedName("privacy")
        public String privacy;
        @SerializedName("remember_token")
        public String rememberToken;
        @SerializedName("openid")
        public String openid;
        @SerializedName("evaluate")
        public String evaluate;
        @SerializedName("vip_endtime")
        public String vipEndtime;
        @SerializedName("vip_chat_count")
        public int vipChatCount;
        @SerializedName("vip_chat_date")
        public String vipChatDate;
        @SerializedName("is_vip")
        public int isVip;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("age")
        public int age;
        @SerializedName("code")
        public String code;
        @SerializedName("close_end_time")
        public String closeEndTime;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("distance")
        public String distance;
        @SerializedName("login_states")
        public int loginStates;
        @SerializedName("mail_list")
        public int mailList;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("local")
        public String local;
        @SerializedName("im_sign")
        public String imSign;
        @SerializedName("im_user_id")
        public String imUserId;
        @SerializedName("ali_info")
        public String aliInfo;
        @SerializedName("ali_nikename")
        public String aliNikename;
        @SerializedName("album_price")
        public int albumPrice;
        /**
         * auth is a list of strings, while authList holds objects with id, userId and type. Each
         * JSON element must match its declared shape or Gson fails while parsing.
         */
        @SerializedName("auth")
        public List<String> auth;
        @SerializedName("auth_list")
        public List<AuthListDTO> authList;

        /**
         * Each entry links a user to an int type; nothing here maps type to a label.
         */
        public static class AuthListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("user_id")
            public int userId;
            @SerializedName("type")
            public int type;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }

    /**
     * No field of MyDynamicBean holds this type, so Gson fills it only when a caller parses JSON
     * directly into it. dymaicId binds to the key dymaic_id exactly as written, and changing that
     * annotation string would leave it at 0.
     */
    public static class MyPraiseBean {

        @SerializedName("id")
        public int id;
        @SerializedName("dymaic_id")
        public int dymaicId;
        @SerializedName("distance")
        public String distance;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("author")
        public int author;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}

/*
 * Gson mapping of one record: ids, location strings, text content, a praise counter, a nested
 * topic and user, and two image lists. The user is a full profile with its own nested AuthListDTO
 * entries. Fields absent from the JSON stay at Java defaults: 0 for ints and null for strings,
 * lists and nested objects, so readers must check references before use.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicListBean {

    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("topic_id")
    public int topicId;
    /**
     * Coordinates and city are text; a JSON number for any of them is still read, as its digits,
     * by Gson's string adapter.
     */
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("coordinate")
    public String coordinate;
    @SerializedName("city")
    public String city;
    @SerializedName("content")
    public String content;
    /**
     * praise_count and my_praise are ints, so a JSON null leaves them at 0 and a fractional or
     * non-numeric value fails the whole parse.
     */
    @SerializedName("praise_count")
    public int praiseCount;
    @SerializedName("my_praise")
    public int my_praise;
    /**
     * Timestamps stay as raw strings; no date parsing happens during mapping, so the format in the
     * JSON passes through unchecked.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    /**
     * topic and user are nested objects; a null or absent key leaves the reference null rather
     * than an empty instance.
     */
    @SerializedName("topic")
    public TopicDTO topic;
    @SerializedName("user")
    public UserDTO user;
    /**
     * distance is text here and again inside UserDTO; each is filled only from the key of its own
     * JSON object.
     */
    @SerializedName("distance")
    public String distance;
    /**
     * The two image fields come from separate keys: img is a list of bare strings, dynamic_img a
     * list of objects with their own id and dynamic_id. An img array holding objects instead of
     * strings makes Gson throw.
     */
    @SerializedName("img")
    public List<String> img;
    @SerializedName("dynamic_img")
    public List<DynamicImgDTO> dynamic_img;

    /**
     * Profile of the record's user. Values such as height, weight, income, balance and distance
     * are strings, while flags and counters such as sex, states, is_vip and img_count are ints.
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
        @SerializedName("vip_endtime")
        public String vipEndtime;
        @SerializedName("balance")
        public String balance;
        @SerializedName("freeze_balance")
        public String freezeBalance;
        @SerializedName("inviter_balance")
        public int inviterBalance;
        @SerializedName("evaluate")
        public String evaluate;
        @SerializedName("distance")
        public String distance;
        @SerializedName("album_price")
        public int albumPrice;
        @SerializedName("ali_info")
        public String aliInfo;
        @SerializedName("ali_nikename")
        public String aliNikename;
        /**
         * auth is typed as a list of strings, unlike auth_list, whose elements are mapped field by
         * field into AuthListDTO. A JSON auth array of numbers still parses, each element read as
         * its digit text.
         */
        @SerializedName("auth")
        public List<String> auth;
        @SerializedName("auth_list")
        public List<AuthListDTO> authList;
        @SerializedName("auth_order")
        public int authOrder;
        @SerializedName("auth_states")
        public int authStates;
        @SerializedName("auth_step")
        public int authStep;
        @SerializedName("chat_time")
        public String chat_time;
        @SerializedName("close_end_time")
        public String closeEndTime;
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
        /**
         * Java field names here, snake_case or camelCase, can be renamed freely: the annotation
         * alone fixes the JSON key.
         */
        @SerializedName("is_authority")
        public int is_authority;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("password")
        public String password;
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

        /**
         * Each entry pairs an int type with a user_id and raw timestamp strings.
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
     * Image entry carrying its own id, a dynamic_id int and the image string.
     */
    public static class DynamicImgDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("dynamic_id")
        public int dynamicId;
        @SerializedName("img")
        public String img;
    }
}

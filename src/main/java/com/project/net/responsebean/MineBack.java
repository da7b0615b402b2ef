/*
 * Holds a single user profile parsed by Gson. It has scalar fields for identity, account, body,
 * habits, verification and location, plus lists of string tags, typed category rows and icon/view
 * pairs. Gson builds this class and its static nested classes through implicit no-argument
 * constructors and fills each field by its @SerializedName key. Renaming a Java field does no
 * harm, but editing an annotation string breaks the binding. Absent keys leave ints at 0 and
 * objects and lists null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineBack {

    @SerializedName("id")
    public int id;
    @SerializedName("phone")
    public String phone;
    @SerializedName("password")
    public String password;
    @SerializedName("sex")
    public int sex;
    @SerializedName("states")
    public int states;
    @SerializedName("code")
    public String code;
    @SerializedName("inviter")
    public int inviter;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("openid")
    public String openid;
    @SerializedName("snapchat")
    public int snapchat;
    @SerializedName("weight")
    public String weight;
    @SerializedName("height")
    public String height;
    @SerializedName("hometown")
    public String hometown;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("img")
    public String img;
    @SerializedName("age")
    public int age;
    @SerializedName("education")
    public String education;
    @SerializedName("privacy")
    public String privacy;
    @SerializedName("gesture")
    public String gesture;
    @SerializedName("mail_list")
    public int mailList;
    @SerializedName("inviter_vip")
    public int inviterVip;
    @SerializedName("children")
    public String children;
    @SerializedName("cover")
    public String cover;
    @SerializedName("income")
    public String income;
    @SerializedName("industry")
    public String industry;
    @SerializedName("emotion")
    public String emotion;
    @SerializedName("wechat_img")
    public String wechatImg;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("figure")
    public String figure;
    @SerializedName("smoking")
    public String smoking;
    @SerializedName("evaluate")
    public String evaluate;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("remember_token")
    public String rememberToken;
    @SerializedName("area")
    public String area;
    @SerializedName("email")
    public String email;
    @SerializedName("email_verified_at")
    public String emailVerifiedAt;
    @SerializedName("name")
    public String name;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("id_code")
    public String idCode;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("cid")
    public String cid;
    @SerializedName("im_user_id")
    public String imUserId;
    @SerializedName("im_sign")
    public String imSign;
    @SerializedName("drinking")
    public String drinking;
    @SerializedName("balance")
    public String balance;
    @SerializedName("freeze_balance")
    public String freezeBalance;
    @SerializedName("ali_nikename")
    public String aliNikename;
    @SerializedName("ali_info")
    public String aliInfo;
    @SerializedName("album_price")
    public int albumPrice;
    @SerializedName("vip_chat_count")
    public int vipChatCount;
    @SerializedName("vip_chat_date")
    public String vipChatDate;
    @SerializedName("id_name")
    public String idName;
    @SerializedName("auth_step")
    public int authStep;
    @SerializedName("login_states")
    public int loginStates;
    @SerializedName("auth_order")
    public int authOrder;
    @SerializedName("vip_endtime")
    public String vipEndtime;
    @SerializedName("auth_states")
    public int authStates;
    @SerializedName("inviter_balance")
    public int inviterBalance;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("change_position")
    public int changePosition;
    /**
     * These three verification fields are Strings here, while LookMeBack types the same keys as
     * int. Gson stores a JSON number 1 as the text "1", so compare these values as text, not as
     * ints.
     */
    @SerializedName("wechat_attestation")
    public String wechat_attestation;
    @SerializedName("id_attestation")
    public String id_attestation;
    @SerializedName("ai_attestation")
    public String ai_attestation;
    @SerializedName("wechat_remind")
    public int wechatRemind;
    @SerializedName("local")
    public String local;
    @SerializedName("nature")
    public String nature;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("img_count")
    public int imgCount;
    @SerializedName("img_chage_time")
    public String imgChageTime;
    @SerializedName("close_end_time")
    public String closeEndTime;
    @SerializedName("distance")
    public String distance;
    /**
     * isSmoke is an int that sits beside the string smoking field. The two are read independently,
     * and nothing here keeps them consistent.
     */
    @SerializedName("is_smoke")
    public int isSmoke;
    /**
     * auth and authList are String lists, so each element must be a JSON string or number. An
     * object element makes Gson fail the whole parse.
     */
    @SerializedName("auth")
    public List<String> auth;
    /**
     * is_finished, is_first, like_me and i_like keep snake_case Java names, so code reads them
     * exactly as written; absent keys give 0.
     */
    @SerializedName("is_finished")
    public int is_finished;
    @SerializedName("is_first")
    public int is_first;
    @SerializedName("like_me")
    public int like_me;
    @SerializedName("i_like")
    public int i_like;
    @SerializedName("auth_list")
    public List<String> authList;
    /**
     * Each myType entry holds a typeId plus a nested type object. type can be null when omitted,
     * so null-check it before reading type.name.
     */
    @SerializedName("my_type")
    public List<MyTypeDTO> myType;
    @SerializedName("introduce")
    public List<Introduce> introduce;

    /**
     * Each introduce entry pairs an icon string with a view string. Both stay null if absent, and
     * the list itself is null, not empty, when its key is missing.
     */
    public static class Introduce{
        @SerializedName("icon")
        public String icon;
        @SerializedName("view")
        public String view;
    }

    /**
     * userId and typeId are read separately from the nested type's own id. Nothing here checks
     * that typeId and type.id agree.
     */
    public static class MyTypeDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("type_id")
        public int typeId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("type")
        public TypeDTO type;

        /**
         * Nested two levels deep and static at each level, so Gson can create it without any
         * enclosing instance.
         */
        public static class TypeDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("fid")
            public int fid;
            @SerializedName("name")
            public String name;
            @SerializedName("deleted_at")
            public String deletedAt;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }
}

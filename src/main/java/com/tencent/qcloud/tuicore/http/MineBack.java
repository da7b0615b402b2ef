/*
 * Plain data holder that Gson fills from a JSON object carrying a user's profile, account,
 * verification and location fields. Each @SerializedName gives the exact JSON key, so most Java
 * names are camelCase versions of snake_case keys (album_price becomes albumPrice), while a few,
 * such as i_like and like_me, keep the key's spelling. A key that is missing from the JSON leaves
 * the field at its Java default, null for strings and lists and 0 for ints, so callers cannot tell
 * an absent int from a real zero. Nested static classes model the my_type and introduce arrays.
 * Unlike OtherHomeBack, this class is not Serializable.
 */
package com.tencent.qcloud.tuicore.http;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineBack {
    @SerializedName("age")
    public int age;
    @SerializedName("ai_attestation")
    public String ai_attestation;
    @SerializedName("album_price")
    public int albumPrice;
    @SerializedName("ali_info")
    public String aliInfo;
    @SerializedName("ali_nikename")
    public String aliNikename;
    /**
     * auth and auth_list are read as arrays of strings; if the JSON holds some other shape under
     * either key, Gson's parse of the whole object fails.
     */
    @SerializedName("auth")
    public List<String> auth;
    @SerializedName("auth_list")
    public List<String> authList;
    @SerializedName("auth_order")
    public int authOrder;
    @SerializedName("auth_states")
    public int authStates;
    @SerializedName("auth_step")
    public int authStep;
    /**
     * Money values such as balance and freeze_balance are kept as text, so any arithmetic on them
     * needs the caller to parse the string first.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("birthday")
    public String birthday;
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
    @SerializedName("cover")
    public String cover;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    /**
     * distance is text here rather than a number, matching the String type used for it in
     * OtherHomeBack.
     */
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
    /**
     * evaluate is a plain String here, while OtherHomeBack reads the same key as a nested
     * EvalateBean object.
     */
    @SerializedName("evaluate")
    public String evaluate;
    @SerializedName("figure")
    public String figure;
    @SerializedName("freeze_balance")
    public String freezeBalance;
    @SerializedName("gesture")
    public String gesture;
    @SerializedName("height")
    public String height;
    @SerializedName("hometown")
    public String hometown;
    @SerializedName("i_like")
    public int i_like;
    @SerializedName("id")
    public int id;
    @SerializedName("id_attestation")
    public String id_attestation;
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
    /**
     * Each array element becomes an Introduce holding only icon and view; any other keys in an
     * element are ignored.
     */
    @SerializedName("introduce")
    public List<Introduce> introduce;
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
     * latitude and longitude are strings, the same type SpManager stores for its coordinate keys.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("like_me")
    public int like_me;
    @SerializedName("local")
    public String local;
    @SerializedName("login_states")
    public int loginStates;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("mail_list")
    public int mailList;
    /**
     * Each my_type element is read into MyTypeDTO together with its nested type object.
     */
    @SerializedName("my_type")
    public List<MyTypeDTO> myType;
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
    @SerializedName("wechat_img")
    public String wechatImg;
    @SerializedName("wechat_remind")
    public int wechatRemind;
    @SerializedName("wechat_attestation")
    public String wechat_attestation;
    @SerializedName("weight")
    public String weight;

    /**
     * Holds userId and typeId as plain ints next to the embedded type object; typeId and type.id
     * come from different JSON keys, and nothing here checks that they match.
     */
    public static class MyTypeDTO {
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public TypeDTO type;
        @SerializedName("type_id")
        public int typeId;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("user_id")
        public int userId;

        /**
         * Leaf of the my_type structure, with fid kept as an int and its timestamps left as
         * strings.
         */
        public static class TypeDTO {
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("deleted_at")
            public String deletedAt;
            @SerializedName("fid")
            public int fid;
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }

    /**
     * Only icon and view are mapped; both stay null when their keys are absent.
     */
    public static class Introduce {
        @SerializedName("icon")
        public String icon;
        @SerializedName("view")
        public String view;
    }
}

/*
 * One page of user profiles: pagination counters and URLs wrap a data list of DataDTO entries
 * mapped by Gson. Beyond plain fields, DataDTO parses its privacy JSON text into a cached
 * privacyList, which the isHide methods consult and getEducationAndHeightStr uses to build a short
 * display line. Order matters: getPrivacyList must run before any isHide call, since those only
 * read the cached list and see an empty one until then.
 */
package com.project.net.responsebean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeListBack {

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

    /**
     * Profile entry. Measurements, money amounts and coordinates are strings; flags and counts are
     * ints, so a JSON null there reads as 0.
     */
    public static class DataDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("cid")
        public String cid;
        @SerializedName("code")
        public String code;
        @SerializedName("img")
        public String img;
        @SerializedName("cover")
        public String cover;
        @SerializedName("name")
        public String name;
        @SerializedName("sex")
        public int sex;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("age")
        public int age;
        @SerializedName("evaluate")
        public String evaluate;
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
        @SerializedName("nature")
        public String nature;
        @SerializedName("income")
        public String income;
        @SerializedName("local")
        public String local;
        @SerializedName("education")
        public String education;
        @SerializedName("vip_endtime")
        public String vipEndtime;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;
        @SerializedName("children")
        public String children;
        @SerializedName("industry")
        public String industry;
        @SerializedName("hometown")
        public String hometown;
        @SerializedName("wechat")
        public String wechat;
        @SerializedName("openid")
        public String openid;
        @SerializedName("login_states")
        public int loginStates;
        @SerializedName("balance")
        public String balance;
        @SerializedName("freeze_balance")
        public String freezeBalance;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("emotion")
        public String emotion;
        @SerializedName("gesture")
        public String gesture;
        @SerializedName("mail_list")
        public int mailList;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("im_user_id")
        public String imUserId;
        @SerializedName("im_sign")
        public String imSign;
        @SerializedName("distance")
        public String distance;
        @SerializedName("inviter_vip")
        public int inviterVip;
        @SerializedName("inviter_balance")
        public int inviterBalance;
        @SerializedName("ai_attestation")
        public int ai_attestation;
        @SerializedName("album_price")
        public int albumPrice;
        @SerializedName("ali_info")
        public String aliInfo;
        @SerializedName("ali_nikename")
        public String aliNikename;
        /**
         * auth is a list of strings; number elements are still read, as their digit text.
         */
        @SerializedName("auth")
        public List<String> auth;
        @SerializedName("auth_order")
        public int authOrder;
        @SerializedName("auth_states")
        public int authStates;
        @SerializedName("auth_step")
        public int authStep;
        @SerializedName("close_end_time")
        public String closeEndTime;
        @SerializedName("email_verified_at")
        public String emailVerifiedAt;
        @SerializedName("img_chage_time")
        public String imgChageTime;
        @SerializedName("img_count")
        public int imgCount;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("inviter")
        public int inviter;
        @SerializedName("is_vip")
        public int isVip;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("logintime")
        public String logintime;
        @SerializedName("longitude")
        public String longitude;
        /**
         * privacy holds JSON text that getPrivacyList parses; to Gson it is a plain string, so a
         * raw JSON array under this key, rather than a quoted string, fails the parse.
         */
        @SerializedName("password")
        public String password;
        @SerializedName("privacy")
        public String privacy;
        @SerializedName("remember_token")
        public String rememberToken;
        @SerializedName("snapchat")
        public int snapchat;
        @SerializedName("states")
        public int states;
        @SerializedName("vip_chat_count")
        public int vipChatCount;
        @SerializedName("vip_chat_date")
        public String vipChatDate;
        @SerializedName("wechat_img")
        public String wechatImg;
        @SerializedName("wechat_remind")
        public int wechatRemind;

        /**
         * Gson builds DataDTO through its no-argument constructor, so this initializer runs and a
         * missing is_like key leaves 0.
         */
        @SerializedName("is_like")
        public int is_like = 0;


        /**
         * Builds "industry height/weight" text, leaving out parts listed in privacy.
         */
        public String getEducationAndHeightStr() {
            // Output grows step by step; with privacy null, industry "IT", height "175" and weight
            // "60" it goes "IT", then "IT ", then "IT 175cm", then "IT 175cm/60kg".
            String str = "";

            // Refreshes privacyList from privacy so the isHide checks below see the current
            // settings; the returned list itself is not needed.
            getPrivacyList();

            if (this.industry != null && !isHideIndustry() && !this.industry.equals("")) {
               str = str + this.industry;
            }
            // The space is added whenever industry produced text, even if nothing follows:
            // industry "IT" with height and weight both "0" returns "IT " with a trailing space.
            if (str != null && !str.equals("")){
                str  = str + " ";
            }
            // Height "0" or "" counts as absent; with privacy ["height"], industry "IT" and weight
            // "60", the result is "IT 60kg".
            if (this.height != null && !isHideHeight() && !this.height.equals("") && !this.height.equals("0")){
                str = str+this.height+"cm";
            }
            if (this.weight != null && !isHideWeight() && !this.weight.equals("") && !this.weight.equals("0")){
                // The slash appears only when height was also written, repeating the same test, so
                // "175cm/60kg" is joined but a lone weight gives just "60kg".
                if (this.height != null && !isHideHeight() && !this.height.equals("") && !this.height.equals("0")){
                    str = str+"/";
                }
                str = str+this.weight+"kg";
            }

            return str;

        }


        /**
         * Parses privacy as a JSON array into the shared privacyList. When privacy is null or
         * empty Gson returns null, and the previous list, initially empty, is kept and returned.
         * Text that is not a JSON array makes Gson throw JsonSyntaxException. Non-string elements,
         * such as numbers read as Doubles, never match the string keys the isHide methods look
         * for.
         */
        public ArrayList<String> getPrivacyList() {
            ArrayList<String> arrayList = new Gson().fromJson(privacy, ArrayList.class);
            if (arrayList == null) {
                return privacyList;
            }
            privacyList = arrayList;
            return arrayList;
        }

        /**
         * Public and mutable, so any holder of a DataDTO can replace or edit the cached list; as
         * an unannotated field, Gson also reads and writes it under the key privacyList.
         */
        public ArrayList<String> privacyList = new ArrayList<>();


        /**
         * Each isHide method reports whether its key is in the cached list; before getPrivacyList
         * has run the list is empty and all of them return false.
         */
        public Boolean isHideHeight() {
            return privacyList.contains("height");
        }

        public Boolean isHideWeight() {
            return privacyList.contains("weight");
        }

        public Boolean isHideEducation() {
            return privacyList.contains("education");
        }

        public Boolean isHideIndustry() {
            return privacyList.contains("industry");
        }

        public Boolean isHideSmoking() {
            return privacyList.contains("smoking");
        }

        public Boolean isHideNature() {
            return privacyList.contains("nature");
        }

        public Boolean isHideHometown() {
            return privacyList.contains("hometown");
        }


    }



    class AuthInfo {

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

/*
 * Gson model of another user's profile, with nested lists for introduce and my_type items and an
 * evaluate object, all Serializable so the whole profile can be serialized. The privacy field
 * arrives as a String holding a JSON array. getPrivacyList parses that String into privacyList,
 * and the isHide methods only check this cached list. So getPrivacyList must run before any isHide
 * call; otherwise every isHide returns false against the empty starting list.
 */
package com.project.net.responsebean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherHomeBack implements Serializable {
    @SerializedName("age")
    public int        age;
    @SerializedName("ai_attestation")
    public int        ai_attestation;
    @SerializedName("id_attestation")
    public int        id_attestation;
    @SerializedName("album_price")
    public int        albumPrice;
    @SerializedName("birthday")
    public String     birthday;
    @SerializedName("city")
    public String     city;
    @SerializedName("constellation")
    public String     constellation;
    @SerializedName("distance")
    public String     distance;
    @SerializedName("height")
    public String     height;
    @SerializedName("id")
    public int        id;
    @SerializedName("im_user_id")
    public String     im_user_id;
    @SerializedName("chat_time")
    public String     chat_time;
    @SerializedName("img")
    public String     img;
    @SerializedName("industry")
    public String     industry;
    /**
     * Null when the key is missing; each item holds view and icon Strings.
     */
    @SerializedName("introduce")
    public List<Introduce> introduce;
    @SerializedName("introduction")
    public String     introduction;
    @SerializedName("like_states")
    public int        likeStates;
    @SerializedName("wechat_attestation")
    public int        wechat_attestation;
    @SerializedName("look_status")
    public int        look_status;
    @SerializedName("login_states")
    public int        login_states;
    /**
     * Each entry wraps a nested TypeDTO and has the same layout as UserType.
     */
    @SerializedName("my_type")
    public List<MyTypeDTO> myType;
    @SerializedName("nature")
    public String     nature;
    @SerializedName("nickname")
    public String     nickname;
    @SerializedName("privacy")
    public String privacy;
    @SerializedName("sex")
    public int        sex;
    @SerializedName("smoking")
    public String     smoking;
    @SerializedName("weight")
    public String     weight;
    /**
     * Starts at 0, the same as the int default; a wechat_show key overwrites it.
     */
    @SerializedName("wechat_show")
    public int        wechatShow=0;
    @SerializedName("black_states")
    public int        blackStates;
    /**
     * Null when absent; its five final_ values arrive as Strings.
     */
    @SerializedName("evaluate")
    public EvalateBean  evaluate;

    public static class MyTypeDTO implements Serializable {
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int    id;
        @SerializedName("type")
        public TypeDTO type;
        @SerializedName("type_id")
        public int     typeId;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("user_id")
        public int     userId;

        public static class TypeDTO implements Serializable {
            @SerializedName("created_at")
            public String    createdAt;
            @SerializedName("deleted_at")
            public String    deletedAt;
            @SerializedName("fid")
            public int       fid;
            @SerializedName("id")
            public int       id;
            @SerializedName("name")
            public String    name;
            @SerializedName("updated_at")
            public String    updatedAt;
        }
    }

    public static class Introduce implements Serializable{

        @SerializedName("view")
         public String view;
        @SerializedName("icon")
         public String icon;

    }

    public static class EvalateBean implements Serializable{

        @SerializedName("final_amusing")
        public String finalAmusing;
        @SerializedName("final_clothing")
        public String finalClothing;
        @SerializedName("final_figure")
        public String finalFigure;
        @SerializedName("final_synthetical")
        public String finalSynthetical;
        @SerializedName("final_temperament")
        public String finalTemperament;
    }

    public ArrayList<String> privacyList = new ArrayList<>();

    /**
     * Parses privacy as a JSON array and stores the result in privacyList. A null or empty privacy
     * makes Gson return null, and the previous list is then returned unchanged; text that is not a
     * JSON array makes Gson throw JsonSyntaxException. For privacy ["height","weight"] the list
     * becomes those two Strings, so isHideHeight and isHideWeight turn true while isHideNature
     * stays false.
     */
    public ArrayList<String> getPrivacyList() {
        // With the raw ArrayList class, Gson types the elements by their JSON type: strings stay
        // Strings but numbers become Double, which a contains check with a String never matches.
        ArrayList<String> value = new Gson().fromJson(privacy,ArrayList.class);
        if(value==null)return privacyList;
        privacyList=value;
        return value;
    }

    /**
     * Each isHide method reports whether its field key is in the cached list; the boolean result
     * is boxed to Boolean and is never null.
     */
    public Boolean isHideNature() {
        return privacyList.contains("nature");
    }

    public Boolean isHideEducation() {
        return privacyList.contains("education");
    }

    public Boolean isHideHeight() {
        return privacyList.contains("height");
    }

    public Boolean isHideHometown() {
        return privacyList.contains("hometown");
    }

    public Boolean isHideIndustry() {
        return privacyList.contains("industry");
    }

    public Boolean isHideSmoking() {
        return privacyList.contains("smoking");
    }

    public Boolean isHideWeight() {
        return privacyList.contains("weight");
    }



}

/*
 * Gson-mapped data holder for a profile with its evaluation scores, type tags and introduce
 * entries, plus relation state such as black_states and like_states. The class and every nested
 * class implement Serializable, because Java serialization writes the whole object graph, and a
 * non-Serializable nested value would make writing fail with NotSerializableException. No
 * serialVersionUID is declared, so the default one is computed from the class shape and changes
 * whenever fields change, which makes earlier serialized forms unreadable.
 */
package com.tencent.qcloud.tuicore.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtherHomeBack implements Serializable {
    @SerializedName("age")
    public int age;
    @SerializedName("album_price")
    public int albumPrice;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("black_states")
    public int blackStates;
    @SerializedName("city")
    public String city;
    @SerializedName("constellation")
    public String constellation;
    @SerializedName("distance")
    public String distance;
    /**
     * Read as an object, unlike MineBack, where the same evaluate key is read as a String; a JSON
     * string here would make Gson fail.
     */
    @SerializedName("evaluate")
    public EvalateBean evaluate;
    @SerializedName("height")
    public String height;
    @SerializedName("id")
    public int id;
    /**
     * Keeps the snake_case name im_user_id, while MineBack maps the same key to imUserId.
     */
    @SerializedName("im_user_id")
    public String im_user_id;
    @SerializedName("img")
    public String img;
    @SerializedName("industry")
    public String industry;
    @SerializedName("introduce")
    public List<Introduce> introduce;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("like_states")
    public int likeStates;
    @SerializedName("my_type")
    public List<MyTypeDTO> myType;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sex")
    public int sex;
    @SerializedName("weight")
    public String weight;

    /**
     * Every score is kept as a string, so callers must parse before comparing or computing.
     */
    public static class EvalateBean implements Serializable {
        @SerializedName("appeal")
        public String appeal;
        @SerializedName("final_amusing")
        public String finalAmusing;
        @SerializedName("final_figure")
        public String finalFigure;
        @SerializedName("final_joyful")
        public String finalJoyful;
        @SerializedName("final_patience")
        public String finalPatience;
        @SerializedName("final_synthetical")
        public String finalSynthetical;
    }

    public static class Introduce implements Serializable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("view")
        public String view;
    }

    /**
     * Mirrors MineBack.MyTypeDTO field for field, but as a separate Serializable type, so the two
     * cannot be used in place of each other.
     */
    public static class MyTypeDTO implements Serializable {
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

        public static class TypeDTO implements Serializable {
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
}

/*
 * Gson model whose outer object gives ids and timestamps while the nested TypeDTO holds name and
 * fid. It has the same layout as OtherHomeBack.MyTypeDTO but is not Serializable, so the two
 * cannot be swapped where serialization is needed.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class UserType {
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("id")
    public int    id;
    /**
     * Null when the JSON lacks a type object; read name through it only after a null check.
     */
    @SerializedName("type")
    public TypeDTO type;
    @SerializedName("type_id")
    public int     typeId;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("user_id")
    public int     userId;

    public static class TypeDTO {
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("fid")
        public int    fid;
        @SerializedName("id")
        public int    id;
        @SerializedName("name")
        public String name;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}

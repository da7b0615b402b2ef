/*
 * Gson model of one entry with fid, id and name, plus a local isSelect flag that starts false and
 * changes only through setSelect or direct assignment.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * 标签返回 实体类
 */
public class UserTypeBack {

    @SerializedName("fid")
    public int    fid;
    @SerializedName("id")
    public int    id;
    @SerializedName("name")
    public String name;

    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("updated_at")
    public String updatedAt;



    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

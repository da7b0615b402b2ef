/*
 * Gson model of a reply holding one info object and a list of entries. balance stays a String,
 * while amount parses as a double and the other numbers as ints.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 钱包 返回类
 */
public class WalletBack {

    @SerializedName("info")
    public InfoDTO info;
    /**
     * Null when the key is missing; when present Gson builds it as an ArrayList.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class InfoDTO {
        @SerializedName("balance")
        public String balance;
        @SerializedName("vip_endtime")
        public String vipEndtime;
        @SerializedName("inviter_balance")
        public int    inviterBalance;
        @SerializedName("inviter_vip")
        public int    inviterVip;
        @SerializedName("boy_vip")
        public int    boyVip;
        @SerializedName("girl_vip")
        public int    girlVip;
    }

    /**
     * Adds a local isSelect flag that is false after parsing and changes through setSelect.
     */
    public static class ListDTO {
        @SerializedName("amount")
        public double  amount;
        @SerializedName("device")
        public int    device;
        @SerializedName("id")
        public int    id;
        @SerializedName("num")
        public int    num;
        @SerializedName("type")
        public int    type;

        /**
         * Package-private and unannotated, so code outside the package reaches it only through
         * isSelect and setSelect.
         */
        boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("deleted_at")
        public String deletedAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("is_smoke")
        public int isSmoke;
    }
}

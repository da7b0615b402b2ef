package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the balance log (balance-log).
 */
public class BalanceRecordBack {

    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * 1充值 2使用 3提现 4相册解锁 5收益充值 6提现中
         */
        @SerializedName("type")
        public int type;
        @SerializedName("amount")
        public int amount;
        @SerializedName("created_at")
        public String createdAt;
    }
}

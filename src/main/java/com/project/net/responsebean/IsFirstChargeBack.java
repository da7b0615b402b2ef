/*
 * Holds three int values with plain accessors; lacking @SerializedName, Gson under its default
 * naming reads keys identical to the field names, such as is_first.
 */
package com.project.net.responsebean;

public class IsFirstChargeBack {

    public int is_first;
    public int first_pay_window;
    public int countdown;

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getFirst_pay_window() {
        return first_pay_window;
    }

    public void setFirst_pay_window(int first_pay_window) {
        this.first_pay_window = first_pay_window;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}

/*
 * Holds the like toggle result; with no SerializedName, Gson matches the field name operation_type
 * directly.
 */
package com.project.net.responsebean;

public class LikeBack {
    /**
     * 1 = now liked, otherwise unliked.
     */
    int operation_type;

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }
}

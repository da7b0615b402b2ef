/*
 * Generic envelope that Gson fills from the code, msg and data keys, with data parsed as whatever
 * T the caller declares.
 */
package com.project.net.http;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend answer: {code, msg, data}; 200 is success.
 */
public class BaseResponse<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public T data;

    /**
     * Renders all three fields; data goes through its own toString.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}

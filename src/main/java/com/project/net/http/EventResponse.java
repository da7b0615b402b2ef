/*
 * A Gson-mapped holder for a reply's integer code and message, with a readable string form.
 */
package com.project.net.http;

import com.google.gson.annotations.SerializedName;

public class EventResponse{

    /**
     * Gson matches these JSON keys by annotation, so renaming the fields keeps the mapping.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;



    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}

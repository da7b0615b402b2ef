/*
 * Gson fills id and name from keys of the same name.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * A report reason (type/1).
 */
public class ReportTypeBack {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}

/*
 * Gson model holding one String list for each of nine profile attributes, nature through emotion;
 * any key absent from the JSON leaves its list null rather than empty.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtrhersBack {

    @SerializedName("nature")
    public List<String> nature;
    @SerializedName("drinking")
    public List<String> drinking;
    @SerializedName("smoking")
    public List<String> smoking;
    @SerializedName("education")
    public List<String> education;
    @SerializedName("industry")
    public List<String> industry;
    @SerializedName("income")
    public List<String> income;
    @SerializedName("figure")
    public List<String> figure;
    @SerializedName("children")
    public List<String> children;
    @SerializedName("emotion")
    public List<String> emotion;

}

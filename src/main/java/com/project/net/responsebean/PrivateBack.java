/*
 * Maps twelve settings objects, each a distinct nested class wrapping one int status, so a value
 * is read through a two-step path such as height.status. The nested classes share the same shape
 * but are separate types, so none can stand in for another in code.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * 隐私返回 实体类
 */
public class PrivateBack {
    /**
     * Each of these object fields is null when its key is missing from the JSON, so reading status
     * needs a null check on the wrapper first; a wrapper that is present but lacks status gives 0.
     */
    @SerializedName("invisible")
    public InvisibleDTO invisible;
    @SerializedName("silence_invisible")
    public SilenceInvisibleDTO silenceInvisible;
    @SerializedName("homepage")
    public HomepageDTO homepage;
    @SerializedName("distance")
    public DistanceDTO distance;
    @SerializedName("industry")
    public IndustryDTO industry;
    @SerializedName("height")
    public HeightDTO height;
    @SerializedName("weight")
    public WeightDTO weight;
    @SerializedName("hometown")
    public HometownDTO hometown;
    @SerializedName("education")
    public EducationDTO education;

    @SerializedName("nature")
    public NatureDTO nature;
    @SerializedName("smoking")
    public SmokingDTO smoking;
    @SerializedName("wechat")
    public WechatDTO wechat;

    /**
     * status is the only mapped key, so Gson drops any other keys inside the JSON object.
     */
    public static class InvisibleDTO {
        @SerializedName("status")
        public int status;
    }

    public static class SilenceInvisibleDTO {
        @SerializedName("status")
        public int status;
    }

    public static class HomepageDTO {
        @SerializedName("status")
        public int status;
    }

    public static class DistanceDTO {
        @SerializedName("status")
        public int status;
    }

    public static class IndustryDTO {
        @SerializedName("status")
        public int status;
    }

    public static class HeightDTO {
        @SerializedName("status")
        public int status;
    }

    public static class WeightDTO {
        @SerializedName("status")
        public int status;
    }

    public static class HometownDTO {
        @SerializedName("status")
        public int status;
    }

    public static class EducationDTO {
        @SerializedName("status")
        public int status;
    }

    public static class NatureDTO {
        @SerializedName("status")
        public int status;
    }

    public static class SmokingDTO {
        @SerializedName("status")
        public int status;
    }

    public static class WechatDTO {
        @SerializedName("status")
        public int status;
    }
}

/*
 * Holds a parsed address-lookup reply: a status and message, then a result with coordinates, an
 * administrative code and the address split into parts. Each nested class is static so Gson can
 * create it on its own, and a missing object key leaves that reference null.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class MapGeocodeBean {

    /**
     * status is an int whose values are set by the server. Check it before reading result, which
     * can be null.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO {

        @SerializedName("location")
        public LocationDTO location;
        @SerializedName("ad_info")
        public AdInfoDTO adInfo;
        @SerializedName("address_components")
        public AddressComponentsDTO addressComponents;
        @SerializedName("similarity")
        public double similarity;
        @SerializedName("deviation")
        public int deviation;
        @SerializedName("reliability")
        public int reliability;
        @SerializedName("level")
        public int level;
        @SerializedName("title")
        public String title;

        public static class LocationDTO {

            /**
             * A missing lat or lng reads as 0.0, which is itself a valid coordinate, so callers
             * cannot tell it apart from a real zero.
             */
            @SerializedName("lat")
            public double lat;
            @SerializedName("lng")
            public double lng;
        }

        public static class AdInfoDTO {

            @SerializedName("adcode")
            public String adcode;
        }

        public static class AddressComponentsDTO {

            @SerializedName("province")
            public String province;
            @SerializedName("city")
            public String city;
            @SerializedName("district")
            public String district;
            @SerializedName("street")
            public String street;
            @SerializedName("street_number")
            public String streetNumber;
        }
    }
}

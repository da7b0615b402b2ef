/*
 * Read-only view of one place entry: title and address strings plus nested coordinate and region
 * objects, all exposed through getters only.
 */
package com.cylatia.zheshi.bean;

/**
 * One place of the map service's answers: {title, address, location: {lat, lng},
 * ad_info: {province, city, district}}.
 */
public class TxLocationPoiBean {
    private String title;
    private String address;
    private Location location;
    /**
     * No code here assigns these private fields, so they hold null or 0 unless filled
     * reflectively; the underscore in ad_info matches the key of the same name.
     */
    private AdInfo ad_info;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    public AdInfo getAd_info() {
        return ad_info;
    }

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class Location {
        private float lat;
        private float lng;

        public float getLat() {
            return lat;
        }

        public float getLng() {
            return lng;
        }
    }

    public static class AdInfo {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }
}

/*
 * Mutable carrier for a changed position: the city and area names plus latitude and longitude,
 * each read and written through a plain getter and setter pair.
 */
package com.cylatia.zheshi.bean;

/**
 * Posted on EventBus by LocationActivity once the server has taken the new position.
 */
public class ChangeAreaSuccessBean {
    private String city;
    private String area;
    /**
     * Coordinates are float, which keeps only about seven significant digits.
     */
    private float lat;
    private float lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }
}

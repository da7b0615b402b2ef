/*
 * Plain holder that pairs a coordinate with the region names around it and a list of nearby
 * places; every field starts at null or 0 and changes only through its setter.
 */
package com.cylatia.zheshi.bean;

import java.util.List;

/**
 * A point on the map: its coordinates, the province, city and district it lies in, and the places
 * around it.
 */
public class TxLocationBean {
    private float lng;
    private float lat;
    private String province;
    private String city;
    private String district;
    /**
     * Stays null until setPoiList runs; getPoiList hands back this same list object, so edits made
     * through the returned list show up here too.
     */
    private List<TxLocationPoiBean> poiList;

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<TxLocationPoiBean> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<TxLocationPoiBean> poiList) {
        this.poiList = poiList;
    }
}

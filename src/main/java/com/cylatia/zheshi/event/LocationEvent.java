package com.cylatia.zheshi.event;

/**
 * The device position, posted by LocationUtil when a screen asked for it.
 */
public class LocationEvent {
    private final double lng;
    private final double lat;

    public LocationEvent(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}

/*
 * Shared singleton. startLocation asks the SDK for updates with this object as the listener. The
 * first successful fix stops the updates, is written to preferences and, when enabled, is posted
 * as a LocationEvent. Failed fixes are ignored and the updates keep coming.
 */
package com.cylatia.zheshi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylatia.zheshi.event.LocationEvent;
import com.cylatia.zheshi.setting.Util;
import com.project.net.setting.SpManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Locates the device once per startLocation and stores the position (Util.setLocationInfo); a city
 * the user picked by hand stays the stored city and area. Posts a LocationEvent while a screen has
 * asked for one.
 */
public class LocationUtil implements TencentLocationListener {
    private static LocationUtil sInstance;
    private SharedPreferences mSp;
    private TencentLocationManager mManager;
    private boolean mNeedPostLocationEvent;

    public static synchronized LocationUtil getInstance(SharedPreferences sp) {
        if (sInstance == null) {
            sInstance = new LocationUtil();
        }
        // Each call replaces the stored preferences, so the next fix is written to the last
        // caller's SharedPreferences.
        sInstance.mSp = sp;
        return sInstance;
    }

    public void setNeedPostLocationEvent(boolean need) {
        mNeedPostLocationEvent = need;
    }

    public void startLocation(Context context) {
        TencentLocationManager.setUserAgreePrivacy(true);
        // Kept so onLocationChanged can remove this listener from the same manager.
        mManager = TencentLocationManager.getInstance(context);
        mManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error != TencentLocation.ERROR_OK) {
            return;
        }
        // Removing the updates here gives a single fix per startLocation.
        mManager.removeUpdates(this);
        // A non-empty manual city marks a hand-picked choice. City and district then come from
        // preferences, while province and coordinates still come from the fix.
        boolean manual = !SpManager.getManualCity(mSp).isEmpty();
        String city = manual ? SpManager.getCity(mSp) : location.getCity();
        String district = manual ? SpManager.getArea(mSp) : location.getDistrict();
        Util.setLocationInfo(mSp, location.getLongitude(), location.getLatitude(), location.getProvince(), city, district,
                location.getProvince() + location.getCity() + location.getDistrict());
        // The event carries only the fix's coordinates.
        if (mNeedPostLocationEvent) {
            EventBus.getDefault().post(new LocationEvent(location.getLongitude(), location.getLatitude()));
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}

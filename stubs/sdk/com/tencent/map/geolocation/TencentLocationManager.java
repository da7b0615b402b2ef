// Stand-in for the Tencent Location SDK's TencentLocationManager (not served here: native, radio and
// GPS). The device position is a setting: system properties location.lat, location.lng,
// location.province, location.city, location.district (default Beijing Dongcheng). A request answers
// once, on the main looper. The privacy consent is not checked.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        TencentLocation location = new TencentLocation(
                Double.parseDouble(System.getProperty("location.lat", "39.92855")),
                Double.parseDouble(System.getProperty("location.lng", "116.41637")),
                System.getProperty("location.province", "北京市"),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.district", "东城区"));
        mHandler.post(() -> listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK"));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        mHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Grab bag of Activity helpers (dialog, network check, brightness) plus a static location cache
 * backed by SharedPreferences through SpManager. The getters load lazily from preferences while
 * the cached value is 0. setLocationInfo updates the cache and persists every location key in one
 * call.
 */
package com.cylatia.zheshi.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.project.net.setting.SpManager;

import java.util.HashMap;
import java.util.Map;

public class Util {
    public static void showDialog(final Activity activity, final String title,
                                  final String message, final String ok, final String cancel,
                                  final DialogInterface.OnClickListener yesListener,
                                  final DialogInterface.OnClickListener noListener) {
        // A finishing activity gets no dialog; otherwise building is posted to the UI thread, so
        // this may be called from a background thread.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(ok, yesListener)
                            .setNegativeButton(cancel, noListener)
                            .show();
                }
            });
        }
    }

    /**
     * Instance method, so it needs a Util object; it is false when there is no active network.
     */
    public boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivityManager.getActiveNetworkInfo();
        return net != null && net.isAvailable();
    }

    public static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Android reads 0 to 1 as a brightness fraction and a negative value as no override.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * 经纬度等信息
     */
    private static double mLng;
    /**
     * Static cache shared by every caller for the process lifetime; 0 is treated as not loaded.
     */
    private static double mLat;
    private static String mProvince;
    private static String mCity;
    private static String mDistrict;
    private static String address;

    public static double getLng(SharedPreferences sp) {
        // A stored coordinate of exactly 0, a missing one or an unparseable one leaves mLng at 0,
        // so preferences are read again on every call.
        if (mLng == 0) {
            String slng = SpManager.getLng(sp);
            if (!TextUtils.isEmpty(slng)) {
                try {
                    mLng = Double.parseDouble(slng);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    public void setLng(SharedPreferences sp, String longitude) {
        // Writes preferences only; a nonzero cached mLng is not replaced, so getLng keeps
        // returning the older value.
        SpManager.saveLng(sp, longitude);
    }

    public void setLat(SharedPreferences sp, String latitude) {
        SpManager.saveLat(sp, latitude);
    }

    public static double getLat(SharedPreferences sp) {
        if (mLat == 0) {
            String slat = SpManager.getLat(sp);
            if (!TextUtils.isEmpty(slat)) {
                try {
                    // Parsed as float then widened to double, so the cached latitude keeps only
                    // float precision, about seven significant digits.
                    mLat = Float.parseFloat(slat);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    public static void setLocationInfo(SharedPreferences sp, final double lng, final double lat, final String province, final String city, final String district, final String address) {
        // The cache is set first, so the getters return the new values without reading
        // preferences.
        mLng=lng;
        mLat=lat;
        mProvince=province;
        mCity=city;
        mDistrict=district;
        Map<String, String> map = new HashMap<>();
        map.put(SpManager.lng, String.valueOf(lng));
        map.put(SpManager.lat, String.valueOf(lat));
        // LocationActivity and SendDynamicActivity read the position under latitude/longitude, and
        // HomeFragment reads the district under area.
        map.put(SpManager.logitude, String.valueOf(lng));
        map.put(SpManager.latitude, String.valueOf(lat));
        map.put(SpManager.area, district);
        map.put(SpManager.province, province);
        map.put(SpManager.city, city);
        map.put(SpManager.district, district);
        map.put(SpManager.address, address);
        // All keys are written together in one SpManager call.
        SpManager.setMultiStringValue(sp, map);
    }
}

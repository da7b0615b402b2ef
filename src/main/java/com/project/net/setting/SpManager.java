/*
 * Static helpers that read and write the app's key-value settings in a SharedPreferences instance
 * the caller passes in, so each method works on whichever preferences file that caller opened.
 * Each save opens an editor, puts a value and calls apply, which updates the in-memory map at once
 * and writes to disk in the background, so a get right after a save already sees the new value.
 * Getters fall back to an empty string, false or 0 when a key is absent. Token, user id and im
 * values are cleared by writing an empty string, while the flag, coordinate, city and area values
 * are cleared by removing the key.
 */
package com.project.net.setting;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class SpManager {
    /**
     * The key fields are public static and not final, so any code can reassign one; later calls
     * then use the new key, and entries already stored stay under the old one.
     */
    public static String TAG = "SpManager";
    public static String address = "address";
    public static String area = "area";
    public static String city = "city";
    public static String district = "district";
    public static String im_sign = "im_sign";
    public static String im_userid = "im_userid";
    /**
     * The field is named is_new but the stored key is "isNew"; saveIsnew and getIsnew both go
     * through this field.
     */
    public static String is_new = "isNew";
    /**
     * "lat" and "latitude" are two separate keys, used by saveLat/getLat and by
     * saveLatitude/getLatitude respectively, and nothing here keeps them in step; the same holds
     * for "lng" and "longitude".
     */
    public static String lat = "lat";
    public static String latitude = "latitude";
    public static String lng = "lng";
    public static String login_header_token = "login_header_token";
    public static String login_sign_key = "login_sign_key";
    /**
     * The field is spelled logitude but its key is "longitude"; the save, get and clear methods
     * for it all use this field.
     */
    public static String logitude = "longitude";
    public static String man_flag = "man_flag";
    public static String province = "province";
    public static String userId = "id";

    /**
     * Writes every qualifying pair through one editor and a single apply, so they become visible
     * together. A null or empty map returns before an editor is opened, and any entry whose key or
     * value is null or empty is skipped, so this method cannot blank out an existing value.
     */
    public static void setMultiStringValue(SharedPreferences sp, Map<String, String> values) {
        if (values == null || values.size() == 0) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                editor.putString(key, value);
            }
        }
        editor.apply();
    }

    public static void saveLoginToken(SharedPreferences sp, String LoginToken) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(login_header_token, LoginToken);
        editor.apply();
    }

    /**
     * Writes "" instead of removing the key, which is enough for isLogin to report false because
     * TextUtils.isEmpty("") is true.
     */
    public static void clearLoginToken(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(login_header_token, "");
        editor.apply();
    }

    /**
     * Trims surrounding whitespace and returns "" when no token was ever saved.
     */
    public static String getLoginHeaderToken(SharedPreferences sp) {
        return sp.getString(login_header_token, "").trim();
    }

    public static void saveUserId(SharedPreferences sp, String userid) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(userId, userid);
        editor.apply();
    }

    public static void clearUserId(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(userId, "");
        editor.apply();
    }

    public static String getUserId(SharedPreferences sp) {
        return sp.getString(userId, "").trim();
    }

    public static void saveImUserID(SharedPreferences sp, String usrId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(im_userid, usrId);
        editor.apply();
    }

    public static void clearImUserId(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(im_userid, "");
        editor.apply();
    }

    public static String getImUserId(SharedPreferences sp) {
        return sp.getString(im_userid, "").trim();
    }

    public static void saveImsign(SharedPreferences sp, String sign) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(im_sign, sign);
        editor.apply();
    }

    public static void clearImsign(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(im_sign, "");
        editor.apply();
    }

    public static String getImsign(SharedPreferences sp) {
        return sp.getString(im_sign, "").trim();
    }

    /**
     * No method in this class writes login_sign_key; it holds a value only if some caller stores
     * that key, for example through setMultiStringValue.
     */
    public static String getLoginSignKey(SharedPreferences sp) {
        return sp.getString(login_sign_key, "").trim();
    }

    /**
     * Tests the untrimmed stored value. A token of "  " gives isEmpty false, so this returns true,
     * while getLoginHeaderToken trims the same value to "".
     */
    public static boolean isLogin(SharedPreferences sp) {
        return !TextUtils.isEmpty(sp.getString(login_header_token, ""));
    }

    /**
     * Uses the literal key "DeviceId", which has no matching constant, and getDeviceId returns the
     * value without trimming it.
     */
    public static void saveDeviceId(SharedPreferences sp, String deviceId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("DeviceId", deviceId);
        editor.apply();
    }

    public static String getDeviceId(SharedPreferences sp) {
        return sp.getString("DeviceId", "");
    }

    public static void saveManflag(SharedPreferences sp, boolean flag) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(man_flag, flag);
        editor.apply();
    }

    /**
     * Reads false both after clearManFlag and when the flag was never saved, so those two states
     * look the same to callers.
     */
    public static boolean getManflag(SharedPreferences sp) {
        return sp.getBoolean(man_flag, false);
    }

    public static void clearManFlag(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(man_flag);
        editor.apply();
    }

    public static void saveIsnew(SharedPreferences sp, int isNew) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(is_new, isNew);
        editor.apply();
    }

    /**
     * Returns 0 when nothing was saved, so an explicit save of 0 and a missing entry read the
     * same.
     */
    public static int getIsnew(SharedPreferences sp) {
        return sp.getInt(is_new, 0);
    }

    public static void saveLatitude(SharedPreferences sp, String Latitude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(latitude, Latitude);
        editor.apply();
    }

    public static String getLatitude(SharedPreferences sp) {
        return sp.getString(latitude, "");
    }

    /**
     * Removes the key, after which getLatitude returns the "" default.
     */
    public static void clearLatitude(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(latitude);
        editor.apply();
    }

    public static void saveLogititude(SharedPreferences sp, String Longititude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(logitude, Longititude);
        editor.apply();
    }

    public static String getLogititude(SharedPreferences sp) {
        return sp.getString(logitude, "");
    }

    public static void clearLogititude(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(logitude);
        editor.apply();
    }

    public static void saveCity(SharedPreferences sp, String cit) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(city, cit);
        editor.apply();
    }

    public static String getCity(SharedPreferences sp) {
        return sp.getString(city, "");
    }

    public static void clearCity(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(city);
        editor.apply();
    }

    public static void saveArea(SharedPreferences sp, String are) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(area, are);
        editor.apply();
    }

    public static String getArea(SharedPreferences sp) {
        return sp.getString(area, "");
    }

    public static void clearArea(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(area);
        editor.apply();
    }

    public static void saveLng(SharedPreferences sp, String ln) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(lng, ln);
        editor.apply();
    }

    public static String getLng(SharedPreferences sp) {
        return sp.getString(lng, "");
    }

    public static void saveLat(SharedPreferences sp, String lt) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(lat, lt);
        editor.apply();
    }

    public static String getLat(SharedPreferences sp) {
        return sp.getString(lat, "");
    }

    /**
     * This and the methods below use literal keys instead of the constants above.
     */
    public static void saveReadAgreement(SharedPreferences sp, boolean read) {
        sp.edit().putBoolean("read_agreement", read).apply();
    }

    public static boolean getReadAgreement(SharedPreferences sp) {
        return sp.getBoolean("read_agreement", false);
    }

    /**
     * No getter for "is_finish" appears in this class; the same is true for "manual_area" and
     * "man_you_status".
     */
    public static void saveIsFinish(SharedPreferences sp, int isFinish) {
        sp.edit().putInt("is_finish", isFinish).apply();
    }

    public static void saveManualCity(SharedPreferences sp, String cit) {
        sp.edit().putString("manual_city", cit).apply();
    }

    public static String getManualCity(SharedPreferences sp) {
        return sp.getString("manual_city", "");
    }

    public static void saveManualArea(SharedPreferences sp, String are) {
        sp.edit().putString("manual_area", are).apply();
    }

    public static void saveManYouStatus(SharedPreferences sp, boolean status) {
        sp.edit().putBoolean("man_you_status", status).apply();
    }

    public static void saveFirstUseStatus(SharedPreferences sp, boolean status) {
        sp.edit().putBoolean("first_use_status", status).apply();
    }

    /**
     * Returns false until saveFirstUseStatus has written a value.
     */
    public static boolean getFirstUseStatus(SharedPreferences sp) {
        return sp.getBoolean("first_use_status", false);
    }
}

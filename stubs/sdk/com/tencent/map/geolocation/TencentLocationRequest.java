// Stand-in for the Tencent Location SDK's TencentLocationRequest (not served here): the request options.
package com.tencent.map.geolocation;

/**
 * Options are only stored: the stub's TencentLocationManager ignores the request, unlike the SDK,
 * which uses them.
 */
public class TencentLocationRequest {
    private long mInterval;
    private int mRequestLevel;
    private boolean mAllowGPS;
    private boolean mIndoorLocationMode;
    private int mLocMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return mInterval;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public int getRequestLevel() {
        return mRequestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        mRequestLevel = requestLevel;
    }

    public boolean isAllowGPS() {
        return mAllowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        mAllowGPS = allowGPS;
    }

    public boolean isIndoorLocationMode() {
        return mIndoorLocationMode;
    }

    public void setIndoorLocationMode(boolean indoorLocationMode) {
        mIndoorLocationMode = indoorLocationMode;
    }

    public int getLocMode() {
        return mLocMode;
    }

    public void setLocMode(int locMode) {
        mLocMode = locMode;
    }
}

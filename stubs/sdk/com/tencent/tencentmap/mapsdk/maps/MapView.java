// Stand-in for the Tencent Map SDK's MapView (not served here: it needs the native map engine).
// No tiles are drawn; a tap is turned into the LatLng under it (Web Mercator scale at the zoom).
package com.tencent.tencentmap.mapsdk.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final TencentMap mMap = new TencentMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return mMap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mMap.mClickListener != null) {
            LatLng c = mMap.mPosition.target;
            // degrees of longitude per dp at this zoom (256 dp tiles)
            double deg = 360 / (256 * Math.pow(2, mMap.mPosition.zoom)) / getResources().getDisplayMetrics().density;
            double lng = c.longitude + (event.getX() - getWidth() / 2f) * deg;
            double lat = c.latitude - (event.getY() - getHeight() / 2f) * deg * Math.cos(Math.toRadians(c.latitude));
            mMap.mClickListener.onMapClick(new LatLng(lat, lng));
        }
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }
}

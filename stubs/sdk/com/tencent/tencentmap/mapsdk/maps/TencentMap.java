// Stand-in for the Tencent Map SDK's TencentMap (not served here: it renders with a native engine).
// It keeps the camera position; moves and taps reach the listeners.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentMap {
    CameraPosition mPosition = new CameraPosition(new LatLng(39.90469, 116.40717), 10, 0, 0);
    OnMapClickListener mClickListener;
    private OnCameraChangeListener mCameraListener;
    private float mMaxZoom = 20;

    public void setMaxZoomLevel(int zoom) {
        mMaxZoom = zoom;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // The loaded callback is posted straight to the main thread because this stub draws no
        // tiles, whereas the Tencent Map SDK calls it only once the map has finished loading.
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        // Tilt and bearing are reset to 0 here, and the zoom is only capped at the maximum,
        // whereas the Tencent Map SDK keeps the tilt and rotation the update asks for.
        mPosition = new CameraPosition(update.position.target, Math.min(update.position.zoom, mMaxZoom), 0, 0);
        if (mCameraListener != null) {
            mCameraListener.onCameraChange(mPosition);
            mCameraListener.onCameraChangeFinished(mPosition);
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }
}

// Stand-in for the NetEase yidun liveness SDK's camera preview (not served here: arm-only native
// code and a camera). A plain SurfaceView; no frames are drawn into it.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {
    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

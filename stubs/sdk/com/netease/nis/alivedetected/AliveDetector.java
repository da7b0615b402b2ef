// Stand-in for the NetEase yidun liveness SDK's AliveDetector (not served here: arm-only native code,
// OpenCV, a camera and a remote check). There is no camera, so it walks a fixed action sequence on
// the main looper (each action asked, then passed, 300 ms apart) and reports a pass with a fresh
// token; onOverTime fires if the sequence outlasts the time-out.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AliveDetector {
    private static final ActionType[] ACTIONS = {ActionType.ACTION_STRAIGHT_AHEAD,
            ActionType.ACTION_TURN_HEAD_TO_LEFT, ActionType.ACTION_OPEN_MOUTH, ActionType.ACTION_BLINK_EYES};
    private static final long STEP = 300;
    private static AliveDetector sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DetectedListener mListener;
    private long mTimeOut = 30000;

    public static synchronized AliveDetector getInstance() {
        if (sInstance == null) {
            sInstance = new AliveDetector();
        }
        return sInstance;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        mListener = listener;
    }

    public void setDebugMode(boolean debug) {
    }

    public void setSensitivity(int sensitivity) {
    }

    public void setTimeOut(long timeOut) {
        mTimeOut = timeOut;
    }

    public void startDetect() {
        stopDetect();
        DetectedListener l = mListener;
        mHandler.post(() -> {
            l.onReady(true);
            l.onActionCommands(ACTIONS.clone());
        });
        long t = 0;
        for (ActionType action : ACTIONS) {
            mHandler.postDelayed(() -> l.onStateTipChanged(action, action.actionTip), t += STEP);
            mHandler.postDelayed(() -> l.onStateTipChanged(ActionType.ACTION_PASSED, ""), t += STEP);
        }
        mHandler.postDelayed(l::onCheck, t += STEP);
        mHandler.postDelayed(() -> {
            stopDetect();
            l.onPassed(true, UUID.randomUUID().toString().replace("-", ""));
        }, t + STEP);
        mHandler.postDelayed(() -> {
            stopDetect();
            l.onOverTime();
        }, mTimeOut);
    }

    public void stopDetect() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        mListener = null;
    }
}

/*
 * Asks for camera permission, then starts AliveDetector on the surface view with a timeout and
 * follows its callbacks. onActionCommands reveals one step marker per action, up to four. Each
 * ACTION_PASSED moves the highlight to the next step, and onPassed sends the token to the server.
 * Screen-off broadcasts stop detection, and coming back to the foreground restarts it with the
 * counter at 0. Failure, error, timeout, the back button and both server replies all call
 * finish(); only a 200 reply sets RESULT_OK first.
 */
package com.cylatia.zheshi.activity.newai;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcNewailiveBinding;
import com.cylatia.zheshi.setting.BroadcastDispatcher;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Face check of the new AI flow (AiLiveActivity's pattern): runs AliveDetector through its actions,
 * sends the token to doliveCheck and returns RESULT_OK to NewAiActivity when the server accepts it.
 */
public class NewAiLiveActivity extends BaseActivity<AcNewailiveBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until camera permission is granted, so the screen-status, back and destroy handlers
     * check it before use.
     */
    private AliveDetector mAliveDetector;
    private ActionType[] mActions;
    /**
     * Index of the action being checked; it also indexes steps, and passes beyond the last shown
     * marker only increase the count.
     */
    private int mCurrentCheckStepIndex = 0;
    /**
     * Four markers. The first is always in the layout; onActionCommands fills in the other three
     * only for actions that exist.
     */
    private final TextView[] steps = new TextView[4];
    BroadcastDispatcher broadcastDispatcher;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setBlackText();
    }

    @Override
    protected void initView() {
        steps[0] = mViewBinding.tvStep1;
        broadcastDispatcher = new BroadcastDispatcher();
        // Registered here and unregistered in onDestroy.
        broadcastDispatcher.registerScreenOff(this);
        broadcastDispatcher.addScreenStatusChangedListener(new BroadcastDispatcher.ScreenStatusChangedListener() {
            @Override
            public void onForeground() {
                if (mAliveDetector != null) {
                    // The step counter goes back to 0 together with the restart.
                    mCurrentCheckStepIndex = 0;
                    mAliveDetector.startDetect();
                }
            }

            @Override
            public void onBackground() {
                if (mAliveDetector != null) {
                    mAliveDetector.stopDetect();
                }
            }
        });
        mViewBinding.imgBtnBack.setOnClickListener(v -> {
            if (mAliveDetector != null) {
                mAliveDetector.stopDetect();
            }
            finish();
        });
        // Detection starts only after the grant. A denial toasts and leaves the screen open with
        // nothing running.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA).subscribe(grant -> {
            if (grant) {
                initData();
            } else {
                ToastUtil.showShort(mContext, "拒绝会导致无法认证");
            }
        });
    }

    private void initData() {
        mAliveDetector = AliveDetector.getInstance();
        // Binds the detector to this activity and the preview surface; the listener and timeout
        // are set before startDetect.
        mAliveDetector.init(this, mViewBinding.surfaceView, "YOUR_BUSINESS_ID");
        mAliveDetector.setDetectedListener(new DetectedListener() {
            @Override
            public void onReady(boolean isSuccess) {
                mViewBinding.pvCountTime.startCountTimeAnimation();
            }

            @Override
            public void onActionCommands(ActionType[] actions) {
                mActions = actions;
                View[] stubs = {mViewBinding.vsStep2, mViewBinding.vsStep3, mViewBinding.vsStep4};
                int[] ids = {R.id.tv_step_2, R.id.tv_step_3, R.id.tv_step_4};
                // Starts at 1 because the first marker is already in the layout. With 3 actions, i
                // takes the values 1 and 2, which reveals the second and third stubs and fills
                // steps[1] and steps[2]. More than four actions still show only four markers.
                for (int i = 1; i < Math.min(actions.length, 4); i++) {
                    stubs[i - 1].setVisibility(View.VISIBLE);
                    steps[i] = findViewById(ids[i - 1]);
                }
            }

            @Override
            public void onStateTipChanged(ActionType actionType, String stateTip) {
                if (actionType == ActionType.ACTION_PASSED) {
                    mCurrentCheckStepIndex++;
                    // Moves the highlight on: after the first pass the index is 1, steps[0] is
                    // cleared and steps[1] reads 2. Once the index reaches the marker count,
                    // nothing more changes on screen.
                    if (mCurrentCheckStepIndex < Math.min(mActions.length, 4)) {
                        steps[mCurrentCheckStepIndex - 1].setText("");
                        steps[mCurrentCheckStepIndex].setText(String.valueOf(mCurrentCheckStepIndex + 1));
                        steps[mCurrentCheckStepIndex].setBackgroundResource(R.drawable.circle_tv_focus);
                    }
                } else if (actionType == ActionType.ACTION_ERROR) {
                    mViewBinding.tvErrorTip.setText(stateTip);
                } else {
                    mViewBinding.tvErrorTip.setText("");
                    // Straight-ahead gets no instruction text; every other action shows its own
                    // tip.
                    mViewBinding.tvTip.setText(actionType == ActionType.ACTION_STRAIGHT_AHEAD ? "" : actionType.actionTip);
                }
            }

            @Override
            public void onPassed(boolean isPass, String token) {
                if (isPass) {
                    // The progress dialog stays open until doliveCheck replies or fails.
                    CustomDialog.showProgressDialog(mContext);
                    doCheck(token);
                } else {
                    ToastUtil.showShort(mContext, "检测未通过");
                    finish();
                }
            }

            @Override
            public void onCheck() {

            }

            @Override
            public void onError(int errorCode, String errorMsg, String token) {
                ToastUtil.showShort(mContext, "活体检测出错，" + errorMsg);
                finish();
            }

            @Override
            public void onOverTime() {
                ToastUtil.showShort(mContext, "检测超时");
                finish();
            }
        });
        // 30000 ms is thirty seconds.
        mAliveDetector.setTimeOut(30000L);
        mAliveDetector.startDetect();
        Glide.with(this).load(R.mipmap.pic_front_2x).into(mViewBinding.gifAction);
    }

    private void doCheck(String token) {
        getApiService().doliveCheck(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        Log.e("onNext", value.toString());
                        CustomDialog.closeProgressDialog();
                        // Only code 200 sets RESULT_OK. Any other code toasts msg and finishes
                        // without setting a result, so the caller gets the default cancelled
                        // result.
                        if (value.code == 200) {
                            setResult(RESULT_OK);
                        } else {
                            ToastUtil.showShort(mContext, "认证失败: " + value.msg);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void onDestroy() {
        // The detector is null when permission was never granted, so it is destroyed only if it
        // was created. The countdown, the broadcast registration and pending requests are released
        // here too.
        if (mAliveDetector != null) {
            mAliveDetector.destroy();
        }
        mViewBinding.pvCountTime.cancelCountTimeAnimation();
        broadcastDispatcher.unRegisterScreenOff(this);
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Runs a face liveness check and then hands off to AiSecondActivity. Once the camera permission is
 * granted, the AliveDetector starts on the layout's surface view, and its listener callbacks drive
 * everything on screen. onActionCommands stores the requested action sequence and reveals the
 * numbered step circles. onStateTipChanged advances mCurrentCheckStepIndex, the circles, the
 * animation and the tip text. A local pass sends the detector's token to
 * getApiService().doliveCheck; server code 200 opens AiSecondActivity with the six extras this
 * screen received, while any other outcome shows a toast and finishes. Screen on/off events
 * restart or stop detection, and onDestroy releases the detector, countdown, receiver and pending
 * requests.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcAiliveBinding;
import com.cylatia.zheshi.setting.BroadcastDispatcher;
import com.cylatia.zheshi.setting.Util;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.LiveCheckBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AiLiveActivity extends BaseActivity<AcAiliveBinding> {
    /**
     * Holds the subscriptions of the server calls so that onDestroy can clear them and no response
     * is delivered after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LiveCheckBack checkBack;
    private AliveDetector mAliveDetector;
    private ProgressDialog progressDialog;
    /**
     * Action sequence reported by the detector in onActionCommands; it is null until that callback
     * arrives, and both onStateTipChanged and updateGif index into it.
     */
    private ActionType[] mActions;

    /**
     * Position in mActions of the action the user is performing now; it only moves forward on a
     * passed state and is reset to 0 by resetIndicator.
     */
    private int mCurrentCheckStepIndex = 0;

    /**
     * Action expected at mCurrentCheckStepIndex, compared by ID against the passed state to decide
     * whether to advance.
     */
    private ActionType mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;

    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStep4;

    private ViewStub vsStep2;
    private ViewStub vsStep3;
    private ViewStub vsStep4;

    /**
     * Maps action keys to the tip shown under the camera view; it is filled in initView, and
     * onStateTipChanged reads all of its keys except "straight_ahead".
     */
    private Map<String, String> stateTipMap = new HashMap<>();
    private AliveDetector aliveDetector;
    BroadcastDispatcher broadcastDispatcher;

    /**
     * The six values below arrive as intent extras from the caller and are forwarded unchanged to
     * AiSecondActivity after a successful server check.
     */
    String resultPath;
    String resultUri;
    String head;
    String nickname;
    String date;
    String city;


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setBlackText();

    }


    @Override
    protected void initView() {
        // Any extra the caller did not supply stays null here.
        resultPath = getIntent().getStringExtra("resultPath");
        resultUri = getIntent().getStringExtra("resultUri");
        head = getIntent().getStringExtra("head");
        nickname = getIntent().getStringExtra("nickname");
        date = getIntent().getStringExtra("date");
        city = getIntent().getStringExtra("city");
        stateTipMap.put("straight_ahead", "请正对手机屏幕将面部移入框内");
        stateTipMap.put("open_mouth", "张张嘴");
        stateTipMap.put("turn_head_to_left", "张慢慢左转头张嘴");
        stateTipMap.put("turn_head_to_right", "慢慢右转头");
        stateTipMap.put("blink_eyes", "眨眨眼");
        progressDialog = new ProgressDialog(this);
        tvStep1 = this.findViewById(R.id.tv_step_1);
        vsStep2 = this.findViewById(R.id.vs_step_2);
        vsStep3 = this.findViewById(R.id.vs_step_3);
        vsStep4 = this.findViewById(R.id.vs_step_4);
        progressDialog.setTitle("云端检测中");
        // The dispatcher reports screen off/on through the listener below; it must be unregistered
        // in onDestroy, which happens there.
        broadcastDispatcher = new BroadcastDispatcher();
        broadcastDispatcher.registerScreenOff(this);
        // A translucent surface format lets the views layered over the camera preview show
        // through.
        mViewBinding.surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mViewBinding.imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the detector only exists once the camera permission was granted
                if (mAliveDetector != null) {
                    mAliveDetector.stopDetect();
                }
                AiLiveActivity.this.finish();
            }
        });
        // Turning the screen off stops detection. Turning it back on restarts from the first step,
        // with the indicator and animation reset, because the detector begins its sequence again.
        broadcastDispatcher.addScreenStatusChangedListener(new BroadcastDispatcher.ScreenStatusChangedListener() {
            @Override
            public void onForeground() {
                resetIndicator();
                resetGif();
                if (mAliveDetector != null) {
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
        // Detection is set up only from the permission callback, so until the user grants the
        // camera permission mAliveDetector stays null.
        requestCameraPermission();
    }

    /**
     * Puts the progress display back to step one. The step 2–4 circles live in ViewStubs and are
     * only looked up after showIndicatorOnUiThread inflates them, so they are null-checked here.
     */
    private void resetIndicator() {
        mCurrentCheckStepIndex = 0;
        mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;
        mViewBinding.tvStep1.setText("1");
        if (tvStep2 != null) {
            tvStep2.setText("2");
            setTextViewUnFocus(tvStep2);
        }
        if (tvStep3 != null) {
            tvStep3.setText("3");
            setTextViewUnFocus(tvStep3);
        }
        if (tvStep4 != null) {
            tvStep4.setText("4");
            setTextViewUnFocus(tvStep4);
        }
        mViewBinding.tvTip.setText("");
    }

    /**
     * Shows the static front-facing picture used for the first step, replacing any action
     * animation that updateGif loaded.
     */
    private void resetGif() {
        Glide.with(this).load(R.mipmap.pic_front_2x).into(mViewBinding.gifAction);
    }

    private void requestCameraPermission() {
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean grant) {
                // A refusal only shows a toast; the activity stays open with no detector running
                // until the user leaves.
                if (grant) {
                    initData();
                } else {
                    ToastUtil.showShort(mContext, "拒绝会导致无法认证");
                }
            }
        });

    }

    /**
     * Order matters here: the detector is initialised on the surface view, then given the listener
     * and its settings, and only then started.
     */
    private void initData() {
        mAliveDetector = AliveDetector.getInstance();
        mAliveDetector.setDebugMode(true);
        mAliveDetector.init(this, mViewBinding.surfaceView, "YOUR_BUSINESS_ID");
        DetectedListener detectedListener = new DetectedListener() {
            @Override
            public void onReady(boolean isSuccess) {
                // The countdown animation starts as soon as the engine reports ready, whether or
                // not initialisation succeeded.
                mViewBinding.pvCountTime.startCountTimeAnimation();
                if (isSuccess) {//初始化成功
                    Log.d(TAG, "活体检测引擎初始化完成");
                } else {//初始化失败
                    Log.e(TAG, "活体检测引擎初始化失败");
                }

            }

            @Override
            public void onActionCommands(ActionType[] actions) {
                // The actions must be stored before any state callback, because onStateTipChanged
                // reads mActions.length and elements of it.
                mActions = actions;
                String commands = buildActionCommand(actions);//根据actions参数拼接获取所要检测的动作序列
                Log.d(TAG, "活体检测动作序列为:$commands");
                // The circle count comes from the length of the concatenated action IDs minus one.
                // For example, four actions that each append a one-character ID give a string of
                // length 4, so 3 is passed and the stubs for steps 2 and 3 are revealed.
                showIndicatorOnUiThread(commands.length() - 1);
            }

            @Override
            public void onStateTipChanged(ActionType actionType, String stateTip) {
                Log.d(TAG, "actionType:" + actionType.actionTip + " stateTip:" + stateTip + " CurrentCheckStepIndex:" + mCurrentCheckStepIndex);
                // A passed state advances the step unless the current expected action has the same
                // ID as the passed state. The bound check keeps the index from running past the
                // last action when the final one passes.
                if (actionType == ActionType.ACTION_PASSED) {//通过状态需要判断当前是哪个动作通过，若当前状态是为通过才需要改变指示器
                    if (actionType.getActionID() != mCurrentActionType.getActionID()) {
                        mCurrentCheckStepIndex++;
                        if (mCurrentCheckStepIndex < mActions.length) {
                            updateIndicatorOnUiThread(mCurrentCheckStepIndex);
                            mCurrentActionType = mActions[mCurrentCheckStepIndex];
                        }
                    }
                }
                // Each action type selects its tip from stateTipMap; straight-ahead clears the
                // tip. Only the error type shows the detector's own stateTip text, through the
                // error overlay.
                if (actionType == ActionType.ACTION_STRAIGHT_AHEAD) {
                    setTipText("", false);
                } else if (actionType == ActionType.ACTION_OPEN_MOUTH) {
                    setTipText(stateTipMap.get("open_mouth"), false);
                } else if (actionType == ActionType.ACTION_TURN_HEAD_TO_LEFT) {
                    setTipText(stateTipMap.get("turn_head_to_left"), false);
                } else if (actionType == ActionType.ACTION_TURN_HEAD_TO_RIGHT) {
                    setTipText(stateTipMap.get("turn_head_to_right"), false);
                } else if (actionType == ActionType.ACTION_BLINK_EYES) {
                    setTipText(stateTipMap.get("blink_eyes"), false);
                } else if (actionType == ActionType.ACTION_ERROR) {
                    setTipText(stateTip, true);
                }
            }

            @Override
            public void onPassed(boolean isPass, String token) {
                // The cloud-check dialog opened in onCheck is closed before either outcome is
                // handled.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (isPass) {//本地活体检测通过
                    Log.d(TAG, "本地活体检测通过");
                    // The blocking progress dialog stays up until doCheck's observer closes it on
                    // every path.
                    CustomDialog.showProgressDialog(mContext);
                    doCheck(token);
                } else {
                    Log.e(TAG, "活体检测不通过,token is:$token");
                    ToastUtil.showShort(mContext, "检测未通过");
                    // A local failure ends the screen instead of offering a retry.
                    AiLiveActivity.this.finish();
                }
            }

            @Override
            public void onCheck() {
                // Skipping the dialog while finishing avoids showing a window for an activity that
                // is being torn down.
                if (!isFinishing())
                    progressDialog.show();
            }

            @Override
            public void onError(int errorCode, String errorMsg, String token) {
                // Any detector error dismisses the cloud-check dialog, shows the message and
                // closes the screen.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e(TAG, "listener [onError] 活体检测出错,原因:" + errorMsg + " token:" + token);
                ToastUtil.showShort(mContext, "活体检测出错，" + errorMsg);
                AiLiveActivity.this.finish();

            }

            @Override
            public void onOverTime() {
                // The first button restarts the whole sequence from step one, with the indicator
                // and animation reset before detection resumes; the second gives up and finishes.
                Util.showDialog(AiLiveActivity.this, "检测超时", "请在请在规定时间内完成动作", "重试", "返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消超时，重新开始
                        resetIndicator();
                        resetGif();
                        mAliveDetector.startDetect();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消检测
                        AiLiveActivity.this.finish();
                    }
                });
            }
        };

        mAliveDetector.setDetectedListener(detectedListener);
        // The detector is configured with sensitivity level 1 and a timeout of 30000 ms, that is
        // 30 seconds; running out of time calls onOverTime.
        mAliveDetector.setSensitivity(1);
        mAliveDetector.setTimeOut(30000L);//设置超时
        mAliveDetector.startDetect();//开始活体检测

    }


    /**
     * Sends the detector token to the server. The request runs on the IO scheduler and its result
     * is handled on the main thread. Every branch closes the progress dialog opened in onPassed
     * and then finishes this activity.
     */
    private void doCheck(String base64) {
        getApiService().doliveCheck(base64)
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
                        // Only code 200 counts as success; any other code shows the server's msg
                        // after a fixed prefix.
                        if (value.code == 200) {
                            CustomDialog.closeProgressDialog();
                            Intent intent = new Intent(mContext, AiSecondActivity.class);
                            intent.putExtra("resultPath",resultPath);
                            // String concatenation turns a missing resultUri into the text "null"
                            // instead of passing null.
                            intent.putExtra("resultUri",""+resultUri);
                            intent.putExtra("head",head);
                            intent.putExtra("nickname",nickname);
                            intent.putExtra("date",date);
                            intent.putExtra("city",city);
                            startActivity(intent);
                            // Finishing after startActivity removes this screen from the back
                            // stack, so back from the next screen does not return here.
                            finish();
                        } else {
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, "认证失败: " + value.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the exception message and closes the
                        // screen.
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void doUploadUrl(String base64) {
        Map<String, String> param = new HashMap<>();
        param.put("path", base64);
        param.put("img_url", base64);
        param.put("type", "2");
        getApiService().upImg(param)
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
                        if (value.code == 200) {
                            CustomDialog.closeProgressDialog();
                            Intent intent = new Intent(mContext, AiSecondActivity.class);
                            intent.putExtra("resultPath",resultPath);
                            intent.putExtra("resultUri",""+resultUri);
                            intent.putExtra("head",head);
                            intent.putExtra("nickname",nickname);
                            intent.putExtra("date",date);
                            intent.putExtra("city",city);
                            startActivity(intent);
                            finish();
                        } else {
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, value.msg);
                            finish();
                        }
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

    /**
     * Joins the actionId of every action, in order and without separators; an empty array gives an
     * empty string.
     */
    private String buildActionCommand(ActionType[] actionTypes) {
        StringBuilder builder = new StringBuilder();
        for (ActionType command : actionTypes) {
            builder.append(command.actionId);
        }
        return builder.toString();
    }

    /**
     * Inflates the ViewStubs for circles 2 up to indicatorNum. Each stub's TextView can only be
     * found after the stub is made visible, because inflation creates it. Values outside 2–4
     * reveal nothing.
     */
    private void showIndicatorOnUiThread(final int indicatorNum) {
        switch (indicatorNum) {
            case 2:
                mViewBinding.vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                break;
            case 3:
                mViewBinding.vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                mViewBinding.vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = (TextView) findViewById(R.id.tv_step_3);
                break;
            case 4:
                mViewBinding.vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                mViewBinding.vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = (TextView) findViewById(R.id.tv_step_3);
                mViewBinding.vsStep4.setVisibility(View.VISIBLE);
                tvStep4 = (TextView) findViewById(R.id.tv_step_4);
                break;
        }
    }

    /**
     * Updates the step circles and the action animation together for the step index just reached.
     */
    private void updateIndicatorOnUiThread(final int updateIndex) {
        updateIndicator(updateIndex);
        updateGif(updateIndex);
    }

    /**
     * For index 2, 3 or 4, circle 1 and each circle before that index are blanked, while circles 2
     * up to that index are focused. The circle at that index keeps its number. Any other index
     * changes nothing; the circles it touches must already have been inflated.
     */
    private void updateIndicator(int updateIndex) {
        switch (updateIndex) {
            case 2:
                mViewBinding.tvStep1.setText("");
                tvStep2.setText("2");
                setTextViewFocus(tvStep2);
                break;
            case 3:
                mViewBinding.tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);
                tvStep3.setText("3");
                setTextViewFocus(tvStep3);
                break;
            case 4:
                mViewBinding.tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);
                tvStep3.setText("");
                setTextViewFocus(tvStep3);
                tvStep4.setText("4");
                setTextViewFocus(tvStep4);
                break;
            default:
                break;
        }
    }


    /**
     * Focused and unfocused circles differ only in their background drawable; resetIndicator
     * restores the unfocused look.
     */
    private void setTextViewFocus(TextView tx) {
        tx.setBackgroundResource(R.drawable.circle_tv_focus);
    }

    private void setTextViewUnFocus(TextView tx) {
        tx.setBackgroundResource(R.drawable.circle_tv_un_focus);
    }


    /**
     * Picks the animation matching the action at this index. The caller only passes indices inside
     * mActions.
     */
    private void updateGif(int updateIndex) {
        if (mActions[updateIndex] == ActionType.ACTION_TURN_HEAD_TO_LEFT) {
            Glide.with(this).asGif().load(R.drawable.turn_left).into(mViewBinding.gifAction);
        } else if (mActions[updateIndex] == ActionType.ACTION_TURN_HEAD_TO_RIGHT) {
            Glide.with(this).asGif().load(R.drawable.turn_right).into(mViewBinding.gifAction);
        } else if (mActions[updateIndex] == ActionType.ACTION_OPEN_MOUTH) {
            Glide.with(this).asGif().load(R.drawable.open_mouth).into(mViewBinding.gifAction);
        } else if (mActions[updateIndex] == ActionType.ACTION_BLINK_EYES) {
            Glide.with(this).asGif().load(R.drawable.open_eyes).into(mViewBinding.gifAction);
        } else {
            // Action types without an animation, such as straight-ahead, keep the current image
            // and only log.
            Log.d(TAG, "不支持的类型");
        }
    }

    /**
     * Normal tips hide the error background and blur and clear the error text. Errors show both
     * overlays with the message.
     */
    private void setTipText(String tip, boolean isError) {
        if (!isError) {
            mViewBinding.viewTipBackground.setVisibility(View.INVISIBLE);
            mViewBinding.blurView.setVisibility(View.INVISIBLE);
            mViewBinding.tvTip.setText(tip);
            mViewBinding.tvErrorTip.setText("");
        } else {
            // Two detector messages are swapped for two-line texts that fit the layout; any other
            // error message is shown unchanged.
            if (tip.equals("请移动人脸到摄像头视野中间")) {
                mViewBinding.tvErrorTip.setText("请正对手机屏幕\n将面部移入框内");
            } else if (tip.equals("请正视摄像头视野中间并保持不动")) {
                mViewBinding.tvErrorTip.setText("请正视摄像头\n并保持不动");
            } else {
                mViewBinding.tvErrorTip.setText(tip);
            }
            mViewBinding.viewTipBackground.setVisibility(View.VISIBLE);
            mViewBinding.blurView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cloud-check dialog is dismissed when the activity pauses, so it is never left
        // showing after the activity leaves the foreground.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        Util.setWindowBrightness(this, -1);
        // The detector, the countdown and the receiver are released whenever the activity is
        // destroyed, including for a configuration change.
        if (mAliveDetector != null) {
            mAliveDetector.stopDetect();
            mAliveDetector.destroy();
        }
        //停止计时动画
        mViewBinding.pvCountTime.cancelCountTimeAnimation();
        // Unregistering pairs with registerScreenOff in initView, and clearing the disposables
        // drops any doCheck response still pending.
        broadcastDispatcher.unRegisterScreenOff(this);
        disposables.clear();
        super.onDestroy();
    }
}

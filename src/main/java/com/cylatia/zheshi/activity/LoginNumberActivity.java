/*
 * A phone-number login screen that plays a looping background video from a raw resource while the
 * user enters a phone number, an SMS code and an optional invite code. The send-code button calls
 * getCode, which starts a 60-second countdown on that button when the server answers 200. The
 * login button runs local checks and then calls login, which turns the reply into PhoneLoginBack
 * and passes it to loginIM. loginIM signs in to the TUI IM service and, only on success, saves the
 * session values with SpManager and opens the next screen as a new task. Every Rx subscription is
 * added to one CompositeDisposable that onDestroy clears, and replies arrive on the main thread so
 * the callbacks can update views.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.ActivityLoginNumberBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.PhoneLoginBack;
import com.project.net.responsebean.XieyiBack;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginNumberActivity extends BaseActivity<ActivityLoginNumberBinding> {
    /**
     * Shared by the call-permission request and the page, login and code requests; clearing it in
     * onDestroy disposes any request still running, so its callbacks cannot touch views after the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to true once a code request returns 200.
     */
    boolean isSend;

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        try {

            // 设置 VideoView 的资源
            VideoView videoView = mViewBinding.videoView;

            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dl));

            // 设置视频循环播放
            videoView.setOnCompletionListener(MediaPlayer::start);

            // 设置视频准备完成后开始播放
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            });

            // 开始播放视频
            videoView.start();
        } catch (Exception e) {
            // Video setup failures are only logged, so the form listeners below are still
            // attached.
            Log.e(TAG, "initHeadView: ", e);
        }

        setTranslucent();
        setWhiteText();

        // Restores the saved agreement state before the change listener further down is attached,
        // so this restore does not write the value back.
        mViewBinding.ivCheckbox.setChecked(SpManager.getReadAgreement(mSetting));

        mViewBinding.ivBack.setOnClickListener(view -> {
            // The isFastDoubleClick guard is used in each click handler here to drop a second tap
            // that comes too soon after the first.
            if (!ButtonUtils.isFastDoubleClick()) {
                finish();
            }
        });

        //客服
        mViewBinding.ivCustomer.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // 创建对话框
                CustomAlertDialog alertDialog = new CustomAlertDialog().setTitle("呼叫客服")
                        .setMessage("客服电话：10000000000").hideCancel(false)
                        .setCallBack(new CustomAlertDialog.OnCallBack() {
                            @Override
                            public void onNext() {
                                // CALL_PHONE is requested only after the user confirms the dialog;
                                // onNext receives true only when the permission is granted.
                                RxPermissions rxPermissions = RxPermissions.getInstance(LoginNumberActivity.this);
                                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(Boolean value) {
                                        // If the permission is refused, nothing happens and no
                                        // message is shown.
                                        if (!value) {
                                            return;
                                        }
                                        // ACTION_CALL starts the call directly instead of opening
                                        // the dialer, which is why CALL_PHONE is required.
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + "10000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                // 显示对话框
                alertDialog.show(getSupportFragmentManager(), "customAlert");
            }
        });

        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same check, so whichever field changes, the button
                // reflects both fields. Only emptiness is checked here; the phone format is
                // checked when login is tapped.
                if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString()) || TextUtils.isEmpty(mViewBinding.etNumber.getText().toString())) {
                    mViewBinding.tvLogin.setEnabled(false);
                } else {
                    mViewBinding.tvLogin.setEnabled(true);
                }
            }
        });

        mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher: login is enabled only while both the phone and
                // code fields hold text.
                if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString()) || TextUtils.isEmpty(mViewBinding.etNumber.getText().toString())) {
                    mViewBinding.tvLogin.setEnabled(false);
                } else {
                    mViewBinding.tvLogin.setEnabled(true);
                }
            }
        });

        //登录
        mViewBinding.tvLogin.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // Checks run in order (phone format, then code present, then agreement ticked),
                // and the first failure shows its toast and stops the login.
                if (!ADKSystemUtils.isPhoneNumber(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(mViewBinding.etNumber.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入验证码");
                } else if (!mViewBinding.ivCheckbox.isChecked()) {
                    ToastUtil.showShort(mContext, "请阅读并勾选用户协议和隐私政策");
                } else {
                    // The dialog is shown before the request starts; login's callbacks call
                    // closeProgressDialog when the reply or error arrives.
                    CustomDialog.showLoadingDialog(mContext, "登录中...");
                    login();
                }
            }
        });

        //同意协议
        mViewBinding.ivCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves each toggle, so the next visit restores the same state in initHeadView.
            SpManager.saveReadAgreement(mSetting, isChecked);
        });

        //发送验证码
        mViewBinding.tvGetCode.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (!ADKSystemUtils.isPhoneNumber(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                } else {
                    // getCode closes this dialog on each outcome: success, server error code or
                    // network error.
                    CustomDialog.showProgressDialog(mContext);
                    getCode();
                }
            }
        });

        mViewBinding.tvXieyi.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // getPage titles type "1" as the privacy policy, so "2" opens the page titled as
                // the user agreement.
                getPage("2");
            }
        });

        mViewBinding.tvZhengce.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                getPage("1");
            }
        });
    }

    /**
     * Fetches a document by type and, on code 200, opens WebViewActivity with the returned content
     * and a title chosen from the type; any other code shows the server message.
     */
    private void getPage(final String type) {
        getApiService()
                .getPage(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<XieyiBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<XieyiBack> value) {
                        // Logs the whole reply for each page request.
                        Log.e(TAG, value.toString());
                        if (value.code == 200) {
                            XieyiBack data = value.data;
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("content", data.content);
                            // Only "1" gets the privacy-policy title; any other type is titled as
                            // the user agreement.
                            intent.putExtra("title", type.equals("1") ? "隐私政策" : "用户协议");
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf is used because getMessage may return null, which the
                        // logger would not accept.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void login() {
        // Sends the typed phone number, code and invite code; the invite field is sent even when
        // it is empty.
        Map<String, String> map = new HashMap<>();
        map.put("phone", mViewBinding.etPhone.getText().toString());
        map.put("code", mViewBinding.etNumber.getText().toString());
        map.put("inviter_code", mViewBinding.etInvite.getText().toString());
        map.put("quick_key", "");
        getApiService()
                .codeLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // Logs each login reply.
                        Log.e("success", value.toString());
                        CustomDialog.closeProgressDialog();
                        if (value.code == 200) {
                            // The untyped data field is serialized to a JSON string with fastjson
                            // and then parsed into PhoneLoginBack by field name. The result is
                            // used only when the code is 200.
                            String json = JSON.toJSON(value.data).toString();
                            PhoneLoginBack back = JSONObject.parseObject(json, PhoneLoginBack.class);
                            // The login counts as complete only after the IM sign-in in loginIM
                            // succeeds.
                            loginIM(back);
                        } else {
                            ToastUtil.showShort(mContext, value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors close the dialog and show the exception
                        // message.
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void loginIM(final PhoneLoginBack back) {
        // IM SDKAppID
        final String imAppId = "0";
        // The app id string is parsed with Integer.valueOf. The IM user id and signature come from
        // the server's login reply.
        TUILogin.login(getApplicationContext(), Integer.valueOf(imAppId), back.imUserId, back.imSign, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                // On IM failure nothing is saved and the user stays on this screen.
                ToastUtil.showShort(mContext, "登录失败: " + desc);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showShort(mContext, "登录成功");
                // Session values are saved only after the IM sign-in succeeds, so the stored token
                // always goes with an IM session that is signed in.
                SpManager.saveLoginToken(mSetting, back.token);
                SpManager.saveUserId(mSetting, String.valueOf(back.id));
                SpManager.saveImUserID(mSetting, back.imUserId);
                SpManager.saveImsign(mSetting, back.imSign);
                // is_new and is_finished must hold decimal integer text, because Integer.valueOf
                // throws NumberFormatException on anything else.
                SpManager.saveIsnew(mSetting, Integer.valueOf(back.is_new));
                SpManager.saveIsFinish(mSetting, Integer.valueOf(back.is_finished));
                // The gender flag is saved only when sex is non-empty: "1" stores true and any
                // other value stores false.
                if (!TextUtils.isEmpty(back.sex)) {
                    SpManager.saveManflag(mSetting, back.sex.equals("1"));
                }
                Intent intent;
                // is_new must be non-null here: "1" sends the user to SelectSexActivity, and any
                // other value goes to MainActivity.
                if (back.is_new.equals("1")) {
                    intent = new Intent(mContext, SelectSexActivity.class);
                } else {
                    intent = new Intent(mContext, MainActivity.class);
                }
                // CLEAR_TASK together with NEW_TASK removes this login screen and everything
                // beneath it, so Back from the next screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests an SMS code for the typed number; on code 200 it starts a countdown on the send
     * button, and otherwise it shows the server message.
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", mViewBinding.etPhone.getText().toString());
        getApiService()
                .getCode(map)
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
                            LoginNumberActivity.this.isSend = true;
                            CustomDialog.closeProgressDialog();
                            // Counts down 60000 ms in 1000 ms ticks, so the send button stays
                            // locked for about a minute.
                            CountDownTimerUtils mCountDownTimer = new CountDownTimerUtils(mViewBinding.tvGetCode, 60000, 1000);
                            mCountDownTimer.start();
                        } else {
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An inner class, so it can reach the activity's getResources for the colors.
     */
    class CountDownTimerUtils extends CountDownTimer {
        private TextView mTextView;

        public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Setting the view not clickable on every tick blocks new code requests until onFinish
            // makes it clickable again.
            mTextView.setClickable(false);
            // Integer division truncates; for example, 42500 ms remaining gives 42500 / 1000 = 42,
            // shown as 42 seconds left.
            mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
            mTextView.setTextColor(getResources().getColor(R.color.gray_999));
        }

        @Override
        public void onFinish() {
            // Restores the label, the highlight color and the click handling once the countdown
            // ends.
            mTextView.setText("重新获取验证码");
            mTextView.setTextColor(getResources().getColor(R.color.yellow));
            mTextView.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        // The background video resumes and pauses in step with the activity, so it does not play
        // while the screen is hidden.
        mViewBinding.videoView.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mViewBinding.videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mViewBinding.videoView.destroyDrawingCache();
        // Disposes every pending request so that no callback runs after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}

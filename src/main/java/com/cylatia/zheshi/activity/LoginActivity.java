/*
 * Runs the sign-in screen: it loops a background video, pre-fetches the device's mobile number
 * through the quick-login SDK, and offers one-tap login, login by another number, the two
 * agreement pages and a call to customer service. Tapping login first shows LoginRuleDialog.
 * Confirming it runs showQuick, whose token goes to quicklogin on the server, and a code 200
 * result is passed to loginIM. Only after the IM login succeeds are the token, ids and flags saved
 * and the user sent to InvidateActivity or MainActivity. A 401 event shows one alert tagged "401",
 * whose confirm clears the stored session and restarts at this screen.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cylatia.zheshi.App;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.databinding.ActivityLoginBinding;
import com.cylatia.zheshi.pop.LoginRuleDialog;
import com.cylatia.zheshi.setting.UiConfigs;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.http.EventResponse;
import com.project.net.responsebean.QuickLoginBack;
import com.project.net.responsebean.XieyiBack;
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

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Holds every request and permission subscription so onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared quick-login instance taken from App in initHeadView. It must be set there before
     * showQuick or quicklogin use it.
     */
    QuickLogin quickLogin;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        //设置闪屏视频路径
        try {
            // The video is addressed through an android.resource URI built from the package name
            // and a raw resource id.
            mViewBinding.videoView.setVideoURI(
                    Uri.parse("android.resource://" + getPackageName() + "/2131755009"));
            // Restarts playback whenever the video ends, which backs up the looping set on the
            // player when it is prepared.
            mViewBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mViewBinding.videoView.start();
                }
            });
            mViewBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }
            });
            // Any exception from the video setup is only logged, so the rest of initHeadView still
            // runs and the screen works without the video.
            mViewBinding.videoView.start();
        } catch (Exception e) {
            Log.e(TAG, "initHeadView: ", e);
        }


        setTranslucent();
        setWhiteText();
        quickLogin = App.getInstance().quickLogin;
        // On success the pre-fetch sets prefetchResult. A failure is only logged, and the login
        // buttons are wired up either way.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Log.e("Quick", "预取号成功：" + mobileNumber);
                prefetchResult = true;
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Log.e("Quick", "预取号失败：" + msg);
            }
        });
        // The checkbox starts from the stored agreement flag, and each change is written back, so
        // the choice survives restarts.
        mViewBinding.ivCheckbox.setChecked(SpManager.getReadAgreement(mSetting));
        mViewBinding.ivCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            SpManager.saveReadAgreement(mSetting, b);
        });
        mViewBinding.ivCustomer.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomAlertDialog dialog = new CustomAlertDialog();
                dialog.setTitle("呼叫客服").setMessage("客服电话：12345678900").hideCancel(false).setCallBack(new CustomAlertDialog.OnCallBack() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onNext() {
                        // Requests CALL_PHONE when the alert is confirmed. The call intent is
                        // started only if the permission is granted.
                        RxPermissions.getInstance(LoginActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(@NonNull Boolean aBoolean) {
                                // ACTION_CALL throws without the permission
                                if (!aBoolean) {
                                    return;
                                }
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + "12345678900");
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                    }
                }).show(getSupportFragmentManager(), "customAlert");
            }
        });
        // Type "2" loads the page that getPage titles as the user agreement, and type "1" the
        // other one.
        mViewBinding.tvXieyi.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                getPage("2");
            }
        });
        mViewBinding.tvZhengce.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                getPage("1");
            }
        });
        // One-tap login always passes through LoginRuleDialog. Only its confirm button reaches
        // showQuick, and its two links load the same pages as the text links.
        mViewBinding.tvLogin.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                LoginRuleDialog dialog = new LoginRuleDialog();
                dialog.setCallBack(new LoginRuleDialog.OnCallBack() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        showQuick();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void xieyi() {
                        getPage("2");
                    }

                    @Override
                    public void zhengce() {
                        getPage("1");
                    }
                });
                dialog.show(getSupportFragmentManager(), "LoginRule");
            }
        });
        // Opens LoginNumberActivity without finishing this screen, so back returns here.
        mViewBinding.tvOtherPhone.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(LoginActivity.this, LoginNumberActivity.class));
            }
        });
    }

    /**
     * Becomes true only in the pre-fetch success callback.
     */
    private boolean prefetchResult;

    @Override
    protected void initView() {

    }

    @Subscribe
    public void onEvent(String msg) {

    }

    /**
     * Applies the UI config before every onePass call. Success shows a loading dialog and passes
     * both tokens to quicklogin, while an error only logs and shows a toast.
     */
    private void showQuick() {
        quickLogin.setUnifyUiConfig(new UiConfigs().getUnifyConfig(mContext));
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                CustomDialog.showLoadingDialog(mContext, "登录中...");
                quicklogin(YDToken, accessCode);
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                Log.e("quick", YDToken + msg);
                ToastUtil.showShort(mContext, msg);
            }
        });
    }

    /**
     * Sends the two SDK tokens under the keys accessToken and token, with inviter_code always
     * empty.
     */
    private void quicklogin(String token, String accessToken) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("token", token);
        map.put("inviter_code", "");
        getApiService().quickLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<QuickLoginBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<QuickLoginBack> response) {
                        Log.e("onNext", response.toString());
                        // On code 200 the loading dialog stays open until loginIM finishes. On 401
                        // the dialog and the SDK page are closed and an alert tagged "401" is
                        // shown, whose confirm does nothing. onMessageEvent later finds that same
                        // tag and shows this alert again instead of adding one. Any other code
                        // closes everything and shows a toast.
                        if (response.code == 200) {
                            QuickLoginBack back = response.data;
                            loginIM(back);
                        } else if (response.code == 401) {
                            CustomDialog.closeProgressDialog();
                            quickLogin.quitActivity();
                            CustomAlertDialog dialog = new CustomAlertDialog();
                            dialog.setMessage(response.msg).hideCancel(true).setCallBack(new CustomAlertDialog.OnCallBack() {
                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onNext() {
                                }
                            }).show(getSupportFragmentManager(), "401");
                        } else {
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, response.msg);
                            quickLogin.quitActivity();
                        }
                    }

                    // A network failure closes the loading dialog and the SDK page, so the user is
                    // back on this screen.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("3333333333");
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                        quickLogin.quitActivity();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Signs in to IM with the imUserId and imSign from the server response. The session is
     * persisted only in onSuccess, so a failed IM login stores nothing.
     */
    private void loginIM(QuickLoginBack back) {
        //IM登录
        TUILogin.login(getApplicationContext(), Integer.valueOf("0").intValue(), back.imUserId, back.imSign, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(mContext, "登录失败: " + desc);
            }

            @Override
            public void onSuccess() {
                quickLogin.quitActivity();
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(mContext, "登录成功");
                // is_new and is_finished go through Integer.valueOf, so they must be numeric
                // strings or this callback throws.
                SpManager.saveLoginToken(mSetting, back.token);
                SpManager.saveUserId(mSetting, String.valueOf(back.id));
                SpManager.saveImUserID(mSetting, back.imUserId);
                SpManager.saveImsign(mSetting, back.imSign);
                SpManager.saveIsnew(mSetting, Integer.valueOf(back.is_new));
                SpManager.saveIsFinish(mSetting, Integer.valueOf(back.is_finished));

                // sex "1" stores the flag as true and any other non-empty value as false. An empty
                // or null sex leaves the previously stored flag unchanged.
                if (!TextUtils.isEmpty(back.sex)) {
                    SpManager.saveManflag(mSetting, back.sex.equals("1"));
                }

                // is_new "1" pushes InvidateActivity on top of this screen. Otherwise MainActivity
                // starts in a cleared task, so back cannot return to login.
                if (back.is_new.equals("1")) {
                    Intent intent = new Intent(mContext, InvidateActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

    /**
     * 1：隐私 2 用户
     *
     * @param type
     */
    private void getPage(String type) {
        // Fetches the page content for type and opens WebViewActivity with it. The title is chosen
        // from type: "1" gets one title and any other value the other. A non-200 code or an error
        // only shows a toast.
        getApiService().getPage(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<XieyiBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<XieyiBack> stringBaseResponse) {
                        Log.e(TAG, stringBaseResponse.toString());
                        if (stringBaseResponse.code == 200) {
                            XieyiBack back = stringBaseResponse.data;
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("content", back.content);
                            intent.putExtra("title", type.equals("1") ? "隐私政策" : "用户协议");
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, stringBaseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        // Resumes and pauses the background video along with the activity lifecycle.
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
        // Disposes of pending requests and the permission subscription before the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * For a 401 EventResponse, an existing fragment tagged "401" is shown again rather than
     * stacking a second alert. Otherwise a new alert is created, whose confirm clears the token,
     * gender flag, user id, IM id and IM sign, then restarts LoginActivity in a new cleared task.
     * Every event, 401 or not, is still passed to super.
     */
    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EventResponse) {
            EventResponse response = (EventResponse) event;
            if (response.code == 401) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("401");
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().show(fragment).commit();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog();
                    dialog.setMessage(response.msg).hideCancel(true).setCallBack(new CustomAlertDialog.OnCallBack() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onNext() {
                            SpManager.clearLoginToken(mSetting);
                            SpManager.clearManFlag(mSetting);
                            SpManager.clearUserId(mSetting);
                            SpManager.clearImUserId(mSetting);
                            SpManager.clearImsign(mSetting);
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }).show(getSupportFragmentManager(), "401");
                }
            }
        }
        super.onMessageEvent(event);
    }
}

/*
 * Launch screen that holds the app behind a one-time privacy consent and then sends the user on.
 * initView turns the two bracketed document titles in the consent text into links, and requestUrl
 * fetches the linked document and opens it in WebViewActivity. Once consent is stored,
 * judgeStartActivity starts the SDKs, stores a device id the first time one is needed, and routes
 * to login, gender selection or the main screen based on the saved token and flag. onDestroy
 * clears the one CompositeDisposable that holds the network subscriptions.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.cylatia.zheshi.App;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.databinding.AcSplashBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.XieyiBack;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class SplashActivity extends BaseActivity<AcSplashBinding> {
    /**
     * Holds every subscription that requestUrl starts, so that onDestroy can dispose them and no
     * toast or startActivity call runs after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        // Without LinkMovementMethod the TextView draws the ClickableSpans but never passes taps
        // to their onClick.
        mViewBinding.content.setMovementMethod(LinkMovementMethod.getInstance());

        // Both offsets are read from the current text, so the spans follow the titles wherever the
        // layout string puts them. The span lengths of 10 and 8 are the character counts of the
        // two titles, including their 《》 brackets.
        int userIndex = mViewBinding.content.getText().toString().indexOf("《择识用户隐私政策》");
        int fyIndex = mViewBinding.content.getText().toString().indexOf("《择识用户协议》");
        SpannableString spannableString = new SpannableString(mViewBinding.content.getText().toString());

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                requestUrl("1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#855c5c"));
                ds.setUnderlineText(true);
            }
        }, userIndex, userIndex + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                requestUrl("2");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#855c5c"));
                ds.setUnderlineText(true);
            }
        }, fyIndex, fyIndex + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mViewBinding.content.setText(spannableString);

        // Consent is saved before routing, so the next launch skips the agreement panel and goes
        // straight to judgeStartActivity.
        mViewBinding.btnCommit.setOnClickListener(v -> {
            mViewBinding.agree.setVisibility(View.INVISIBLE);
            SpManager.saveFirstUseStatus(mSetting,true);
            judgeStartActivity();
        });
        mViewBinding.btnCancel.setOnClickListener(v -> {
            // Declining ends the whole process without saving consent, so the panel shows again on
            // the next launch.
            System.exit(0);
        });
        // The SDKs start only after consent: either from a saved flag here, or when the confirm
        // button is tapped.
        if (!SpManager.getFirstUseStatus(mSetting)) {
            mViewBinding.agree.setVisibility(View.VISIBLE);
        } else {
            judgeStartActivity();
        }
    }

    @Override
    protected void bodyMethod() {

    }

    private void initJPush() {
    }

    private void initBuyly() {
        // ----------- 接入bugly SDK----开始 START ----------
        /* Bugly SDK初始化
         * 参数1：上下文对象
         * 参数2：注册时申请的AppId
         * 参数3：是否开启调试模式，调试模式下会输出'CrashReport'tag的日志
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // ----------- 接入bugly SDK----结束 END ----------
    }

    private void initWechat() {
        // ----------- 接入微信api----开始 START ----------
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this,null);
        // 将该app注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // ----------- 接入微信api----结束 END ----------
    }

    private void judgeStartActivity() {
        // SDK setup runs here rather than at process start, so nothing is initialised before the
        // user agrees.
        App.getInstance().init();
        initJPush();
        initBuyly();
        initWechat();

        // The id is derived once and read back from preferences after that, so it stays fixed
        // across launches.
        if (TextUtils.isEmpty(SpManager.getDeviceId(mSetting))) {
            SpManager.saveDeviceId(mSetting, getDeviceId_2());
        }

        // 非根 Activity
        if (!this.isTaskRoot()) { //判断当前活动是否是应用程序的根活动，再判断是否是主Activity即CATEGORY_LAUNCHER
            Intent intent = getIntent();
            String action = intent.getAction();
            // When the launcher starts this activity on top of a task that is already running,
            // finishing it brings back the existing screens instead of starting the whole startup
            // flow again.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        // An empty stored token means the user is not logged in, so IM login and the delayed
        // routing are both skipped.
        if (TextUtils.isEmpty(SpManager.getLoginHeaderToken(mSetting))) {
            // 表示没登陆    到登陆页面
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        // IM login is fire-and-forget: its callbacks only log, and the routing below does not wait
        // for them.
        loginIM();

        // After one second, a stored new-user flag of 1 opens SelectSexActivity; any other value
        // opens MainActivity.
        new Handler().postDelayed(() -> {
            // 进入首页
            if (SpManager.getIsnew(mSetting) == 1) {
                Intent intent = new Intent(mContext, SelectSexActivity.class);
                // CLEAR_TASK removes this activity together with the rest of the task, which is
                // why this branch does not call finish.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        }, 1000);
    }

    private String getDeviceId_2() {
        // Builds a nine-character string: "35" followed by seven digits, each the last digit of
        // one Build field's length. For example, a BRAND of "google" (6 characters) adds 6, and a
        // 12-character MODEL adds 2.
        String tmDevice = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;

        //API已经放弃对Build.SERIAL的支持，作为代替，改用Build.getSerial()
        String serial = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without READ_PHONE_STATE this call throws SecurityException, which sends control
                // to the catch branch.
                serial = Build.getSerial();//8.0及以后需要READ_PHONE_STATE权限
            } else {
                serial = Build.SERIAL;
            }
            // The two int hash codes become the UUID's high and low halves, so the same hardware
            // string and serial always give the same id.
            return new UUID(tmDevice.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // The empty-string prefix turns a null ANDROID_ID into the text "null", so hashCode is
            // never called on null.
            serial = "" + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            return new UUID(tmDevice.hashCode(), serial.hashCode()).toString();
        }
    }

    private void loginIM() {
        // IM SDKAppID
        TUILogin.login(getApplicationContext(), Integer.valueOf("0"), SpManager.getImUserId(this.mSetting), SpManager.getImsign(this.mSetting), new TUICallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess:====");
            }

            @Override
            public void onError(int errorCode, String desc) {
                Log.d(TAG, "onError: " + errorCode + "=desc=" + desc);
            }
        });
    }

    /**
     * Type "1" loads the privacy policy and any other type gets the user-agreement title. A
     * non-200 code shows the server's message as a toast, and a network failure shows the
     * exception message.
     */
    private void requestUrl(String type) {
        getApiService()
                .getPage(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<XieyiBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<XieyiBack> response) {
                        Log.e(TAG, String.valueOf(response.data));

                        if (response.code == 200) {
                            XieyiBack data = response.data;
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("content", data.content);
                            intent.putExtra("title", type.equals("1") ? "隐私政策" : "用户协议");
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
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
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}

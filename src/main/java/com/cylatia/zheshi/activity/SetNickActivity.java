package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.databinding.AcSetnickBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Last onboarding step: the nickname. It is saved with the birthday, constellation and place
 * chosen on SelectSexActivity; then the user is no longer new and the main screen opens.
 */
public class SetNickActivity extends BaseActivity<AcSetnickBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    boolean manFlag;
    String date;
    String constellation;
    String province;
    String city;
    String area;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        // A missing flag extra reads as false, which is the same value as choosing woman.
        manFlag = getIntent().getBooleanExtra("flag", false);
        date = getIntent().getStringExtra("date");
        constellation = getIntent().getStringExtra("constellation");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        Glide.with(this).load(getIntent().getStringExtra("headPath")).into(mViewBinding.ivHead);
        mViewBinding.ivBack.setOnClickListener(headBackListener);
        mViewBinding.tvNext.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Rejects input that is blank or whitespace-only. save() reads and trims the field
            // again, so the nickname it sends matches the one checked here.
            if (TextUtils.isEmpty(mViewBinding.etNick.getText().toString().trim())) {
                ToastUtil.showShort(mContext, "请输入昵称");
                return;
            }
            // The dialog is opened before the request, and both onNext and onError close it.
            CustomDialog.showProgressDialog(mContext);
            save();
        });
    }

    @Override
    protected void bodyMethod() {

    }

    private void save() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nickname", mViewBinding.etNick.getText().toString().trim());
        jsonObject.put("birthday", date);
        jsonObject.put("constellation", constellation);
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        jsonObject.put("area", area);
        // The body is the JSON object serialised to a string. manFlag is not part of it.
        getApiService().updateInfo2(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can dispose the request, and no reply reaches
                        // a destroyed screen.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.e("success", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            // Marks the user as no longer new and stores the sex locally, only
                            // after the server has accepted the profile.
                            SpManager.saveIsnew(mSetting, 0);
                            SpManager.saveManflag(mSetting, manFlag);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // Clearing the task removes the onboarding screens, so Back from the
                            // main screen cannot return to them.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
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

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}

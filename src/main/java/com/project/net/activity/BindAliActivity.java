/*
 * Reuses the withdraw form layout and relabels its button. On tap it validates the name, then the
 * account, and sends both in one JSON body through updateInfo2 on an IO thread, handling the
 * answer on the main thread. A progress dialog covers the request, the subscription is held in a
 * CompositeDisposable, and the screen closes only when the server returns code 200.
 */
package com.project.net.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.project.net.base.BaseActivity;
import com.project.net.databinding.AcWithdrawaliBinding;
import com.project.net.http.BaseResponse;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds the Alipay account that WithdrawAliActivity asks for: the name and account (the same form
 * as the withdraw step) are saved as ali_nikename and ali_info, which user-info then returns.
 */
public class BindAliActivity extends BaseActivity<AcWithdrawaliBinding> {
    /**
     * Cleared in onDestroy, so an answer that arrives after the screen is gone is dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.tvWithdraw.setText("绑定");
        mViewBinding.tvWithdraw.setOnClickListener(v -> {
            // Both values are trimmed, so input of only spaces counts as empty.
            String name = mViewBinding.etName.getText().toString().trim();
            String account = mViewBinding.etAccount.getText().toString().trim();
            // The name is checked before the account, so with both empty only the name message
            // shows.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(mContext, "请输入支付宝姓名");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showShort(mContext, "请输入支付宝账号");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ali_nikename", name);
            jsonObject.put("ali_info", account);
            // Shown before subscribing; both onNext and onError close it, so each outcome ends
            // with the dialog closed.
            CustomDialog.showProgressDialog(mContext);
            getApiService().updateInfo2(jsonObject.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added here so onDestroy can dispose of the request while it is still
                            // running.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            CustomDialog.closeProgressDialog();
                            // Any other code keeps the screen open and shows the server's message.
                            if (baseResponse.code == 200) {
                                ToastUtil.showShort(mContext, "绑定成功");
                                finish();
                            } else {
                                ToastUtil.showShort(mContext, baseResponse.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            CustomDialog.closeProgressDialog();
                            // Network or parsing failures show the exception's message.
                            ToastUtil.showShort(mContext, e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });
    }

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void onDestroy() {
        // Disposed before the base class unregisters, so no onNext or onError reaches the finished
        // screen.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Identity-check form: the user enters a name and an ID card number, the pair is posted to the
 * cert endpoint, and the screen switches between three panels, namely the form, a success panel
 * and a failure panel. After a server reply exactly one panel is visible, and the retry button
 * returns to an empty form. The request's Disposable is kept so onDestroy can cancel it.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cylatia.zheshi.databinding.AcIdcardBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IdCardActivity extends BaseActivity<AcIdcardBinding> {
    /**
     * Holds the in-flight cert request so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only empty text, so input made of spaces passes and is
                // sent unchanged; the number's format is not checked here.
                if (TextUtils.isEmpty(mViewBinding.etName.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.etCard.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入身份证号");
                    return;
                }
                // Both onNext and onError close this dialog, so either outcome dismisses it.
                CustomDialog.showProgressDialog(mContext);
                doCheck();
            }
        });
        mViewBinding.tvRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the form with both fields cleared, ready for another attempt.
                mViewBinding.llFail.setVisibility(View.GONE);
                mViewBinding.llSuccess.setVisibility(View.GONE);
                mViewBinding.llCert.setVisibility(View.VISIBLE);
                mViewBinding.etName.getText().clear();
                mViewBinding.etCard.getText().clear();
            }
        });
    }
    private void doCheck() {
        Map<String, String> params = new HashMap<>();
        // The values are read from the fields at send time; type is fixed at "2".
        params.put("type", "2");
        params.put("name", mViewBinding.etName.getText().toString());
        params.put("cardNo", mViewBinding.etCard.getText().toString());


        getApiService()
                .cert(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse s) {
                        Log.e("onNext", s.toString());
                        CustomDialog.closeProgressDialog();
                        // Any code other than 200 shows the failure panel; the server's msg is not
                        // shown.
                        if (s.code == 200) {
                            mViewBinding.llSuccess.setVisibility(View.VISIBLE);
                            mViewBinding.llCert.setVisibility(View.GONE);
                            mViewBinding.llFail.setVisibility(View.GONE);
                        } else {
                            mViewBinding.llSuccess.setVisibility(View.GONE);
                            mViewBinding.llCert.setVisibility(View.GONE);
                            mViewBinding.llFail.setVisibility(View.VISIBLE);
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
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a cert request still in flight so its callback cannot touch views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}

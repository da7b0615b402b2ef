/*
 * Shows the result of the AI check by fetching user-info once when the screen opens. Its answer
 * sets the avatar and picks either the success or the fail panel. All three panels start hidden,
 * and the subscription is disposed in onDestroy.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.databinding.AcAifourthBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Last step of the AI check: shows the submitted avatar, and the success panel once user-info's
 * ai_attestation is no longer "0", else the fail panel, whose retry starts the check again.
 */
public class AiFourthActivity extends BaseActivity<AcAifourthBinding> {
    /**
     * Kept so onDestroy can cancel a request that has not answered yet. It stays null if no
     * subscription was made.
     */
    private Disposable userInfoDisposable;

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from touching views or Glide after the activity is destroyed.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        // Hidden until the answer arrives. On a non-200 code or an error they stay hidden and only
        // a toast is shown.
        mViewBinding.llCert.setVisibility(View.GONE);
        mViewBinding.llSuccess.setVisibility(View.GONE);
        mViewBinding.llFail.setVisibility(View.GONE);
        mViewBinding.tvNext.setOnClickListener(headBackListener);
        // Retry restarts from AiFirstActivity and finishes this screen, so Back does not return to
        // a stale result.
        mViewBinding.tvRevert.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AiFirstActivity.class));
            finish();
        });
    }

    @Override
    protected void bodyMethod() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        userInfoDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        if (baseResponse.code == 200) {
                            Glide.with(mContext).load(baseResponse.data.img).into(mViewBinding.ivPhoto);
                            // Any value other than "0" counts as submitted, including null,
                            // because "0".equals(null) is false. For example, "0" shows the fail
                            // panel, while "1" or null shows the success panel.
                            boolean submitted = !"0".equals(baseResponse.data.ai_attestation);
                            mViewBinding.llSuccess.setVisibility(submitted ? View.VISIBLE : View.GONE);
                            mViewBinding.llFail.setVisibility(submitted ? View.GONE : View.VISIBLE);
                        } else {
                            // The server message is shown as is and both panels stay hidden.
                            ToastUtil.showShort(mContext, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Lets a user submit an invite code or skip that step. The code is sent to updateInfo2 as a JSON
 * body. Each exit starts SelectSexActivity with NEW_TASK and CLEAR_TASK, which empties the current
 * task so nothing remains behind the next screen to go back to. Taps on the three buttons are
 * filtered by ButtonUtils.isFastDoubleClick, and request subscriptions are disposed in onDestroy.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.cylatia.zheshi.databinding.AcInvidateBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Invite code entry screen. Back, skip and an accepted code all lead to SelectSexActivity.
 */
public class InvidateActivity extends BaseActivity<AcInvidateBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        // Ignores a repeat tap within the double-click window so SelectSexActivity is not started
        // twice.
        mViewBinding.ivBack.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, SelectSexActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        mViewBinding.tvSure.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // A blank or whitespace-only code is rejected. save() sends the trimmed text.
                if (TextUtils.isEmpty(mViewBinding.etCode.getText().toString().trim())){
                    ToastUtil.showShort(mContext,"请输入邀请码");
                    mViewBinding.etCode.requestFocus();
                    return;
                }
                // The progress dialog opened here is closed in both onNext and onError of save().
                CustomDialog.showProgressDialog(mContext);
                save();
            }
        });
        // Skipping takes the same route as back, without sending anything to the server.
        mViewBinding.tvJump.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, SelectSexActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Does not call super, so the back key never just closes this screen and always opens
     * SelectSexActivity. Unlike the buttons, it has no double-tap guard.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(mContext, SelectSexActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 保存信息
     */
    private void save() {
        // Uses a fastjson object to build a body such as {"code":"AB12"} from the trimmed input.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", mViewBinding.etCode.getText().toString().trim());
        // Only an accepted code moves on; a refused one (shown as a toast) or an error keeps the
        // user on this screen.
        getApiService().updateInfo2(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Logs every response, whatever its code, before the dialog is closed.
                        Log.e("success", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            Intent intent = new Intent(mContext, SelectSexActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        // The dialog is closed first, so a failed request leaves the screen usable
                        // for another try.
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
        // Disposes a pending request so its callbacks cannot start SelectSexActivity or show a
        // toast after this screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}

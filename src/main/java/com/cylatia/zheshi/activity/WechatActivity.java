/*
 * Lets the user bind an account ID, then shows a QR code and code text that can be saved or
 * copied. bodyMethod fetches the current status, and its attestation value decides which of four
 * areas is made visible: llDefalut, llSuccess, llFail, or the scroll view holding the QR image.
 * Submitting the form posts the entered ID, and a 200 reply switches to the scroll view. Both
 * requests run on the IO scheduler, deliver on the main thread and add their Disposable to one
 * shared container that onDestroy clears. Each request closes the progress dialog opened just
 * before it.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.databinding.AcWechatBinding;
import com.cylatia.zheshi.utils.ImageSaveUtil;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.WechatStatusBack;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Request code that onRequestPermissionsResult uses to recognise the storage permission request
 * made by the save button.
 */
public class WechatActivity extends BaseActivity<AcWechatBinding> {
    // Storage Permissions
    private static final int REQUEST_CODE = 1;
    // Storage Permissions variables
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Keeps the data from the last successful status response of getWechat.
     */
    WechatStatusBack wechatStatusBack;

    /**
     * Holds both network subscriptions so onDestroy can dispose them together.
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

        // Validation runs in order: empty ID, empty confirmation, mismatch. Each failure shows a
        // toast, focuses the field at fault and returns before any request is sent.
        mViewBinding.tvSure.setOnClickListener(v->{
            ADKSystemUtils.hideKeyboard(WechatActivity.this);
            if (TextUtils.isEmpty(mViewBinding.etName.getText())) {
                ToastUtil.showShort(mContext,"请输入微信号");
                mViewBinding.etName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(mViewBinding.etCard.getText())) {
                ToastUtil.showShort(mContext,"请确认微信号");
                mViewBinding.etCard.requestFocus();
                return;
            }
            // The comparison is exact, with no trimming or case folding. For example, "Abc" and
            // "abc" count as a mismatch, and focus moves to the confirmation field.
            if (!mViewBinding.etName.getText().toString().equals(mViewBinding.etCard.getText().toString())) {
                ToastUtil.showShort(mContext,"两次输入的微信号不一致");
                mViewBinding.etCard.requestFocus();
                return;
            }
            // The dialog opened here is closed by the onNext or onError callback in wechat().
            CustomDialog.showProgressDialog(mContext);
            wechat();
        });

        // Both retry buttons hide the panel they sit in and bring back the default entry form.
        mViewBinding.tvRecver.setOnClickListener(v->{
            mViewBinding.llFail.setVisibility(View.GONE);
            mViewBinding.llDefalut.setVisibility(View.VISIBLE);
        });
        mViewBinding.tvRecver2.setOnClickListener(v->{
            mViewBinding.llSuccess.setVisibility(View.GONE);
            mViewBinding.llDefalut.setVisibility(View.VISIBLE);
        });

        mViewBinding.tvSave.setOnClickListener(v->{
            // Check if we have write permission
            int permission = ActivityCompat.checkSelfPermission(WechatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only the write permission is checked here, but both read and write are requested
            // below.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // The platform returns true here only after an earlier denial without "don't ask
                // again", so the explanation toast appears only on a repeated request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(WechatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.showShort(this, "请授予App存储权限以使用此功能");
                }
                ActivityCompat.requestPermissions(WechatActivity.this, PERMISSIONS_STORAGE, REQUEST_CODE);
            } else {
                // Saves a PNG of the whole window as currently drawn. The remaining two arguments
                // are passed through to ImageSaveUtil unchanged.
                ImageSaveUtil.saveAlbum(mContext, screenShot(this), Bitmap.CompressFormat.PNG,50,true);
            }
        });
        mViewBinding.tvCopy.setOnClickListener(v->{
            // The code is copied before the other app opens, so the user can paste it there.
            ADKSystemUtils.copyString(mContext, mViewBinding.tvContent.getText().toString());
            ToastUtil.showShort(mContext,"已复制");

            // 跳转微信
            getWechatApi();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array, as happens when the request is cancelled, falls through
            // to the toast. grantResults[0] is the result for the first entry of
            // PERMISSIONS_STORAGE, the read permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSaveUtil.saveAlbum(mContext, screenShot(this), Bitmap.CompressFormat.PNG,50,true);
            } else {
                ToastUtil.showShort(this, "请授予App存储权限以使用此功能");
            }
        }
    }

    /**
     * Starts the other app's launcher activity by explicit component. FLAG_ACTIVITY_NEW_TASK
     * places it in its own task. If the package is not installed, startActivity throws
     * ActivityNotFoundException, which becomes a toast instead of a crash.
     */
    private void getWechatApi () {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort(mContext,"检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * Sends the first field's text. A code of 200 hides all three panels and shows the scroll view
     * with the returned QR image and code. Any other code shows the server's msg, and a transport
     * error shows the exception message.
     */
    private void wechat() {
        getApiService().editWechat(mViewBinding.etName.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WechatStatusBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<WechatStatusBack> response) {
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            mViewBinding.llDefalut.setVisibility(View.GONE);
                            mViewBinding.llSuccess.setVisibility(View.GONE);
                            mViewBinding.llFail.setVisibility(View.GONE);
                            mViewBinding.scrollView.setVisibility(View.VISIBLE);

                            // Glide loads the QR image asynchronously into icCode. The code text
                            // is set at once.
                            Glide.with((Context) mContext).load(response.data.wechatQrcode).into(mViewBinding.icCode);
                            mViewBinding.tvContent.setText(response.data.wechatCode);
                        } else {
                            ToastUtil.showShort(mContext,response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Turns on the decor view's drawing cache and returns its cached bitmap, which covers the
     * whole window rather than a single view.
     */
    public Bitmap screenShot(Activity activity) {
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return activity.getWindow().getDecorView().getDrawingCache();
    }

    @Override
    protected void bodyMethod() {
        // The dialog opened here is closed by getWechat's onNext or onError.
        CustomDialog.showProgressDialog(mContext);
        getWechat();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending subscriptions first stops callbacks from reaching views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Maps wechatAttestation to a screen state. 0 shows the default form. 1 shows the success
     * panel and fills both fields with the bound code. 2 shows the QR scroll view. Any other
     * value, for example 3, shows the fail panel.
     */
    private void getWechat() {
        getApiService().getWechatStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WechatStatusBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<WechatStatusBack> response) {
                        CustomDialog.closeProgressDialog();
                        // A non-200 reply makes no panel visible and only shows the server
                        // message.
                        if (response.code == 200) {
                            wechatStatusBack = response.data;
                            if (response.data.wechatAttestation == 0) {
                                mViewBinding.llDefalut.setVisibility(View.VISIBLE);
                            } else if (response.data.wechatAttestation == 1) {
                                mViewBinding.llSuccess.setVisibility(View.VISIBLE);
                                mViewBinding.etCard.setText(response.data.wechatCode);
                                mViewBinding.etName.setText(response.data.wechatCode);
                            } else if (response.data.wechatAttestation == 2) {
                                mViewBinding.scrollView.setVisibility(View.VISIBLE);

                                Glide.with((Context) mContext).load(response.data.wechatQrcode).into(mViewBinding.icCode);
                                mViewBinding.tvContent.setText(response.data.wechatCode);
                            } else {
                                mViewBinding.llFail.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShort(mContext,response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

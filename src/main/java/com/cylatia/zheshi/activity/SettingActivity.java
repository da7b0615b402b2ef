/*
 * Wires each settings row either to another activity or to a server call. The two agreement rows
 * fetch their page content and open it in WebViewActivity. Log out confirms in a bottom dialog,
 * and account deletion confirms in ZhuxiaoDialog before calling logoff. Both log out and a
 * successful logoff end in App.getInstance().logout(). Replies go through Reply, which on failure
 * closes any progress dialog and toasts the error.
 */
package com.cylatia.zheshi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.cylatia.zheshi.App;
import com.cylatia.zheshi.BuildConfig;
import com.cylatia.zheshi.databinding.AcSettingBinding;
import com.cylatia.zheshi.databinding.PopExitBinding;
import com.cylatia.zheshi.pop.ZhuxiaoDialog;
import com.project.net.activity.BindAliActivity;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.XieyiBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings: phone and version, blacklist, WeChat and Alipay binding, the two agreement pages, log
 * out and account deletion. Extra "phone" is the signed-in user's phone.
 */
public class SettingActivity extends BaseActivity<AcSettingBinding> {

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        // Shows whatever the extra holds; without the extra the text is empty.
        mViewBinding.tvPhone.setText(getIntent().getStringExtra("phone"));
        mViewBinding.tvVersion.setText(BuildConfig.VERSION_NAME);
        mViewBinding.llBlack.setOnClickListener(v -> startActivity(new Intent(mContext, BlackNameActivity.class)));
        mViewBinding.llBindwechat.setOnClickListener(v -> startActivity(new Intent(mContext, WechatActivity.class)));
        mViewBinding.llBindali.setOnClickListener(v -> startActivity(new Intent(mContext, BindAliActivity.class)));
        // Both rows share openPage; the string is the page type sent to getPage.
        mViewBinding.llZhengce.setOnClickListener(v -> openPage("1"));
        mViewBinding.llXieyi.setOnClickListener(v -> openPage("2"));
        mViewBinding.tvLoginout.setOnClickListener(v -> {
            // A new dialog and binding are built on every tap, so no dialog state carries over
            // between opens.
            Dialog dialog = new Dialog(mContext);
            PopExitBinding pop = PopExitBinding.inflate(getLayoutInflater());
            dialog.setContentView(pop.getRoot());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // The empty area and the cancel button only dismiss. Exit dismisses first and then
            // logs out.
            pop.empty.setOnClickListener(view -> dialog.dismiss());
            pop.tvCancle.setOnClickListener(view -> dialog.dismiss());
            pop.tvExit.setOnClickListener(view -> {
                dialog.dismiss();
                App.getInstance().logout();
            });
            dialog.show();
        });
        mViewBinding.llZhuxiao.setOnClickListener(v -> {
            ZhuxiaoDialog dialog = new ZhuxiaoDialog();
            dialog.setCallBack(new ZhuxiaoDialog.OnCallBack() {
                @Override
                public void onSure() {
                    // onNext closes this progress dialog, and Reply closes it when the call fails.
                    CustomDialog.showProgressDialog(mContext);
                    getApiService().logoff().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Reply<BaseResponse>(mContext) {
                                @Override
                                public void onNext(BaseResponse response) {
                                    CustomDialog.closeProgressDialog();
                                    // Only code 200 logs out; any other code keeps the user signed
                                    // in and shows the server's msg.
                                    if (response.code == 200) {
                                        ToastUtil.showShort(mContext, "注销成功");
                                        App.getInstance().logout();
                                    } else {
                                        ToastUtil.showShort(mContext, response.msg);
                                    }
                                }
                            });
                }

                // Dismiss and cancel need no action because nothing is started before onSure.
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCancle() {

                }
            });
            dialog.show(getSupportFragmentManager(), "zhuxiao");
        });
    }

    @Override
    protected void bodyMethod() {

    }

    /** Page "1" is the privacy policy, "2" the user agreement. */
    private void openPage(String type) {
        // No progress dialog is used here; a reply other than 200 toasts msg and opens nothing.
        getApiService().getPage(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse<XieyiBack>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<XieyiBack> response) {
                        if (response.code == 200) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            // The page body goes in the content extra. Any type other than "1"
                            // gets the user-agreement title.
                            intent.putExtra("content", response.data.content);
                            intent.putExtra("title", type.equals("1") ? "隐私政策" : "用户协议");
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }
                });
    }
}

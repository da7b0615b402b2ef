/*
 * Collects the second step of a profile form (occupation, height, weight and a signature text) and
 * forwards it, with the values received from the previous screen, to AiThirdActivity. On start it
 * reads the earlier step's extras and then fires two requests. One fills the form from the user's
 * saved profile, and the other supplies the occupation list used by the picker. The picker writes
 * into tvZhiye as the user scrolls and puts back the earlier text on cancel. The next button
 * checks that all four fields are non-empty before building the intent and closing this screen.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcAisecondBinding;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtrhersBack;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AiSecondActivity extends BaseActivity<AcAisecondBinding> {


    /**
     * Values handed over from the previous step; they are only stored here and passed on unchanged
     * in the next intent.
     */
    String resultPath, resultUri, head, nickname, date, city;
    /**
     * Occupation names for the picker; empty until getOthers gets a 200 reply, then replaced by
     * the server's list rather than appended to.
     */
    private List<String> industry = new ArrayList<>();
    private OptionsPickerView industryOptions;
    /**
     * Scratch state for one picker session: showIndustry clears both values on every open, and the
     * change listener sets them.
     */
    private String industryText;
    boolean industryChange;
    private MineBack mineBack;
    private OtrhersBack otrhersBack;
    /**
     * Holds both network subscriptions so onDestroy can cancel any request still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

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
        // Tapping the occupation row builds a fresh picker each time, so it shows the list as it
        // stands at that moment.
        mViewBinding.llZhiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIndustry();
            }
        });
        mViewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first empty field, so only one toast
                // appears per tap; with occupation and height filled but weight empty, only the
                // weight message shows. TextUtils.isEmpty tests only for zero length, so a
                // signature of spaces passes.
                if (TextUtils.isEmpty(mViewBinding.tvZhiye.getText().toString())) {
                    ToastUtil.showShort(mContext, "请填写职业");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvHeight.getText().toString())) {
                    ToastUtil.showShort(mContext, "请填写身高");
                    return;
                }

                if (TextUtils.isEmpty(mViewBinding.tvWeight.getText().toString())) {
                    ToastUtil.showShort(mContext, "请填写体重");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.etMark.getText().toString())) {
                    ToastUtil.showShort(mContext, "请填写个性签名");
                    return;
                }
                Intent intent = new Intent(mContext, AiThirdActivity.class);
                intent.putExtra("resultPath", resultPath);
                // String concatenation means a null resultUri is sent as the text "null" instead
                // of as a null extra.
                intent.putExtra("resultUri", resultUri + "");
                intent.putExtra("head", head);
                intent.putExtra("nickname", nickname);
                intent.putExtra("date", date);
                intent.putExtra("city", city);
                intent.putExtra("industry", mViewBinding.tvZhiye.getText().toString());
                intent.putExtra("height", mViewBinding.tvHeight.getText().toString());
                intent.putExtra("weight", mViewBinding.tvWeight.getText().toString());
                intent.putExtra("introduction", mViewBinding.etMark.getText().toString());
                startActivity(intent);
                // Closing this screen after starting the next one means going back from
                // AiThirdActivity does not return here.
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // All six values are read as string extras; any the caller did not set stay null and are
        // forwarded that way, except resultUri.
        resultPath = getIntent().getStringExtra("resultPath");
        resultUri = getIntent().getStringExtra("resultUri");

        head = getIntent().getStringExtra("head");
        nickname = getIntent().getStringExtra("nickname");
        date = getIntent().getStringExtra("date");
        city = getIntent().getStringExtra("city");
    }

    @Override
    protected void bodyMethod() {
        // Both requests start together and their answers can arrive in either order; filling the
        // form does not depend on the occupation list.
        getMine();
        getOthers();
    }


    private void showIndustry() {
        industryChange = false;
        industryText = null;
        // Snapshot of the field taken before any scrolling, since the change listener overwrites
        // tvZhiye live; cancel puts this value back.
        final String zhiyeBefore = mViewBinding.tvZhiye.getText().toString();
        // The result is applied by the custom confirm button and the change listener rather than
        // by this select callback.
        industryOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView cancle = view.findViewById(R.id.tv_cancle);
                TextView sure = view.findViewById(R.id.tv_sure);
                TextView title = view.findViewById(R.id.tv_title);
                title.setText("选择职业");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        industryOptions.dismiss();
                        // Because scrolling has already written into tvZhiye, dismissing alone
                        // would keep the scrolled value; restoring zhiyeBefore undoes it.
                        mViewBinding.tvZhiye.setText(zhiyeBefore);
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        industryOptions.dismiss();
                        // industryChange is reset on each open. After a scroll, confirm writes
                        // the last scrolled value, and an unscrolled confirm falls back to
                        // the first entry.
                        if (industryChange) {
                            mViewBinding.tvZhiye.setText(industryText);
                        } else {
                            // the list stays empty until the options request has answered
                            mViewBinding.tvZhiye.setText(industry.size() > 0 ? industry.get(0) : "");
                        }
                    }
                });
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // Scrolling also updates tvZhiye immediately; cancel restores the value
                        // shown before the picker opened.
                        industryChange = true;
                        // The size guard keeps get from throwing while the list is still empty;
                        // options1 is the scrolled index into the same list handed to setPicker.
                        industryText = industry.size() > 0 ?
                                industry.get(options1) : "";
                        mViewBinding.tvZhiye.setText(industryText);
                    }
                })
                .setLineSpacingMultiplier(2.4f)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .isRestoreItem(true)
                .isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d))
                .build();
        // setPicker receives the list object current at open time; if getOthers replaces the field
        // later, a picker that is already open keeps the old list.
        industryOptions.setPicker(industry);
        // Each open starts at the first entry, not at the occupation currently shown, which
        // matches the confirm fallback to index 0.
        industryOptions.setSelectOptions(0);
        industryOptions.show();
    }

    @Override
    protected void onDestroy() {
        // Cancels both pending requests so their callbacks do not touch the binding after the
        // screen is gone.
        disposables.dispose();
        super.onDestroy();
    }

    private void getMine() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> mineBackBaseResponse) {
                        Log.e("onNext", mineBackBaseResponse.toString());
                        // data is stored before the code check, so on a non-200 reply mineBack
                        // holds whatever that response carried.
                        mineBack = mineBackBaseResponse.data;
                        if (mineBackBaseResponse.code == 200) {
                            // The text "0" is treated like an empty value, so unset fields leave
                            // the form blank for the user to fill instead of showing 0.
                            if (!TextUtils.isEmpty(mineBack.industry) && !mineBack.industry.equals("0")) {
                                mViewBinding.tvZhiye.setText(mineBack.industry);
                            }
                            if (!TextUtils.isEmpty(mineBack.height) && !mineBack.height.equals("0")) {
                                mViewBinding.tvHeight.setText(mineBack.height);
                            }
                            if (!TextUtils.isEmpty(mineBack.weight) && !mineBack.weight.equals("0")) {
                                mViewBinding.tvWeight.setText(mineBack.weight);
                            }
                            // The signature is written without the empty check, so an empty
                            // introduction clears etMark.
                            mViewBinding.etMark.setText(mineBack.introduction);
                        } else if (mineBackBaseResponse.code == 401) {
                            // A 401 reply shows a dialog with no cancel button; confirming wipes
                            // the stored login, user and IM values and opens LoginActivity.
                            new CustomAlertDialog()
                                    .setMessage(mineBackBaseResponse.msg)
                                    .hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
                                        @Override
                                        public void onNext() {
                                            SpManager.clearLoginToken(mSetting);
                                            SpManager.clearManFlag(mSetting);
                                            SpManager.clearUserId(mSetting);
                                            SpManager.clearImUserId(mSetting);
                                            SpManager.clearImsign(mSetting);
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // activity of the task, so back from the login screen
                                            // cannot reach this form.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    })
                                    .show(getSupportFragmentManager(), "customAlert");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows the exception message; the form keeps what
                        // the user typed.
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getOthers() {
        getApiService().others()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtrhersBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<OtrhersBack> otrhersBackBaseResponse) {
                        Log.e("onNext", otrhersBackBaseResponse.toString());
                        otrhersBack = otrhersBackBaseResponse.data;
                        if (otrhersBackBaseResponse.code == 200) {
                            // Only a 200 reply replaces the list; otherwise industry keeps its
                            // previous contents, which are empty on first load.
                            industry = otrhersBack.industry;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here is only logged, so the picker opens with an empty list
                        // and confirm writes an empty string.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

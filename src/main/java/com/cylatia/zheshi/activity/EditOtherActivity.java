/*
 * Finishes the profile edit: it loads the job list and the current profile, offers bottom pops for
 * job, education and smoking, and reuses the city picker for hometown. Ensure checks five fields,
 * then submit merges them with the nickname, birthday, city and introduction extras into one JSON
 * body. The smoking field holds a code while the screen shows its label. Success posts the String
 * event that EditInformationActivity waits for.
 */
package com.cylatia.zheshi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.databinding.AcEditotherBinding;
import com.cylatia.zheshi.databinding.PopSelecteducationBinding;
import com.cylatia.zheshi.databinding.PopSelectesmokeBinding;
import com.cylatia.zheshi.databinding.PopSelectzhiyeBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtrhersBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edit profile, last step: job, height, weight, education, smoking and hometown, then everything
 * (with the extras of the earlier steps) is saved through update-basic-info. On success a String
 * event closes the earlier steps.
 */
public class EditOtherActivity extends BaseActivity<AcEditotherBinding> {
    /** Labels of the smoking codes "0", "1" and "2". */
    private static final String[] SMOKE = {"非吸烟者", "偶尔吸烟", "经常吸烟"};
    /**
     * The smoking code "0", "1" or "2". It is set only by setSmoking, which also fills
     * tvSmokeValue, so passing the Ensure check means this is non-null.
     */
    private String smoking;
    /**
     * One adapter for every job pop. It stays empty until others() answers with code 200.
     */
    private final ZhiyeAdapter zhiyeAdapter = new ZhiyeAdapter();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.llZhiye.setOnClickListener(v -> {
            PopSelectzhiyeBinding pop = PopSelectzhiyeBinding.inflate(getLayoutInflater());
            // A new pop and dialog are made on each tap, and the item listener is replaced so it
            // dismisses the dialog that is currently open.
            Dialog dialog = pop(pop.getRoot(), pop.empty, pop.tvCancle);
            pop.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            pop.recyclerview.setAdapter(zhiyeAdapter);
            zhiyeAdapter.setOnItemClickListener((adapter, view, position) -> {
                mViewBinding.tvZhiyeValue.setText(zhiyeAdapter.getItem(position));
                dialog.dismiss();
            });
        });
        mViewBinding.llEducation.setOnClickListener(v -> {
            PopSelecteducationBinding pop = PopSelecteducationBinding.inflate(getLayoutInflater());
            Dialog dialog = pop(pop.getRoot(), pop.empty, pop.tvCancle);
            for (TextView tv : new TextView[]{pop.tvXiaoxue, pop.tvChuzhong, pop.tvGaozhong, pop.tvDaxue, pop.tvShuoshi, pop.tvBoshi}) {
                tv.setOnClickListener(view -> {
                    // The tapped option's own text becomes the education value; no code is kept.
                    mViewBinding.tvEducationValue.setText(tv.getText());
                    dialog.dismiss();
                });
            }
        });
        mViewBinding.llSmoke.setOnClickListener(v -> {
            PopSelectesmokeBinding pop = PopSelectesmokeBinding.inflate(getLayoutInflater());
            Dialog dialog = pop(pop.getRoot(), pop.empty, pop.tvCancle);
            TextView[] items = {pop.tvNosmoke, pop.tvOuer, pop.tvNormal};
            for (int i = 0; i < items.length; i++) {
                int code = i;
                // Labels come from SMOKE so each option's text matches the code set by its
                // position. For example, the second option gives code "1".
                items[i].setText(SMOKE[i]);
                items[i].setOnClickListener(view -> {
                    setSmoking(String.valueOf(code));
                    dialog.dismiss();
                });
            }
        });
        // Hometown uses the same province and city wheels, writing the city into tvHometownValue.
        mViewBinding.llHometown.setOnClickListener(v ->
                EditInformationActivity.showCityPicker(mContext, mViewBinding.tvHometownValue));
        mViewBinding.tvEnsure.setOnClickListener(v -> {
            // Checked in this order, and only the first empty field's tip is shown. Hometown is
            // not checked and may be sent empty.
            TextView[] fields = {mViewBinding.tvZhiyeValue, mViewBinding.tvHeightValue, mViewBinding.tvWeighValue,
                    mViewBinding.tvEducationValue, mViewBinding.tvSmokeValue};
            String[] tips = {"请选择职业", "请输入身高", "请输入体重", "请选择学历", "请选择吸烟习惯"};
            for (int i = 0; i < fields.length; i++) {
                // Worked example: job filled and height blank or spaces shows the second tip, and
                // weight is never reached.
                if (TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                    ToastUtil.showShort(mContext, tips[i]);
                    return;
                }
            }
            submit();
        });
    }

    @Override
    protected void bodyMethod() {
        // The job list comes from the server. If the code is not 200, the pop opens with no rows.
        getApiService().others().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse<OtrhersBack>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<OtrhersBack> response) {
                        if (response.code == 200) {
                            zhiyeAdapter.setList(response.data.industry);
                        }
                    }
                });
        getApiService().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse<MineBack>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<MineBack> response) {
                        if (response.code == 200) {
                            MineBack mine = response.data;
                            mViewBinding.tvZhiyeValue.setText(mine.industry);
                            mViewBinding.tvHeightValue.setText(mine.height);
                            mViewBinding.tvWeighValue.setText(mine.weight);
                            mViewBinding.tvEducationValue.setText(mine.education);
                            mViewBinding.tvHometownValue.setText(mine.hometown);
                            // An empty smoking value is left unset, so Ensure still asks for it.
                            if (!TextUtils.isEmpty(mine.smoking)) {
                                setSmoking(mine.smoking);
                            }
                        }
                    }
                });
    }

    /** As the profile screens read it: "0", "1", anything else is "2". */
    private void setSmoking(String code) {
        // "0" maps to 0, "1" to 1 and any other string to 2. For example, "5" becomes "2" and is
        // shown with the third label.
        int i = code.equals("0") ? 0 : code.equals("1") ? 1 : 2;
        smoking = String.valueOf(i);
        mViewBinding.tvSmokeValue.setText(SMOKE[i]);
    }

    private void submit() {
        JSONObject json = new JSONObject();
        // These four come from the extras this screen was started with; birthday is read from the
        // "date" key.
        json.put("nickname", getIntent().getStringExtra("nickname"));
        json.put("birthday", getIntent().getStringExtra("date"));
        json.put("city", getIntent().getStringExtra("city"));
        json.put("introduction", getIntent().getStringExtra("introduction"));
        json.put("industry", mViewBinding.tvZhiyeValue.getText().toString());
        // Height and weight are trimmed, matching the trimmed check in Ensure.
        json.put("height", mViewBinding.tvHeightValue.getText().toString().trim());
        json.put("weight", mViewBinding.tvWeighValue.getText().toString().trim());
        json.put("education", mViewBinding.tvEducationValue.getText().toString());
        json.put("smoking", smoking);
        json.put("hometown", mViewBinding.tvHometownValue.getText().toString());
        // The progress dialog is closed in onNext, whatever the code.
        CustomDialog.showProgressDialog(mContext);
        getApiService().updateInfo2(json.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            ToastUtil.showShort(mContext, "保存成功");
                            // Posting "saved" makes EditInformationActivity finish. Then this
                            // screen finishes too, so the flow returns past both.
                            EventBus.getDefault().post("saved");
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }
                });
    }

    /** Shows a picker pop at the bottom; its blank area and cancel close it. */
    private Dialog pop(View root, View empty, View cancel) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(root);
        // The window exists once the Dialog is constructed, so the gravity places the pop at the
        // bottom before it is shown.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        empty.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    static class ZhiyeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ZhiyeAdapter() {
            // Uses the platform one-line list layout and starts empty; setList replaces its
            // contents.
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
        }
    }
}

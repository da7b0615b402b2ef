/*
 * Collects the first page of profile edits. It loads the current profile into mineBack and the
 * form, lets the user pick a birthday and a city, and on Next passes the edited text fields plus
 * the server's avatar, wechat and sex to EditPhotoActivity as extras. The onSaved handler ends
 * this screen once the last step reports success. showCityPicker and bindButtons are static so
 * EditOtherActivity can reuse the city picker.
 */
package com.cylatia.zheshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcEditinformationBinding;
import com.cylatia.zheshi.utils.GetJsonDataUtil;
import com.cylatia.zheshi.utils.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edit profile, step 1: nickname, birthday, city and signature, filled from user-info. Next goes
 * on to the album (EditPhotoActivity) and then EditOtherActivity, which saves everything; its
 * String event closes this screen. Extra "type" is handed on.
 */
public class EditInformationActivity extends BaseActivity<AcEditinformationBinding> {
    /**
     * Null until user-info answers with code 200. Next does nothing while it is null, because the
     * avatar, wechat and sex extras come from it.
     */
    private MineBack mineBack;
    /**
     * Built on first use and then reused, so the wheel keeps the last selection between openings.
     */
    private TimePickerView datePicker;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.llBirthday.setOnClickListener(v -> showDatePicker());
        mViewBinding.llLocation.setOnClickListener(v -> showCityPicker(mContext, mViewBinding.tvLocation));
        mViewBinding.tvNext.setOnClickListener(v -> {
            // The nickname is trimmed, so input of only spaces counts as empty and stops here with
            // a toast.
            String nickname = mViewBinding.etNick.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.showShort(mContext, "请输入昵称");
                return;
            }
            if (mineBack == null) {
                return;
            }
            Intent intent = new Intent(mContext, EditPhotoActivity.class);
            // The caller's type is handed on unchanged, or 1 if none was given.
            intent.putExtra("type", getIntent().getIntExtra("type", 1));
            intent.putExtra("head", mineBack.img);
            intent.putExtra("nickname", nickname);
            intent.putExtra("wechat", mineBack.wechat);
            // The birthday, city and introduction are read from the screen, so picker choices and
            // edits made here are the ones passed on.
            intent.putExtra("date", mViewBinding.tvBirthday.getText().toString());
            intent.putExtra("city", mViewBinding.tvLocation.getText().toString());
            intent.putExtra("sex", mineBack.sex);
            intent.putExtra("introduction", mViewBinding.etMark.getText().toString());
            startActivity(intent);
        });
    }

    @Override
    protected void bodyMethod() {
        getApiService().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse<MineBack>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<MineBack> response) {
                        // On a non-200 code mineBack stays null and the form stays empty, which
                        // keeps Next inert.
                        if (response.code != 200) {
                            ToastUtil.showShort(mContext, response.msg);
                            return;
                        }
                        mineBack = response.data;
                        Glide.with(mContext).load(mineBack.img).into(mViewBinding.ivHead);
                        mViewBinding.etNick.setText(mineBack.nickname);
                        // A sex of 2 picks the second label and icon; any other value gets the
                        // first.
                        mViewBinding.tvSex.setText(mineBack.sex == 2 ? "女" : "男");
                        mViewBinding.ivSex.setImageResource(mineBack.sex == 2 ? R.drawable.ic_wpman : R.drawable.ic_man);
                        mViewBinding.tvBirthday.setText(mineBack.birthday);
                        mViewBinding.tvLocation.setText(mineBack.city);
                        mViewBinding.etMark.setText(mineBack.introduction);
                        StringBuilder label = new StringBuilder();
                        // Type names are joined with single spaces and trim drops the trailing
                        // one. An empty list gives an empty label.
                        for (MineBack.MyTypeDTO type : mineBack.myType) {
                            label.append(type.type.name).append(' ');
                        }
                        mViewBinding.tvLabel.setText(label.toString().trim());
                    }
                });
    }

    /** EditOtherActivity posts a String once the profile is saved. */
    @Subscribe
    public void onSaved(String event) {
        // Every String event posted on the bus lands here, whatever its text, and closes this
        // step.
        finish();
    }

    private void showDatePicker() {
        if (datePicker == null) {
            Calendar start = Calendar.getInstance();
            // Calendar months count from 0, so this is 1 January 1930. The range runs from there
            // to today.
            start.set(1930, 0, 1);
            // The chosen date is written as yyyy-MM-dd, for example 1990-03-07.
            datePicker = new TimePickerBuilder(this, (d, v) ->
                    mViewBinding.tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(d)))
                    .setRangDate(start, Calendar.getInstance())
                    .setLayoutRes(R.layout.picker_dialog_date, v -> bindButtons(v, () -> datePicker.returnData(), () -> datePicker.dismiss()))
                    .build();
        }
        datePicker.show();
    }

    /** Province and city wheels from assets/province.json; the chosen city goes into target. */
    static void showCityPicker(Context context, TextView target) {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // province.json is read and parsed again on every call; nothing is cached.
        List<JsonBean> beans = new Gson().fromJson(new GetJsonDataUtil().getJson(context, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        // Builds two parallel lists: provinces.get(i) names the province whose city names are in
        // cities.get(i), which is the shape the two-level picker needs.
        for (JsonBean bean : beans) {
            List<String> names = new ArrayList<>();
            for (JsonBean.CityBean city : bean.getCityList()) {
                names.add(city.getName());
            }
            provinces.add(bean.getName());
            cities.add(names);
        }
        // A one-element array lets the button lambdas reach the picker built in the same
        // statement. A plain local would not be assigned yet and could not be captured.
        OptionsPickerView<String>[] picker = new OptionsPickerView[1];
        // o1 is the province index and o2 the city index within it; o3 is unused with two levels.
        // Only the city name goes into target.
        picker[0] = new OptionsPickerBuilder(context, (o1, o2, o3, v) -> target.setText(cities.get(o1).get(o2)))
                .setLayoutRes(R.layout.picker_dialog_city, v -> bindButtons(v, () -> picker[0].returnData(), () -> picker[0].dismiss()))
                .build();
        // Passing the nested list links the wheels, so the city wheel changes when the province
        // changes.
        picker[0].setPicker(provinces, cities);
        picker[0].show();
    }

    /** Confirm hands the choice back and closes; cancel only closes. */
    private static void bindButtons(View v, Runnable confirm, Runnable dismiss) {
        // returnData runs before dismiss, so the selection is read while the picker is still open.
        v.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            confirm.run();
            dismiss.run();
        });
        // Cancel closes without calling returnData, so the target text keeps its old value.
        v.findViewById(R.id.tv_cancle).setOnClickListener(view -> dismiss.run());
    }
}

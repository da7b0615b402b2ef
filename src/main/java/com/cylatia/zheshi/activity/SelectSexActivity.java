/*
 * Collects three onboarding answers into fields and checks them only when Next is tapped. The sex
 * buttons set manFlag, the date picker sets date and derives constellation, and the city picker
 * sets province, city and area. Both pickers are built lazily on their first tap and reused
 * afterwards, and their custom layouts share bindButtons for confirm and cancel. Next validates
 * sex, then birthday, then city, and forwards all six values as extras.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcSelectsexBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.cylatia.zheshi.utils.GetJsonDataUtil;
import com.cylatia.zheshi.utils.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.net.base.BaseActivity;
import com.project.net.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * First onboarding step: sex, birthday (which gives the constellation) and province/city/area.
 * Nothing is sent here; everything goes on to SelectHeadActivity as extras.
 */
public class SelectSexActivity extends BaseActivity<AcSelectsexBinding> {
    /**
     * Has thirteen entries so that index month + 1 is still valid for December: a date on or after
     * 22 December gives index 12, which repeats the sign at index 0.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    // The day of each month on which the next sign starts.
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Null means no sex has been chosen yet, which Next reports; true is man and false is woman.
     */
    private Boolean manFlag;
    private String date;
    private String constellation;
    private String province;
    private String city;
    private String area;
    /**
     * Both pickers stay null until their row is first tapped, and the same instance is then shown
     * on every later tap.
     */
    private TimePickerView datePicker;
    private OptionsPickerView<String> cityPicker;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        mViewBinding.ivBack.setOnClickListener(headBackListener);
        mViewBinding.tvMan.setOnClickListener(v -> selectSex(true));
        mViewBinding.tvWoman.setOnClickListener(v -> selectSex(false));
        mViewBinding.tvBirthday.setOnClickListener(v -> {
            // Taps that ButtonUtils reports as fast repeats are ignored, so one gesture opens the
            // picker at most once.
            if (!ButtonUtils.isFastDoubleClick()) {
                showDatePicker();
            }
        });
        mViewBinding.tvCity.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                showCityPicker();
            }
        });
        mViewBinding.tvNext.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Only the first failing check is toasted. Province and area are not checked on their
            // own because the city picker sets all three together, with area possibly an empty
            // string.
            if (manFlag == null) {
                ToastUtil.showShort(mContext, "请选择性别");
            } else if (TextUtils.isEmpty(date)) {
                ToastUtil.showShort(mContext, "请填写生日");
            } else if (TextUtils.isEmpty(city)) {
                ToastUtil.showShort(mContext, "请填写城市");
            } else {
                Intent intent = new Intent(mContext, SelectHeadActivity.class);
                intent.putExtra("flag", manFlag);
                intent.putExtra("date", date);
                intent.putExtra("constellation", constellation);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("area", area);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

    /**
     * Keeps the two buttons exclusive: the chosen one is selected and yellow, the other is
     * deselected and white.
     */
    private void selectSex(boolean man) {
        manFlag = man;
        mViewBinding.tvMan.setSelected(man);
        mViewBinding.tvWoman.setSelected(!man);
        mViewBinding.tvMan.setTextColor(getResources().getColor(man ? R.color.yellow : R.color.white));
        mViewBinding.tvWoman.setTextColor(getResources().getColor(man ? R.color.white : R.color.yellow));
    }

    private void showDatePicker() {
        if (datePicker == null) {
            Calendar start = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January. The earliest selectable birthday is
            // 1 January 1930, the default is 1 January 2000, and the range ends at the current
            // moment.
            start.set(1930, 0, 1);
            Calendar selected = Calendar.getInstance();
            selected.set(2000, 0, 1);
            // The confirm and cancel lambdas read the datePicker field only when a button is
            // clicked, and by then build() has returned and the field is assigned.
            datePicker = new TimePickerBuilder(this, (d, v) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);
                int month = calendar.get(Calendar.MONTH);
                // Stored as yyyy-MM-dd; the same string fills the label and is passed on as the
                // birthday.
                date = new SimpleDateFormat("yyyy-MM-dd").format(d);
                // Before the month's SIGN_START day the sign is CONSTELLATIONS[month], otherwise
                // it is the next entry. For example, 10 January gives month 0 and 10 < 20, so
                // index 0; 25 March gives month 2 and 25 >= 21, so index 3.
                constellation = CONSTELLATIONS[calendar.get(Calendar.DAY_OF_MONTH) < SIGN_START[month] ? month : month + 1];
                mViewBinding.tvBirthday.setText(date);
            })
                    .setDate(selected)
                    .setRangDate(start, Calendar.getInstance())
                    .setLayoutRes(R.layout.picker_dialog_date, v -> bindButtons(v, () -> datePicker.returnData(), () -> datePicker.dismiss()))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        }
        datePicker.show();
    }

    private void showCityPicker() {
        if (cityPicker == null) {
            List<String> provinces = new ArrayList<>();
            List<List<String>> cities = new ArrayList<>();
            List<List<List<String>>> areas = new ArrayList<>();
            // province.json holds a list of provinces, each with its cities and each city with its
            // area list; it is read and parsed only on the first open.
            List<JsonBean> beans = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"),
                    new TypeToken<List<JsonBean>>() {
                    }.getType());
            // Builds three parallel lists: o1 picks a province, [o1][o2] picks a city and
            // [o1][o2][o3] picks an area. These match the wheel positions the picker reports back.
            for (JsonBean bean : beans) {
                List<String> cityNames = new ArrayList<>();
                List<List<String>> cityAreas = new ArrayList<>();
                for (JsonBean.CityBean cityBean : bean.getCityList()) {
                    cityNames.add(cityBean.getName());
                    cityAreas.add(cityBean.getArea());
                }
                provinces.add(bean.getName());
                cities.add(cityNames);
                areas.add(cityAreas);
            }
            cityPicker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
                List<String> cityAreas = areas.get(o1).get(o2);
                province = provinces.get(o1);
                city = cities.get(o1).get(o2);
                // A city with a null or empty area list gives an empty area instead of indexing
                // into the list.
                area = cityAreas == null || cityAreas.isEmpty() ? "" : cityAreas.get(o3);
                mViewBinding.tvCity.setText(city);
            })
                    .setLayoutRes(R.layout.picker_dialog_city, v -> bindButtons(v, () -> cityPicker.returnData(), () -> cityPicker.dismiss()))
                    .build();
            // The three lists are handed over together as the picker's linked levels.
            cityPicker.setPicker(provinces, cities, areas);
        }
        cityPicker.show();
    }

    /** Confirm hands the choice back and closes; cancel only closes. */
    private void bindButtons(View v, Runnable confirm, Runnable dismiss) {
        // The custom layout must contain views with the ids tv_sure and tv_cancle. Otherwise
        // findViewById returns null and setting the listener throws.
        TextView tvSure = v.findViewById(R.id.tv_sure);
        TextView tvCancle = v.findViewById(R.id.tv_cancle);
        tvSure.setOnClickListener(view -> {
            confirm.run();
            dismiss.run();
        });
        tvCancle.setOnClickListener(view -> dismiss.run());
    }
}

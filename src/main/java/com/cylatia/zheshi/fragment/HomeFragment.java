/*
 * Runs the home screen: an auto-rotating banner carousel, a tabbed pager of HomeListFragment
 * pages, and a city/area chooser that ends by opening LocationActivity with coordinates. initView
 * reads the stored city and area (with Beijing defaults), builds the tab set from the user type
 * and binds the pager; bodyMethod loads banners and starts parsing the bundled province data on a
 * background thread. Choosing a city goes through showLocationPicker, positionData, an optional
 * unlock step (unlockPosition), setCity and finally geocoder. The fields city/area hold the
 * applied location, while newCity/newArea hold the pending choice and are rewritten at several
 * steps. The pages read city, type and order from the arguments they are created with.
 */
package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.LocationActivity;
import com.cylatia.zheshi.activity.WebViewActivity;
import com.cylatia.zheshi.bean.ChangeAreaSuccessBean;
import com.cylatia.zheshi.databinding.FragmentHomeBinding;
import com.cylatia.zheshi.pop.HomeCityDialog;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.cylatia.zheshi.utils.GetJsonDataUtil;
import com.cylatia.zheshi.utils.JsonBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.project.net.base.BaseFragment;
import com.project.net.http.BaseResponse;
import com.project.net.http.LocationResponse;
import com.project.net.responsebean.BannerBack;
import com.project.net.responsebean.MapGeocodeBean;
import com.project.net.responsebean.PositionDataBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Collects every network subscription made here; onDestroyView clears it so responses stop
     * reaching a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced wholesale by a successful banner response; the pager adapter and the rotation timer
     * both read this field, so they always see the latest list.
     */
    List<BannerBack> bannerBacks = new ArrayList<>();
    /**
     * At most one rotation timer runs; initViewPagerAd cancels any previous one before creating
     * another, and onDestroyView cancels it.
     */
    private Timer bannerTimer;
    private int isVip;
    private String ai_attestation;
    /**
     * Chosen in initView from SpManager.getManflag; it selects which tab set is built and is
     * passed on to every list page.
     */
    private String userType = "1";//1表示用户，2表示管理人员
    /**
     * Read by MyPagerAdapterList.getItem when a page is created and passed to fragment.setAdapter
     * when the layout buttons are tapped.
     */
    String type = "1";//1表示全屏，2表示左右
    private int appOffset;
    MyPagerAdapterList adapter;
    /**
     * Always the pager's current primary page, assigned in MyPagerAdapterList.setPrimaryItem; it
     * stays null until the pager has set one.
     */
    HomeListFragment fragment;
    /**
     * Parallel to tabTitleId: index i gives both the tab label and the order key sent to page i,
     * so both arrays must keep the same length and order.
     */
    private String[] tabTitles;
    private String[] tabTitleId;


    //地图选址部分所需要的变量***********************************************************
    private Thread thread;
    //选项1
    private List<JsonBean> options1Items = new ArrayList<>();
    //选项2
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //选项3
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Codes handled by mHandler: start the province parse, mark it done, or report a parse
     * failure.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * This belongs to each HomeFragment instance; it becomes true once this instance's parse
     * has finished.
     */
    private boolean isLoaded = false;
    /**
     * Rebuilt on every showLocationPicker call; the button handlers inside the custom layout refer
     * to this field to dismiss the picker.
     */
    private OptionsPickerView locationOptions;
    boolean isChanged = false;
    private String TAG = getClass().getSimpleName();
    /**
     * 当前定位城市,默认北京
     */
    private String city = "";
    /**
     * 当前定位的区,默认东城区
     */
    private String area = "";

    /**
     * The pending city/area choice, set by the picker and by events, used to build the geocoding
     * address and the unlock city; geocoder resets both to city/area.
     */
    private String newCity;
    private String newArea;

    /**
     * 传给定的经纬度
     */
    private float mLat = 0.0f;
    private float mLng = 0.0f;

    /**
     * 设置定位城市
     * 给调用者使用
     *
     * @param city
     */
    public void setCityArea(String city, String area) {
        // Applies a location everywhere at once: the fields, both labels, and the manual and
        // regular stored keys. Later pages created by the adapter and the next initView pick it up
        // from these.
        this.city = city;
        this.area = area;
        newCity = city;
        newArea = area;
        mViewBinding.tvCity.setText(city);
        mViewBinding.tvArea.setText(area);
        SpManager.saveManualCity(mSetting, city); //用户手动定位
        SpManager.saveManualArea(mSetting, area); //用户手动定位
        // initView and the feeds read the city and area under these keys.
        SpManager.saveCity(mSetting, city);
        SpManager.saveArea(mSetting, area);
        System.out.println("=1111111111112333333");

        if (fragment != null) {
            System.out.println("=1111111111112");
        }
    }

    /**
     * Sets only the pending choice, without touching the labels or stored values.
     */
    public void setOldCityAndArea(String newCity, String newArea) {
        this.newArea = newArea;
        this.newCity = newCity;
    }

    /**
     * Receives every posted event on the main thread and acts only on ChangeAreaSuccessBean. It
     * applies the city and area and stores its coordinates, which make the next area tap in
     * geocoder open LocationActivity directly instead of geocoding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ChangeAreaSuccessBean) {
            ChangeAreaSuccessBean changeAreaSuccess = (ChangeAreaSuccessBean) event;
            setCityArea(changeAreaSuccess.getCity(), changeAreaSuccess.getArea());
            setOldCityAndArea(changeAreaSuccess.getCity(), changeAreaSuccess.getArea());
            mLat = changeAreaSuccess.getLat();
            mLng = changeAreaSuccess.getLng();
        }
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps a repeated initView from registering twice; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new MyPagerAdapterList(getChildFragmentManager());
        setTranslucent(getActivity());
        setWhiteText(getActivity());
        // Manager accounts get userType 2 and the three-tab set below; all others get 1 and the
        // four-tab set.
        if (SpManager.getManflag(mSetting)) {
            userType = "2";
        } else {
            userType = "1";
        }
        // isVip falls back to 0 when the argument is absent; both values are copied into each list
        // page's arguments.
        isVip = getArguments().getInt("isVip", 0);
        ai_attestation = getArguments().getString("ai_attestation");
        // A stored city wins; otherwise the default is shown and used, and the same is done for
        // the area below.
        if (!TextUtils.isEmpty(SpManager.getCity(mSetting))) {
            mViewBinding.tvCity.setText(SpManager.getCity(mSetting));
            city = SpManager.getCity(mSetting);
        } else {
            city = "北京市";
            mViewBinding.tvCity.setText("北京市");
        }
        if (!TextUtils.isEmpty(SpManager.getArea(mSetting))) {
            mViewBinding.tvArea.setText(SpManager.getArea(mSetting));
            area = SpManager.getArea(mSetting);
        } else {
            area = "东城区";
            mViewBinding.tvArea.setText("东城区");
        }

        // Each label pairs with the order key at the same index, for example user tab 1 "在线" sends
        // order "login_states".
        if (userType.equals("1")) {
            tabTitles = new String[]{
                    "距离优先", "在线", "vip", "女生"
            };
            tabTitleId = new String[]{
                    "distance", "login_states", "is_vip", "girl"
            };
        } else {
            tabTitles = new String[]{
                    "在线优先", "距离优先", "新人优先"
            };
            tabTitleId = new String[]{
                    "login_states", "distance", "created_at"
            };
        }
        mViewBinding.viewPagerList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Keeps one page on each side of the current one alive, so neighbouring list pages keep
        // their state while swiping.
        mViewBinding.viewPagerList.setOffscreenPageLimit(1);

        // Switches to layout mode 1, updates both icons, then makes the current page rebuild its
        // adapter and reload. The fast double-click check drops repeated taps.
        mViewBinding.ivGrid.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.ivGrid.setImageResource(R.drawable.ic_home_grid_sel);
            mViewBinding.ivHor.setImageResource(R.drawable.ic_home_hor);
            type = "1";
            fragment.setAdapter(type);
            fragment.getData();
        });

        mViewBinding.ivHor.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.ivGrid.setImageResource(R.drawable.ic_home_grid);
            mViewBinding.ivHor.setImageResource(R.drawable.ic_home_hor_sel);
            type = "2";
            fragment.setAdapter(type);
            fragment.getData();
        });

        // Opens the city picker, which only shows once the province data has been parsed.
        mViewBinding.llCity.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            showLocationPicker();
        });

        // Passes true so geocoder may skip the lookup when event coordinates are known; otherwise
        // the shown city plus area text is geocoded.
        mViewBinding.llArea.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            geocoder(true, mViewBinding.tvCity.getText().toString() + mViewBinding.tvArea.getText().toString());
        });

        // A selected tab gets a freshly inflated yellow custom view with its title; unselecting
        // clears the custom view so the tab falls back to its default look.
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null);
                TextView tv_tab = tabView.findViewById(R.id.tv_tab);
                tv_tab.setBackgroundResource(R.drawable.bg_yellow_16);
                tv_tab.setText(tabTitles[tab.getPosition()]);
                tv_tab.setTextColor(getResources().getColor(R.color.black_10));
                tab.setCustomView(tv_tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Set up after the listener is added, so selecting tab 0 here gives it the selected style.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerList);
        // currentIndex is 0, so the first tab is selected and styled by the listener above.
        mViewBinding.tabLayout.getTabAt(currentIndex).select();


        // On each page change the new primary page is told the current layout mode and city; false
        // is passed here, while unlockPosition passes true.
        mViewBinding.viewPagerList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fragment.setAdapter(type);
                fragment.setCity(city, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Records how far the app bar has scrolled and sets the top bar's dark background on every
        // offset change.
        mViewBinding.appbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            appOffset = Math.abs(verticalOffset);
            mViewBinding.llTop.setBackgroundColor(getResources().getColor(R.color.black_2d));
        });

        adapter.notifyDataSetChanged();
    }

    private int currentIndex = 0;

    @Override
    protected void bodyMethod() {
        // Banners and the province parse start independently; neither waits for the other.
        getBanner();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void getBanner() {
        // Fetches on the IO scheduler and handles the result on the main thread; only code 200
        // replaces the list and rebuilds the carousel, and errors are only logged.
        getApiService().banner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<BannerBack>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseResponse<List<BannerBack>> baseResponse) {
                Log.e(TAG, baseResponse.toString());
                if (baseResponse.code == 200) {
                    bannerBacks = baseResponse.data;
                    initViewPagerAd();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rebuilds the whole carousel from bannerBacks: the dot indicator, the pager adapter and the
     * rotation timer.
     */
    private void initViewPagerAd() {
        // The response can arrive after the fragment is detached; with no activity nothing is
        // built.
        if (getActivity() == null) {
            return;
        }
        CircleNavigator circleNavigator = new CircleNavigator(getActivity());
        // One dot per banner, kept in step with the pager through ViewPagerHelper.bind.
        circleNavigator.setCircleCount(bannerBacks.size());
        circleNavigator.setStrokeWidth(0);
        circleNavigator.setCircleColor(getResources().getColor(R.color.yellow));
        circleNavigator.setCircleClickListener(index -> {
            mViewBinding.viewPagerAd.setCurrentItem(index);
        });
        mViewBinding.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPagerAd);
        mViewBinding.viewPagerAd.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerBacks.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page shows the banner image through Glide; tapping it opens WebViewActivity
                // with the banner's url and an empty title.
                View view = View.inflate(getActivity(), R.layout.item_home_banner, null);
                ImageView img = view.findViewById(R.id.img);
                BannerBack bannerBack = bannerBacks.get(position);
                Glide.with(mContext).load(bannerBack.img).into(img);
                view.setOnClickListener(itemView -> {
                    Intent intent = new Intent(itemView.getContext(), WebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", bannerBack.url);
                    startActivity(intent);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Cancelling first means a repeated banner load never leaves two timers advancing the
        // pager.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        // With zero or one banner there is nothing to rotate, so no timer is started.
        if (bannerBacks.size() > 1) {
            bannerTimer = new Timer();
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            int index = mViewBinding.viewPagerAd.getCurrentItem();
                            // Wraps to the start: with 3 banners the index goes 0, 1, 2, 0. The
                            // timer thread hands the change to the UI thread first, and fires
                            // every 3000 ms after an initial 3000 ms.
                            mViewBinding.viewPagerAd.setCurrentItem(index + 1 == bannerBacks.size() ? 0 : index + 1);
                        });
                    }
                }
            }, 3000, 3000);
        }
    }

    /**
     * Created on the thread that builds the fragment, so messages sent from the parse thread are
     * handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field is set only once, so further MSG_LOAD_DATA messages never
                    // start a second parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(() -> initJsonData());
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Sent by initJsonData after its loops, including after a parse failure; in
                    // that case the picker opens with empty lists.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(mContext, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    public void showLocationPicker() {
        // Until the parse has finished the picker refuses to open and only shows a loading toast.
        if (!isLoaded) {
            Toast.makeText(mContext, "数据正在加载中...", Toast.LENGTH_SHORT).show();
            return;
        }
        isChanged = false;
        //选项选择器
        locationOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
        })
                .setLayoutRes(R.layout.picker_dialog_city, v -> {
                    // The view with id tv_cancle only dismisses; the one with id tv_sure
                    // dismisses, shows a progress dialog and starts positionData.
                    final TextView tvComplete = v.findViewById(R.id.tv_cancle);
                    TextView tvCancle = v.findViewById(R.id.tv_sure);
                    tvComplete.setOnClickListener((view) -> locationOptions.dismiss());
                    tvCancle.setOnClickListener((view) -> {
                        locationOptions.dismiss();
                        CustomDialog.showProgressDialog(mContext);
                        positionData();
                    });
                })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                    // Fires only when a wheel moves; the indices pick the province name and that
                    // province's city name, with empty strings when the lists are empty.
                    String city = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                    String area = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";
                    newCity = city;
                    newArea = area;
                    isChanged = true;
                })
                .setLineSpacingMultiplier(2.4f)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .isRestoreItem(false)
                .isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d))
                .build();
        // These values stay pending if the user confirms without scrolling either wheel.
        newCity = "北京市";
        newArea = "北京市";
        // Only the province and city levels are shown, so options3Items is not passed here.
        locationOptions.setPicker(options1Items, options2Items);//二级选择器
        locationOptions.show();
    }


    /**
     * Asks the server whether position changes are unlocked. Code 200 with isUnlockPosition 1 goes
     * straight to setCity; any other value shows HomeCityDialog, whose confirm starts
     * unlockPosition. Non-200 codes and errors end in a toast.
     */
    private void positionData() {
        getApiService().positionData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PositionDataBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PositionDataBack> baseResponse) {
                        CustomDialog.closeProgressDialog();
                        // The pending city if one was set, otherwise the applied city.
                        String sat = newCity == null ? city : newCity;
                        if (baseResponse.code == 200) {
                            if (baseResponse.data.isUnlockPosition == 1) {
                                setCity(sat);
                            } else {
                                CustomDialog.closeProgressDialog();
                                HomeCityDialog homeCityDialog = new HomeCityDialog();
                                homeCityDialog.init(sat);
                                homeCityDialog.setCallBack(new HomeCityDialog.OnCallBack() {
                                    @Override
                                    public void onNext() {
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockPosition();
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                homeCityDialog.show(getChildFragmentManager(), "homecity");
                            }
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setCity(String city) {
        // Sends the city to the server as a JSON object with key city. Success and failure both
        // continue to geocoder with the pending city plus area, so the map step runs even if the
        // update fails.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("city", city);
        getApiService().updateInfo(jsonObject.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LocationResponse userEditInfo) {
                        Log.e("success", userEditInfo.toString());
                        String mAddress = newCity + newArea;
                        geocoder(false, mAddress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        String mAddress = newCity + newArea;
                        geocoder(false, mAddress);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 解锁板块
     */
    private void unlockPosition() {
        // On code 200 the label and the current list page switch to the chosen city, then setCity
        // sends it to the server and continues to geocoder.
        getApiService().unlockPosition().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LocationResponse baseResponse) {
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            // After a successful unlock, the list page reloads with the chosen city
                            // (true is passed), then the server update runs and continues to geocoder.
                            String sat = newCity == null ? city : newCity;
                            mViewBinding.tvCity.setText(sat);
                            fragment.setCity(sat, true);
                            setCity(sat);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens LocationActivity with coordinates, either known ones or ones looked up for mAddress.
     * The pending choice is reset to the applied city and area first, and a progress dialog covers
     * the network lookup.
     */
    protected void geocoder(boolean hasAskAboutLocation, String mAddress) {
        newCity = city;
        newArea = area;
        // The shortcut needs both stored coordinates non-zero and a caller passing true; only the
        // area tap does. The picker flow always geocodes.
        if (mLng != 0 && mLat != 0 && hasAskAboutLocation) {
            System.out.println("============lat=" + mLat + "=lng=" + mLng);
            //将Result传递
            Intent intent = new Intent(mContext, LocationActivity.class);
            intent.putExtra("type", "1");
            // Going through the float's string form keeps its short decimal, e.g. 39.9f becomes
            // 39.9, whereas widening it straight to double gives 39.900001525878906.
            intent.putExtra("lng", Double.parseDouble(mLng + ""));
            intent.putExtra("lat", Double.parseDouble(mLat + ""));
            startActivity(intent);
            return;
        }
        CustomDialog.showProgressDialog(mContext);
        // getApiService2 answers with a status and message; the address text is what gets
        // resolved.
        getApiService2().geoCode(mAddress, "YOUR_TENCENT_MAP_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MapGeocodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MapGeocodeBean mapGeocodeBean) {
                        CustomDialog.closeProgressDialog();
                        // Status 0 with a location opens LocationActivity; status 0 without one
                        // only closes the dialog, and any other status shows the returned message.
                        if (mapGeocodeBean.status == 0) {
                            if (mapGeocodeBean.result.location != null) {
                                //将Result传递
                                Intent intent = new Intent(mContext, LocationActivity.class);
                                intent.putExtra("type", "1");
                                intent.putExtra("lng", mapGeocodeBean.result.location.lng);
                                intent.putExtra("lat", mapGeocodeBean.result.location.lat);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showShort(mContext, mapGeocodeBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 生成地址选择器数据
     */
    private void initJsonData() {
        //获取assets目录下的json文件数据
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");
        //解析数据到实体中
        options1Items = parseData(JsonData);
        // Flattens the parsed provinces into picker lists that stay index-aligned:
        // options2Items.get(i) lists province i's city names and options3Items.get(i).get(j) lists
        // city j's areas.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();

            for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {
                //添加二级选项
                options2Items01.add(options1Items.get(i).getCityList().get(j).getName());
                //添加三级选择器
                ArrayList<String> options3Items_01_01 = new ArrayList<>();
                // A city with no area list gets a single empty string, so every city has at least
                // one third-level entry.
                if (options1Items.get(i).getCityList().get(j).getArea() == null
                        || options1Items.get(i).getCityList().get(j).getArea().size() == 0) {
                    options3Items_01_01.add("");
                } else {
                    options3Items_01_01.addAll(options1Items.get(i).getCityList().get(j).getArea());
                }
                options3Items_01.add(options3Items_01_01);
            }
            //添加二级选择器
            options2Items.add(options2Items01);
            //添加三级选择器
            options3Items.add(options3Items_01);
        }
        //发送数据加载成功消息
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array of provinces one element at a time with Gson. On any exception it posts
     * MSG_LOAD_FAILED and returns the entries parsed so far, so a bad string yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Stores coordinates for geocoder's shortcut, which needs both values non-zero.
     */
    public void setChangedLocation(float lat, float lan) {
        this.mLat = lat;
        this.mLng = lan;
    }

    @Override
    public void onDestroyView() {
        // Undoes what initView and the loaders set up: the EventBus registration, the rotation
        // timer and the open requests.
        EventBus.getDefault().unregister(this);
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        // clear disposes the current subscriptions but leaves the composite usable for requests
        // made after the view is recreated.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Creates one HomeListFragment per tab, and its page count follows tabTitles; the arrays must
     * exist before the adapter is attached.
     */
    private class MyPagerAdapterList extends FragmentPagerAdapter {
        MyPagerAdapterList(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its own arguments: the sort key for its tab, the city, the layout
            // type and user info as they are at creation time, and its index as a string.
            HomeListFragment homeListFragment = new HomeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("isVip", isVip);
            bundle.putString("ai_attestation", ai_attestation);
            bundle.putString("userType", userType);
            bundle.putString("type", type);
            bundle.putString("order", tabTitleId[position]);
            bundle.putString("city", city);
            bundle.putString("index", "" + position);
            homeListFragment.setArguments(bundle);
            return homeListFragment;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            fragment = (HomeListFragment) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager takes the tab labels from here, so tabs and pages share the same
            // order.
            return tabTitles[position];
        }
    }
}

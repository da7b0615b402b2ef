/*
 * Lets the user pick a place on a Tencent map, lists points of interest near the map centre or
 * matching a typed keyword, and sends the chosen place to the server. The centre (mLng/mLat) comes
 * from intent extras, a LocationEvent, a map tap, a finished camera move or the saved position,
 * and each change calls refreshPoi. The callbacks of refreshPoi and of the search fill the two
 * lists and set location (the selected POI) and locationBean (the area fields). Typing in the
 * search box swaps to a second list, fed by a 500 ms Handler debounce. The finish button runs
 * positionData, which leads either to changeAddress or to a dialog; on success a
 * ChangeAreaSuccessBean is posted and the screen closes.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylatia.zheshi.bean.ChangeAreaSuccessBean;
import com.cylatia.zheshi.bean.TxLocationBean;
import com.cylatia.zheshi.bean.TxLocationPoiBean;
import com.cylatia.zheshi.databinding.AcLocationBinding;
import com.cylatia.zheshi.event.LocationEvent;
import com.cylatia.zheshi.pop.ChangeAreaDialog;
import com.cylatia.zheshi.pop.HomeCityDialog;
import com.cylatia.zheshi.utils.CommonCallback;
import com.cylatia.zheshi.utils.HttpUtil;
import com.cylatia.zheshi.utils.LocationAdapter;
import com.cylatia.zheshi.utils.LocationUtil;
import com.cylatia.zheshi.utils.OnItemClickListener;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.http.LocationResponse;
import com.project.net.responsebean.PositionDataBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationActivity extends BaseActivity<AcLocationBinding> {
    /**
     * Holds every Rx subscription made by the server calls, so that onDestroy can cancel them all
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Current map centre used by the nearby and search queries. A value of 0 on either axis is
     * treated as "no position yet" by initView and by the search action.
     */
    private double mLng = 0, mLat = 0;
    private TencentMap mTencentMap;
    private boolean mMapLoaded; // 是否加载完毕
    private boolean mFirstGrag = true;    // 是否第一次拖动地图
    /**
     * Set when a nearby row is tapped, so the camera move that follows does not query again and
     * replace the tapped row; onCameraChangeFinished clears it.
     */
    private boolean mClickItem;  // 是否点了列表的项

    private LocationAdapter mAdapter;

    /*手动滑动结束的回调处理*/
    private CommonCallback<TxLocationBean> mRefreshCallback = new CommonCallback<TxLocationBean>() {
        @Override
        public void callback(TxLocationBean data) {
            locationBean = data;
            mViewBinding.searchResultGroup.setVisibility(View.GONE);
            mViewBinding.result.setVisibility(View.VISIBLE);
            List<TxLocationPoiBean> list = data.getPoiList();
            if (list != null && list.size() > 0) {
                if (mViewBinding.noData != null && mViewBinding.noData.getVisibility() == View.VISIBLE) {
                    mViewBinding.noData.setVisibility(View.INVISIBLE);
                }

                if (mViewBinding.recyclerView != null) {
                    if (mAdapter == null) {
                        mAdapter = new LocationAdapter(mContext, list);
                        // A tapped row becomes the selection and the map recentres on it;
                        // mClickItem keeps the camera callback from querying again around that
                        // point.
                        mAdapter.setOnItemClickListener((data1, position) -> {
                            mClickItem = true;
                            location = data1;
                            moveToMyLocation(location.getLocation().getLat(), location.getLocation().getLng());
                        });
                        mViewBinding.recyclerView.setAdapter(mAdapter);
                    } else {
                        mViewBinding.recyclerView.setAdapter(mAdapter);
                        mAdapter.setList(list);
                    }
                    // The first POI stays the selection until another row is tapped, so finish has
                    // a location even when the user taps nothing.
                    location = list.get(0);
                }

                if (mViewBinding.refreshlayout1 != null) {
                    // For example, a page of 20 rows keeps load more on, while a page of 13 rows
                    // turns it off.
                    if (list.size() < 20) { // 当它比20小，说明没有更多了，所以设为不可刷新
                        mViewBinding.refreshlayout1.setEnableLoadMore(false);
                    } else {
                        mViewBinding.refreshlayout1.setEnableLoadMore(true);
                    }
                }
            } else {
                if (mAdapter != null) {
                    mAdapter.clear();
                }
                if (mViewBinding.noData != null && mViewBinding.noData.getVisibility() != View.VISIBLE) {
                    mViewBinding.noData.setVisibility(View.VISIBLE);
                }

                if (mViewBinding.refreshlayout1 != null) {
                    mViewBinding.refreshlayout1.setEnableLoadMore(false);
                }
            }
        }
    };

    /**
     * location is the selected POI whose coordinates are submitted; locationBean supplies
     * province, city and district. Both stay null until the first nearby or search result arrives.
     */
    TxLocationPoiBean location;
    TxLocationBean locationBean;
    /**
     * Nearby page last requested; refreshPoi resets it to 1 and loadMorePoi raises it.
     */
    private int mPage;
    /**
     * Restarts the nearby query at page 1 for the current centre. The request is tagged
     * "getMapInfoByTxSdk" so that onDestroy can cancel it by tag, and the result goes to
     * mRefreshCallback.
     */
    private void refreshPoi() {
        mPage = 1;
        HttpUtil.getAddressInfoByTxLocaitonSdk(mLng, mLat, 1, mPage, "getMapInfoByTxSdk", mRefreshCallback);
    }

    /**
     * Appends the next nearby page. Unlike mRefreshCallback it leaves locationBean and the
     * selection unchanged. finishLoadMore stops the footer spinner before the rows are checked.
     */
    private CommonCallback<TxLocationBean> mLoadMoreCallback = new CommonCallback<TxLocationBean>() {
        @Override
        public void callback(TxLocationBean data) {
            mViewBinding.searchResultGroup.setVisibility(View.GONE);
            mViewBinding.result.setVisibility(View.VISIBLE);

            if (mViewBinding.refreshlayout1 != null) {
                mViewBinding.refreshlayout1.finishLoadMore();
            }
            List<TxLocationPoiBean> list = data.getPoiList();
            if (list != null && list.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.insertList(list);
                }
                if (list.size() < 20) { // 当它比20小，说明没有更多了，所以设为不可刷新
                    if (mViewBinding.refreshlayout1 != null) {
                        mViewBinding.refreshlayout1.setEnableLoadMore(false);
                    }
                }
            } else {
                ToastUtil.showShort(mContext, "没有更多了");
                // An empty page undoes the increment made by loadMorePoi, so mPage again points at
                // the last page that returned rows.
                mPage--;
                if (mViewBinding.refreshlayout1 != null) {
                    mViewBinding.refreshlayout1.setEnableLoadMore(false);
                }
            }
        }
    };

    /*搜索结果的回调处理*/
    private CommonCallback<List<TxLocationPoiBean>> mRefreshCallback2 = new CommonCallback<List<TxLocationPoiBean>>() {
        @Override
        public void callback(List<TxLocationPoiBean> data) {
            // A search has no reverse-geocode step, so the area fields are built from the first
            // hit's ad_info, and from a tapped hit's. This keeps locationBean in step with the search list.
            if(data!=null&&data.size()>0){
                TxLocationPoiBean bean = data.get(0);
                locationBean = new TxLocationBean();
                locationBean.setLng(bean.getLocation().getLng());
                locationBean.setLat(bean.getLocation().getLat());
                locationBean.setProvince(bean.getAd_info().getProvince());
                locationBean.setCity(bean.getAd_info().getCity());
                locationBean.setDistrict(bean.getAd_info().getDistrict());
            }
            // The search list is shown and the nearby list hidden even when nothing matched, so
            // noData2 is what the user then sees.
            mViewBinding.searchResultGroup.setVisibility(View.VISIBLE);
            mViewBinding.result.setVisibility(View.GONE);
            
            if (data != null && data.size() > 0) {
                if (mViewBinding.noData2 != null && mViewBinding.noData2.getVisibility() == View.VISIBLE) {
                    mViewBinding.noData2.setVisibility(View.INVISIBLE);
                }

                if (mViewBinding.recyclerView2 != null) {
                    if (mAdapter2 == null) {
                        mAdapter2 = new LocationAdapter(mContext, data);
                        mAdapter2.setOnItemClickListener(new OnItemClickListener<TxLocationPoiBean>() {
                            @Override
                            public void onItemClick(TxLocationPoiBean data, int position) {
                                // Besides hiding the keyboard and moving the selection, this tap
                                // copies the hit's area into locationBean. The camera move it
                                // triggers does not reload nearby POIs, because
                                // onCameraChangeFinished returns while the search list is visible.
                                imm.hideSoftInputFromWindow(mViewBinding.searchInput.getWindowToken(), 0);
                                location = data;
                                locationBean.setLng(data.getLocation().getLng());
                                locationBean.setLat(data.getLocation().getLat());
                                locationBean.setProvince(data.getAd_info().getProvince());
                                locationBean.setCity(data.getAd_info().getCity());
                                locationBean.setDistrict(data.getAd_info().getDistrict());
                                moveToMyLocation(location.getLocation().getLat(), location.getLocation().getLng());
                            }
                        });
                        mViewBinding.recyclerView2.setAdapter(mAdapter2);
                    } else {
                        mViewBinding.recyclerView2.setAdapter(mAdapter2);
                        mAdapter2.setList(data);
                    }
                    // As in the nearby list, the first hit is the selection until another row is
                    // tapped.
                    location = data.get(0);
                }

                if (mViewBinding.refreshlayout2 != null) {
                    if (data.size() < 20) { // 当它比20小，说明没有更多了，所以设为不可刷新
                        mViewBinding.refreshlayout2.setEnableLoadMore(false);
                    } else {
                        mViewBinding.refreshlayout2.setEnableLoadMore(true);
                    }
                }
            } else {
                if (mAdapter2 != null) {
                    mAdapter2.clear();
                }
                if (mViewBinding.noData2 != null && mViewBinding.noData2.getVisibility() != View.VISIBLE) {
                    mViewBinding.noData2.setVisibility(View.VISIBLE);
                }

                if (mViewBinding.refreshlayout2 != null) {
                    mViewBinding.refreshlayout2.setEnableLoadMore(false);
                }
            }
        }
    };
    
    /**
     * Pre-increments mPage, so page 1 followed by two load-mores requests pages 2 and 3.
     * mLoadMoreCallback steps the counter back when a page comes back empty.
     */
    private void loadMorePoi() {
        HttpUtil.getAddressInfoByTxLocaitonSdk(mLng, mLat, 1, ++mPage, "getMapInfoByTxSdk", mLoadMoreCallback);
    }
    
    /**
     * Appends further search hits. Unlike mRefreshCallback2 it leaves locationBean and location as
     * they are.
     */
    private CommonCallback<List<TxLocationPoiBean>> mLoadMoreCallback2 = new CommonCallback<List<TxLocationPoiBean>>() {
        @Override
        public void callback(List<TxLocationPoiBean> data) {
            mViewBinding.searchResultGroup.setVisibility(View.VISIBLE);
            mViewBinding.result.setVisibility(View.GONE);

            if (mViewBinding.refreshlayout2 != null) {
                mViewBinding.refreshlayout2.finishLoadMore();
            }
            if (data != null && data.size() > 0) {
                if (mAdapter2 != null) {
                    mAdapter2.insertList(data);
                }
                if (data.size() < 20) { // 当它比20小，说明没有更多了，所以设为不可刷新
                    if (mViewBinding.refreshlayout2 != null) {
                        mViewBinding.refreshlayout2.setEnableLoadMore(false);
                    }
                }
            } else {
                ToastUtil.showShort(mContext, "没有更多了");
                // Steps mPage2 back after the pre-increment done in the refreshlayout2 listener
                // when the page came back empty.
                mPage2--;
                if (mViewBinding.refreshlayout2 != null) {
                    mViewBinding.refreshlayout2.setEnableLoadMore(false);
                }
            }
        }
    };
    
    /**
     * Search page last requested; reset to 1 whenever a new keyword search starts.
     */
    private int mPage2;
    /**
     * Keyword of the last search that started. Load more reuses it, so later pages match the first
     * page even if the box text has changed since.
     */
    private String mCurKeyWord;
    private Handler mHandler; // 处理搜索输入的延时
    private LocationAdapter mAdapter2; // 搜索结果的adapter
    private InputMethodManager imm;

    /**
     * Receives the device position after initView asks LocationUtil to post one, then sets the
     * centre, moves the map and loads the nearby POIs. The float casts only affect the camera;
     * mLat/mLng keep their double values for the queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        mLng = event.getLng();
        mLat = event.getLat();
        moveToMyLocation((float) mLat, (float) mLng);
        refreshPoi();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, so it does not stay open over the previous
        // screen.
        imm.hideSoftInputFromWindow(mViewBinding.searchInput.getWindowToken(), 0);
        super.onBackPressed();
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void bodyMethod() {
    }

    /**
     * The only message code mHandler uses; removing it cancels a pending debounced search.
     */
    private static final int WHAT = 0;

    /**
     * First step of finish: asks the server whether the position is already unlocked. If
     * isUnlockPosition is 1 the flow goes straight to changeAddress; any other value lets judg
     * choose a dialog. On these success paths the progress dialog stays open for the next step to
     * close; errors close it here.
     */
    private void positionData() {
        getApiService().positionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PositionDataBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PositionDataBack> baseResponse) {
                        if (baseResponse.code == 200) {
                            if (baseResponse.data.isUnlockPosition == 1) {
                                changeAddress();
                            } else {
                                judg();
                            }
                        } else {
                            CustomDialog.closeProgressDialog();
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
     * Runs after the user accepts ChangeAreaDialog. On code 200 it posts a ChangeAreaSuccessBean
     * with the chosen city and district and the selected POI's coordinates, then closes the
     * screen. It does not send changeAddress.
     */
    private void payPosition() {
        getApiService().payPosition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            ChangeAreaSuccessBean bean = new ChangeAreaSuccessBean();
                            bean.setCity(locationBean.getCity());
                            bean.setArea(locationBean.getDistrict());
                            bean.setLng(location.getLocation().getLng());
                            bean.setLat(location.getLocation().getLat());
                            EventBus.getDefault().post(bean);
                            finish();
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
     * Compares the saved city with the chosen one. The same city shows ChangeAreaDialog (type 0),
     * whose accept leads to payPosition. A different city shows HomeCityDialog, whose next leads
     * to unlockPosition. Dismissing either dialog closes the progress dialog.
     */
    private void judg() {
        if (SpManager.getCity(mSetting).equals(locationBean.getCity())){
            ChangeAreaDialog dialog = new ChangeAreaDialog();
            dialog.setType(0);
            dialog.setCallBack(new ChangeAreaDialog.OnCallBack() {
                @Override
                public void onUse() {
                    payPosition();
                }

                @Override
                public void onDismiss() {
                    CustomDialog.closeProgressDialog();
                }
            });
            dialog.show(getSupportFragmentManager(),"changearea");
        }else {
            HomeCityDialog dialog = new HomeCityDialog();
            dialog.init(locationBean.getCity());
            dialog.setCallBack(new HomeCityDialog.OnCallBack() {
                @Override
                public void onNext() {
                    unlockPosition();
                }

                @Override
                public void onDismiss() {
                    CustomDialog.closeProgressDialog();
                }
            });
            dialog.show(getSupportFragmentManager(),"city");

        }
    }

    /**
     * On code 200 it continues to changeAddress, which keeps the progress dialog open until that
     * call ends. Any other code or an error closes the dialog and shows the message.
     */
    private void unlockPosition() {
        getApiService().unlockPosition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LocationResponse baseResponse) {
                        if (baseResponse.code == 200) {
                            changeAddress();
                        } else {
                            CustomDialog.closeProgressDialog();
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
     * Sends the selected POI's coordinates together with locationBean's province, city and
     * district. Both objects are set once a nearby or search result has arrived. String.valueOf
     * turns a null field into the text "null" instead of failing.
     */
    private void changeAddress() {
        Map<String, String> params = new HashMap<>();
        params.put("longitude",String.valueOf(location.getLocation().getLng()));
        params.put("latitude",String.valueOf(location.getLocation().getLat()));
        params.put("province", String.valueOf(locationBean.getProvince()));
        params.put("city",String.valueOf(locationBean.getCity()));
        params.put("area", String.valueOf(locationBean.getDistrict()));
        // True when either the city or the district differs from the saved values; for example,
        // the same city with another district gives true. The flag is saved before the request is
        // sent, so it is stored whatever the call's outcome.
        boolean flag = !SpManager.getCity(mSetting).equals(locationBean.getCity())||!SpManager.getArea(mSetting).equals(locationBean.getDistrict());
        SpManager.saveManYouStatus(mSetting,flag);
        getApiService().changeAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            ChangeAreaSuccessBean bean = new ChangeAreaSuccessBean();
                            bean.setCity(locationBean.getCity());
                            bean.setArea(locationBean.getDistrict());
                            bean.setLat(location.getLocation().getLat());
                            bean.setLng(location.getLocation().getLng());
                            EventBus.getDefault().post(bean);
                            finish();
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

    @Override
    protected void initView() {
        // The caller must pass a "type" extra. The value "1" means the coordinates come as the
        // "lng"/"lat" extras; without them the device location is requested further down.
        if (getIntent().getStringExtra("type").equals("1")) {
            //获取别人的经度与纬度 即View端传递过来的经度与纬度
            mLng = getIntent().getDoubleExtra("lng", 0);
            mLat = getIntent().getDoubleExtra("lat", 0);
            System.out.println("========222===="+"lat="+mLat+"=lng="+mLng);

        }

        // Load more on the nearby list fetches the next page around the same centre.
        mViewBinding.refreshlayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMorePoi();
            }
        });

        mViewBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mTencentMap = mViewBinding.map.getMap();
        // 地图能显示的最大缩放大小
        mTencentMap.setMaxZoomLevel(16);
        // 地图加载完成的事件监听
        mTencentMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mMapLoaded = true; // 地图加载完成了
            }
        });

        mTencentMap.setOnMapClickListener(latLng -> {
            refreshPoi();
        });

        // Coordinates from the intent are used at once. Otherwise LocationUtil is told to post a
        // LocationEvent, which onLocationEvent handles. Because either axis being exactly 0 counts
        // as missing, a point on the equator also triggers a device lookup.
        if (mLng != 0 && mLat != 0) {
            moveToMyLocation((float) mLat, (float) mLng);
            refreshPoi();
        } else {
            LocationUtil.getInstance(mSetting).setNeedPostLocationEvent(true); // 设置需要发送消息
            LocationUtil.getInstance(mSetting).startLocation(this);
        }
        mTencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap recentres the map on the tapped point and reloads the nearby POIs there.
                mLat = latLng.latitude;
                mLng = latLng.longitude;
                moveToMyLocation((float) mLat, (float) mLng);
                refreshPoi();
            }
        });
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition position) {
                // While the search list shows, camera moves come from tapping a hit, and a nearby
                // query here would overwrite that hit's selection.
                if(mViewBinding.searchResultGroup.getVisibility() == View.VISIBLE){
                    return;
                }
                // A move to a tapped row keeps that row as the selection.
                if (mClickItem) {
                    mClickItem = false;
                    return;
                }
                //设置地图移动后的经度与纬度
                LatLng target = position.target;
                mLat = target.latitude;
                mLng = target.longitude;
                refreshPoi();
            }
        });
        mViewBinding.tvFinish.setOnClickListener(v -> {
            // The double-tap guard stops two finish flows from running at once; the progress
            // dialog stays open until a later step or a dialog dismissal closes it.
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                positionData();
            }
        });
        mViewBinding.btnMyLocation.setOnClickListener(v -> {
            try {
                // The saved position is stored as text. If either value fails to parse, the
                // exception is caught and the map and centre stay as they were.
                double lat = Double.valueOf(SpManager.getLatitude(mSetting));
                double lng = Double.valueOf(SpManager.getLogititude(mSetting));
                mLat = lat;
                mLng = lng;
                moveToMyLocation((float) lat, (float) lng);
                refreshPoi();

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        mViewBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Search key: cancels any running search and any pending debounced one, so only this query
        // runs. A centre is required because the query sends mLng/mLat. Returning true consumes
        // the action in every branch where the key is search.
        mViewBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                HttpUtil.cancel("searchInfoByTxSdk");
                if (mHandler != null) {
                    mHandler.removeMessages(WHAT);
                }
                if (mLng == 0 || mLat == 0) {
                    ToastUtil.showShort(mContext, "定位失败");
                    return true;
                }
                String keyWord = mViewBinding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    if (mViewBinding.searchGroup.getVisibility() != View.VISIBLE) {
                        mViewBinding.searchGroup.setVisibility(View.VISIBLE);
                    }
                    imm.hideSoftInputFromWindow(mViewBinding.searchInput.getWindowToken(), 0);
                    mPage2 = 1;
                    mCurKeyWord = keyWord;
                    HttpUtil.searchAddressInfoByTxLocaitonSdk(mLng, mLat, keyWord, 1, mRefreshCallback2);
                } else {
                    ToastUtil.showShort(mContext, "搜索内容为空");
                }
                return true;
            }
            return false;
        });
        mViewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the running search and restarts the 500 ms timer; typing "a"
                // then "ab" within 500 ms sends one search, for "ab". The timer starts only once
                // mHandler exists, and it is created right after this listener is added.
                HttpUtil.cancel("searchInfoByTxSdk");
                mViewBinding.searchResultGroup.setVisibility(View.VISIBLE);
                mViewBinding.result.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    if (mHandler != null) {
                        mHandler.removeMessages(WHAT);
                        mHandler.sendEmptyMessageDelayed(WHAT, 500);
                    }
                } else {
                    // 如果搜索框内容为空，则属于一个清空动作
                    if (mAdapter2 != null) {
                        mAdapter2.clear();
                    }
                    mViewBinding.searchResultGroup.setVisibility(View.GONE);
                    mViewBinding.result.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs the debounced search. It reads the box again when the message fires, so the query
        // uses the latest text, resets paging to 1 and stores the keyword for load more. new
        // Handler() binds to the looper of the calling thread, here the main thread, so the view
        // changes run on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                HttpUtil.cancel("searchInfoByTxSdk");
                final String keyWord = mViewBinding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    if (mViewBinding.searchGroup.getVisibility() != View.VISIBLE) {
                        mViewBinding.searchGroup.setVisibility(View.VISIBLE);
                    }

                    mPage2 = 1;
                    mCurKeyWord = keyWord;
                    HttpUtil.searchAddressInfoByTxLocaitonSdk(mLng, mLat, keyWord, mPage2, mRefreshCallback2);
                }
            }
        };
        //加载更多
        mViewBinding.refreshlayout2.setOnLoadMoreListener(refreshlayout -> {
            // Pre-increments mPage2 and reuses mCurKeyWord rather than the current box text.
            HttpUtil.searchAddressInfoByTxLocaitonSdk(mLng, mLat, mCurKeyWord, ++mPage2, mLoadMoreCallback2);
        });
        mViewBinding.recyclerView2.setHasFixedSize(true);
        mViewBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        // Cancels both tagged query kinds and any pending debounced search, so no callback reaches
        // the views after this point. It then stops LocationUtil from posting events, and
        // disposables.clear cancels the server calls.
        HttpUtil.cancel("searchInfoByTxSdk");
        HttpUtil.cancel("getMapInfoByTxSdk");
        if (mHandler != null) {
            mHandler.removeMessages(WHAT);
        }
        LocationUtil.getInstance(mSetting).setNeedPostLocationEvent(false);
        if (mViewBinding.map != null) {
            mViewBinding.map.onDestroy();
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The map view receives each lifecycle callback the activity gets; onPause, onResume,
        // onStop, onRestart and onDestroy are all forwarded the same way.
        if (mViewBinding.map != null) {
            mViewBinding.map.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mViewBinding.map != null) {
            mViewBinding.map.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (mViewBinding.map != null) {
            mViewBinding.map.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        if (mViewBinding.map != null) {
            mViewBinding.map.onRestart();
        }
        super.onRestart();
    }

    /**
     * 更新地图中心点位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void moveToMyLocation(float lat, float lng) {
        // Jumps without animation to the point at zoom 15, with tilt and rotation 0. The float
        // parameters cut callers' doubles to about 7 significant digits; for example, 30.123456789
        // becomes about 30.123457. Map exceptions are caught and printed, so a failed move does
        // not stop the caller's refreshPoi.
        try {
            CameraUpdate cameraSigma = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15f, 0f, 0));
            mTencentMap.moveCamera(cameraSigma);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新地图中心点位置
     *
     * @param lat  纬度
     * @param lng  经度
     * @param zoom 缩放大小
     */
    private void moveToMyLocation2(float lat, float lng, float zoom) {
        // Same jump without animation but at the caller's zoom. Unlike moveToMyLocation it does
        // not catch exceptions from the map.
        CameraUpdate cameraSigma = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), zoom, 0f, 0));

        mTencentMap.moveCamera(cameraSigma);
    }
}

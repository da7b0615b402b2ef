package com.cylatia.zheshi.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.AiFirstActivity;
import com.cylatia.zheshi.activity.EditInformationActivity;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.bean.ChangeAreaSuccessBean;
import com.cylatia.zheshi.databinding.FragmentHomelistBinding;
import com.cylatia.zheshi.pop.FirstChargeChatDialog;
import com.cylatia.zheshi.pop.FirstChargeDialog;
import com.cylatia.zheshi.pop.FloatChargeDialog;
import com.cylatia.zheshi.pop.HomeBottomDialog;
import com.cylatia.zheshi.pop.HomeVipDialog;
import com.cylatia.zheshi.pop.RealDialog;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.HomeListBack;
import com.project.net.responsebean.IsFirstChargeBack;
import com.project.net.responsebean.LikeBack;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OnePayWechatBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.responsebean.PayAliBack;
import com.project.net.responsebean.PayResult;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mViewBinding, mContext, mSetting and getApiService are used throughout this class but not
 * declared in it, so they come from LazyLoadFragment or a type above it; the binding type fixes
 * the views reached through mViewBinding.
 */
public class HomeListFragment extends LazyLoadFragment<FragmentHomelistBinding> {
    /**
     * onSubscribe in every request made by this class adds its Disposable here. Clearing the
     * container in onDestroyView disposes all pending requests, so no late response can run its
     * callbacks against a binding that no longer exists.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Rows from every page loaded so far. It is cleared when the server reports currentPage 1 and
     * appended to otherwise, and this same list is handed to whichever adapter is active.
     */
    List<HomeListBack.DataDTO> listBeans = new ArrayList<>();
    /**
     * Both adapters always exist. setAdapter attaches only one of them to the RecyclerView, but
     * like() notifies both after a row changes.
     */
    HomeGridAdapter gridAdapter = new HomeGridAdapter();
    HomeHorAdapter horAdapter = new HomeHorAdapter();
    /**
     * order picks the click gate and the avatar blur rule ("is_vip", "created_at", "girl" or
     * anything else), and it is also sent to homeList. type "1" means grid and any other value
     * means list. index "0" makes bodyMethod run the first-charge check. city is sent to homeList
     * on every fetch.
     */
    String order, city, type, userType,index;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Viewer state: ai_attestation and isVip are first read from the arguments and then
     * overwritten by each successful getUserInfo. is_first is set only by getUserInfo, so it stays
     * 0 until the first response arrives, and showVip takes its HomeVipDialog branch until then.
     */
    String ai_attestation;
    int isVip;
    int is_first;
    /**
     * Both values are sent as strings, and page is 1-based. Load-more increments page before
     * requesting and a failure decrements it, so a failed request for page 3 leaves page at 2 and
     * the next load-more asks for page 3 again.
     */
    int pageSize = 10;
    int page = 1;
    /**
     * Stays null until the first successful userInfo response. Both adapters test it for null
     * before the profile-completion gate, so a tap made earlier skips that gate.
     */
    private MineBack mineBack;

    @Override
    protected void initView() {
        // wxapi is needed by the WeChat branch of onePay, so initView must run before any WeChat
        // payment. The PayReq built there uses the same app id string passed here.
        wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        // Resetting page before fetching makes the request ask for page 1; the response then has
        // currentPage 1, which clears listBeans instead of appending to it.
        mViewBinding.srlResult.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // page is raised before the request so getData sends the next page number; both failure
        // paths in getData undo this increment.
        mViewBinding.srlResult.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        // The no-location banner shows whenever fine location is not granted; setCity(city,
        // isRefresh) recomputes it on each area change.
        mViewBinding.noLocationConstraint.setVisibility(checkLocationPermission() ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void bodyMethod() {
        // Every value comes from the fragment arguments. order and type must be present, because
        // later code calls equals on them; missing int isVip defaults to 0, which counts as not
        // VIP.
        order = getArguments().getString("order");
        isVip = getArguments().getInt("isVip",0);
        ai_attestation = getArguments().getString("ai_attestation");
        city = getArguments().getString("city");
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        index = getArguments().getString("index");
        // The adapter is attached before the first fetch so that the response's setList reaches
        // the adapter the RecyclerView is actually showing.
        setAdapter(type);
        page = 1;
        getData();
        // The first-charge offers pop up once per home screen, from its first page.
        if ("0".equals(index)) {
            isFirst();
        }

    }


    /**
     * Requests page `page` of `pageSize` rows for the current city and order, for example pageSize
     * 10 and page 2 go out as "10" and "2". The network call runs on the io scheduler and the
     * callbacks run on the main thread, where they may touch views.
     */
    public void getData() {
        System.out.println("city=="+city);
        System.out.println("=======step======2");
        getApiService().homeList(city, order, pageSize + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HomeListBack>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeListBack> value) {
                        Log.e(TAG, value.toString());
                        System.out.println("=====onMessageEventSticky=====222");
                        // Both finish calls run whichever gesture started the request, so the
                        // active refresh or load-more spinner stops either way; a call for a
                        // gesture that is not running has no visible effect.
                        mViewBinding.srlResult.finishRefresh();
                        mViewBinding.srlResult.finishLoadMore();
                        if (value.code == 200) {
                            // The decision to clear uses the page number the server returns, not
                            // the local page, so a refresh response replaces the list while a
                            // page-2 response is appended after it.
                            if (value.data.currentPage == 1) {
                                listBeans.clear();
                            }
                            // Load-more stays enabled only while pages remain: currentPage 3 with
                            // lastPage 3 disables it, and a single result page (1 of 1) disables
                            // it at once.
                            if (value.data.currentPage == value.data.lastPage) {
                                mViewBinding.srlResult.setEnableLoadMore(false);
                            } else {
                                mViewBinding.srlResult.setEnableLoadMore(true);
                            }
                            listBeans.addAll(value.data.data);
                            // The same type test as setAdapter, so the list always goes to the
                            // adapter currently attached to the RecyclerView.
                            if (type.equals("1")) {
                                gridAdapter.setList(listBeans);
                            } else {
                                horAdapter.setList(listBeans);
                            }
                        } else {
                            // A non-200 response undoes the load-more increment so the next
                            // load-more retries the same page. page never falls below 1, because a
                            // failed page-1 request leaves it unchanged.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.showShort(mContext, value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures stop the spinners and undo the page increment just like
                        // a non-200 code, but they are only logged, with no toast shown.
                        mViewBinding.srlResult.finishRefresh();
                        mViewBinding.srlResult.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        Log.e(TAG, e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Stores type and swaps the layout: "1" gives a two-column GridLayoutManager with gridAdapter,
     * and any other value gives a vertical LinearLayoutManager with horAdapter. The newly attached
     * adapter only receives listBeans at the next setList call from getData or setCity(city,
     * isRefresh).
     */
    public void setAdapter(String type) {
        this.type = type;
        if (type.equals("1")) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);
            mViewBinding.recyclerview.setAdapter(gridAdapter);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
            mViewBinding.recyclerview.setAdapter(horAdapter);
        }


    }

    /**
     * Switches city and fetches page 1 at once, with no spinner and no check for an existing
     * binding.
     */
    public void setCity(String city) {
        this.city = city;
        page = 1;
        getData();
    }

    /**
     * Returns without doing anything while there is no binding, so an area change that arrives
     * before the view exists or after it is gone is dropped. Otherwise it refreshes the location
     * banner, stores the city, shows the current rows again, and then reloads from page 1.
     */
    public void setCity(String city, boolean isRefresh) {
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.noLocationConstraint.setVisibility(checkLocationPermission() ? View.GONE : View.VISIBLE);
        this.city = city;
        // Hands the rows already loaded to the active adapter before new data arrives; the page-1
        // response will replace them.
        if (type.equals("1")) {
            gridAdapter.setList(listBeans);
        } else {
            horAdapter.setList(listBeans);
        }
        // autoRefresh shows the refresh spinner and fires the refresh listener set in initView,
        // which resets page and calls getData. The other branch fetches the same page 1 directly
        // without the spinner.
        if (isRefresh){
            mViewBinding.srlResult.autoRefresh();
        }else{
            page = 1;
            getData();
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a user who granted only coarse location still sees
     * the no-location banner.
     */
    private boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void lazyLoadData() {
        page = 1;
        getData();
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The parameter type is Object, so EventBus delivers every posted event to this method and to
     * onMessageEventSticky alike, and each one filters for its own events. The "likeRefresh" event
     * reloads the list from page 1 with the spinner shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object messageEvent) {
        if (messageEvent == "likeRefresh") {
            mViewBinding.srlResult.autoRefresh();
        }
    }


    /**
     * Registered as a plain subscriber without sticky delivery, so it receives only
     * ChangeAreaSuccessBean events posted while this fragment is registered. The new city is
     * applied with a visible auto-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventSticky(Object messageEvent) {
        if (messageEvent instanceof ChangeAreaSuccessBean) {
            System.out.println("=====onMessageEventSticky=====");
            setCity(((ChangeAreaSuccessBean) messageEvent).getCity(),true);

        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in lazyLoadData. Clearing disposables before the view is
        // released makes sure no pending request later calls finishRefresh or setList on views
        // that are gone.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the gates and blur rules use the server's
        // current VIP, verification and first-charge values after the user returns from another
        // screen such as MyMemberActivity or AiFirstActivity.
        getUserInfo();

    }

    /**
     * Fetches the viewer's own profile. A 200 stores it and copies three fields into the gate
     * state; a 401 shows an alert with no cancel button whose confirm logs the user out; any other
     * code is ignored and network errors are only logged.
     */
    private void getUserInfo() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<MineBack> value) {
                        Log.e("onNext", value.toString());
                        if (value.code == 200) {
                            mineBack = value.data;
                            // These three writes replace the values taken from the arguments. Rows
                            // that are already bound keep their current blur until the adapter
                            // binds them again, for example on the next refresh.
                            ai_attestation = mineBack.ai_attestation;
                            isVip = mineBack.isVip;
                            is_first = mineBack.is_first;
                        } else if (value.code == 401) {
                            new CustomAlertDialog()
                                    .setMessage(value.msg)
                                    .hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
                                        @Override
                                        public void onNext() {
                                            // Removes the stored login token, the flag, the user
                                            // id and both IM credentials before going to the login
                                            // screen, so no part of the old session survives.
                                            SpManager.clearLoginToken(mSetting);
                                            SpManager.clearManFlag(mSetting);
                                            SpManager.clearUserId(mSetting);
                                            SpManager.clearImUserId(mSetting);
                                            SpManager.clearImsign(mSetting);
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            // NEW_TASK together with CLEAR_TASK starts
                                            // LoginActivity in a fresh task and drops the existing
                                            // back stack, so Back cannot return to screens that
                                            // need the old login.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    }).show(getActivity().getSupportFragmentManager(), "customAlert");
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Binds one user card in the grid layout. It is an inner class, so it reads the fragment's
     * order, isVip, ai_attestation and mineBack at the moment it binds a row or handles a tap, not
     * when the adapter was created.
     */
    class HomeGridAdapter extends BaseQuickAdapter<HomeListBack.DataDTO, BaseViewHolder> {

        public HomeGridAdapter() {
            super(R.layout.item_home_list_grid);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeListBack.DataDTO item) {
            ImageView iv_head = holder.getView(R.id.iv_head);
            holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ButtonUtils reports as fast repeats are ignored, so a double tap
                    // does not start two profile requests or open two dialogs.
                    if (!ButtonUtils.isFastDoubleClick()) {

                        // The first gate, checked before any order rule: a viewer with sex 2 and
                        // is_finished 0 gets a toast and EditInformationActivity with type 1, and
                        // nothing further runs for this tap.
                        if (mineBack != null && mineBack.sex == 2 && mineBack.is_finished == 0) {
                            ToastUtil.showShort(mContext, "请先完善基本资料");
                            Intent intent = new Intent(mContext, EditInformationActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            return;
                        }

                        // Order gates: "is_vip" and "created_at" need a non-zero viewer isVip, or
                        // else showVip offers a purchase; "girl" needs viewer ai_attestation other
                        // than "0", or else RealDialog leads to AiFirstActivity; any other order
                        // opens the profile directly. Each path that passes its gate still refuses
                        // the viewer's own card.
                        if (order.equals("is_vip")) {//vip
                            if (isVip == 0) {
                                showVip();
                            } else {
                                // The stored user id is compared as a string with the row id, so
                                // id 42 matches "42". The progress dialog shown before getOthers
                                // is closed by getOthers' onNext or onError.
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }

                            }
                        } else if (order.equals("created_at")) {//新人
                            if (isVip == 0) {
                                showVip();
                            } else {
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }

                            }
                        } else if (order.equals("girl")) {//女生
                            // The viewer's ai_attestation is a String compared with "0", unlike
                            // the row's ai_attestation, which is an int compared with 1.
                            if (ai_attestation.equals("0")) {
                                RealDialog dialog = new RealDialog();
                                dialog.setCallBack(new RealDialog.OnCallBack() {
                                    @Override
                                    public void onNext() {
                                        startActivity(new Intent(mContext, AiFirstActivity.class));
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getChildFragmentManager(), "real");
                            } else {
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }
                            }
                        } else {
                            SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                            String userId = SpManager.getUserId(mSetting);
                            if (userId.equals(String.valueOf(item.id))) {
                                ToastUtil.showShort(mContext, "自己无法查看自己主页");
                            } else {
                                CustomDialog.showProgressDialog(mContext);
                                getOthers(item.id);
                            }
                        }
                    }
                }
            });
            // The avatar blur follows the click gates: in the same cases where a tap would be
            // refused, the image is loaded through BlurTransformation(30, 1), and otherwise it is
            // loaded plain. Both branches call into on the same ImageView, so a recycled row gets
            // the correct form again.
            if (order.equals("is_vip")) {
                if (isVip == 0) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);
                } else {
                    Glide.with(mContext).load(item.img).into(iv_head);
                }
            } else if (order.equals("created_at")) {
                if (isVip == 0) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);

                } else {
                    Glide.with(mContext).load(item.img).into(iv_head);
                }
                //新人
            } else if (order.equals("girl")) {
                if (ai_attestation.equals("0")) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);
                } else {
                    Glide.with(mContext).load(item.img).into(iv_head);
                }
            } else {
                Glide.with(mContext).load(item.img).into(iv_head);
            }
            holder.setText(R.id.tv_name, item.nickname);
            TextView tv_status = holder.getView(R.id.tv_status);
            View iv_tag = holder.getView(R.id.iv_tag);
            // loginStates 1 shows "在线" in white beside a green dot; any other value shows the
            // row's logintime text in gray beside a gray dot.
            holder.setText(R.id.tv_status, item.loginStates == 1 ? "在线" : item.logintime);
            if (item.loginStates == 1) {
                tv_status.setTextColor(getResources().getColor(R.color.white));
                iv_tag.setBackgroundResource(R.drawable.shape_round_green);
            } else {
                tv_status.setTextColor(getResources().getColor(R.color.gray_969799));
                iv_tag.setBackgroundResource(R.drawable.shape_round_gray);
            }
            holder.setVisible(R.id.iv_vip, item.isVip == 1);


            // The three badge views are always set in every branch, so exactly one of them is
            // visible: a VIP row shows only iv_vip, a non-VIP row with ai_attestation 1 shows
            // ll_vip labelled as AI-verified, and any other row shows tv_renzheng. Setting all
            // three each time keeps recycled holders from carrying over the badges of a previous
            // row.
            LinearLayout ll_vip = holder.getView(R.id.ll_vip);
            TextView tv_renzheng = holder.getView(R.id.tv_renzheng);
            ImageView iv_vip = holder.getView(R.id.iv_vip);
            TextView tv_vip1 = holder.getView(R.id.tv_vip1);
            if (item.isVip == 1) {
                ll_vip.setVisibility(View.GONE);
                tv_renzheng.setVisibility(View.GONE);
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
                if (item.ai_attestation == 1) {
                    ll_vip.setVisibility(View.VISIBLE);
                    tv_renzheng.setVisibility(View.GONE);
                    ll_vip.setBackgroundResource(R.drawable.ic_home_vip2);
                    tv_vip1.setText("真人认证(AI)");
                } else {
                    ll_vip.setVisibility(View.GONE);
                    tv_renzheng.setVisibility(View.VISIBLE);
                }
            }

            ImageView iv_man = holder.getView(R.id.iv_man);
            // sex 1 gets the man icon; every other value, including 0 or an unknown value, gets
            // the woman icon.
            if (item.sex == 1) {
                iv_man.setImageResource(R.drawable.ic_home_man);
            } else {
                iv_man.setImageResource(R.drawable.ic_home_woman);
            }
            ImageView iv_like = holder.getView(R.id.iv_like);
            // ImageView.setColorFilter(int) tints with SRC_ATOP, so color 0, which is fully
            // transparent, leaves the heart's own colors for a liked row, while white tints the
            // heart of a row that is not liked.
            if (item.is_like == 1) {
                iv_like.setColorFilter(0);
            } else {
                iv_like.setColorFilter(Color.WHITE);
            }
            // The listener is set again on each bind, so it always captures the row now shown in
            // this holder, not a row the holder showed before recycling.
            iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        like(item);
                    }
                }
            });
            // When getEducationAndHeightStr is empty, "未知" is shown instead. A city that is null
            // or the literal text "null" also becomes "未知", so a null city with distance "3km"
            // shows "未知· 3km".
            holder.setText(R.id.tv_age, item.age + "").setText(R.id.tv_education, item.getEducationAndHeightStr().isEmpty() ? "未知" : item.getEducationAndHeightStr());
            holder.setText(R.id.tv_city, (item.city == null || item.city.equals("null") ? "未知" : item.city) + "· " + item.distance);
        }
    }

    /**
     * Binds one user card in the single-column layout, with the same click gates, blur rule,
     * status and badges as HomeGridAdapter. The differences: it shows no education text, and it
     * writes the city without the grid's fallback.
     */
    class HomeHorAdapter extends BaseQuickAdapter<HomeListBack.DataDTO, BaseViewHolder> {
        public HomeHorAdapter() {
            super(R.layout.item_home_list_hor);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeListBack.DataDTO item) {
            ImageView iv_head = holder.getView(R.id.iv_head);


            // This click logic copies the grid adapter's step for step, so any change to a gate
            // must be made in both adapters.
            holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {

                        if (mineBack != null && mineBack.sex == 2 && mineBack.is_finished == 0) {
                            ToastUtil.showShort(mContext, "请先完善基本资料");
                            Intent intent = new Intent(mContext, EditInformationActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            return;
                        }

                        if (order.equals("is_vip")) {//vip
                            if (isVip == 0) {
                                showVip();
                            } else {
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }

                            }
                        } else if (order.equals("created_at")) {//新人
                            if (isVip == 0) {
                                showVip();
                            } else {
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }

                            }
                        } else if (order.equals("girl")) {//女生
                            if (ai_attestation.equals("0")) {
                                RealDialog dialog = new RealDialog();
                                dialog.setCallBack(new RealDialog.OnCallBack() {
                                    @Override
                                    public void onNext() {
                                        startActivity(new Intent(mContext, AiFirstActivity.class));
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getChildFragmentManager(), "real");
                            } else {
                                SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String userId = SpManager.getUserId(mSetting);
                                if (userId.equals(String.valueOf(item.id))) {
                                    ToastUtil.showShort(mContext, "自己无法查看自己主页");
                                } else {
                                    CustomDialog.showProgressDialog(mContext);
                                    getOthers(item.id);
                                }
                            }
                        } else {
                            SharedPreferences mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
                            String userId = SpManager.getUserId(mSetting);
                            if (userId.equals(String.valueOf(item.id))) {
                                ToastUtil.showShort(mContext, "自己无法查看自己主页");
                            } else {
                                CustomDialog.showProgressDialog(mContext);
                                getOthers(item.id);
                            }
                        }
                    }
                }
            });
            // The same blur rule as the grid: it is tied to the order and the viewer state and
            // must match the click gates above.
            if (order.equals("is_vip")) {
                if (isVip == 0) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);
                } else {

                    Glide.with(mContext).load(item.img).into(iv_head);
                }
            } else if (order.equals("created_at")) {
                if (isVip == 0) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);
                } else {

                    Glide.with(mContext).load(item.img).into(iv_head);
                }
                //新人
            } else if (order.equals("girl")) {
                if (ai_attestation.equals("0")) {
                    Glide.with(mContext)
                            .load(item.img)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 1)))
                            .into(iv_head);
                } else {
                    Glide.with(mContext).load(item.img).into(iv_head);
                }
            } else {
                Glide.with(mContext).load(item.img).into(iv_head);
            }

            // Exactly one badge ends up visible, as in the grid adapter, because every branch sets
            // all three views.
            LinearLayout ll_vip = holder.getView(R.id.ll_vip);
            TextView tv_renzheng = holder.getView(R.id.tv_renzheng);
            ImageView iv_vip = holder.getView(R.id.iv_vip);
            TextView tv_vip1 = holder.getView(R.id.tv_vip1);
            if (item.isVip == 1) {
                ll_vip.setVisibility(View.GONE);
                tv_renzheng.setVisibility(View.GONE);
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
                if (item.ai_attestation == 1) {
                    ll_vip.setVisibility(View.VISIBLE);
                    tv_renzheng.setVisibility(View.GONE);
                    ll_vip.setBackgroundResource(R.drawable.ic_home_vip2);
                    tv_vip1.setText("真人认证(AI)");
                } else {
                    ll_vip.setVisibility(View.GONE);
                    tv_renzheng.setVisibility(View.VISIBLE);
                }
            }


            holder.setText(R.id.tv_name, item.nickname);
            TextView tv_status = holder.getView(R.id.tv_status);
            View iv_tag = holder.getView(R.id.iv_tag);
            holder.setText(R.id.tv_status, item.loginStates == 1 ? "在线" : item.logintime);
            if (item.loginStates == 1) {
                tv_status.setTextColor(getResources().getColor(R.color.white));
                iv_tag.setBackgroundResource(R.drawable.shape_round_green);
            } else {
                tv_status.setTextColor(getResources().getColor(R.color.gray_969799));
                iv_tag.setBackgroundResource(R.drawable.shape_round_gray);
            }
            holder.setVisible(R.id.iv_vip, item.isVip == 1);

            ImageView iv_man = holder.getView(R.id.iv_man);
            if (item.sex == 1) {
                iv_man.setImageResource(R.drawable.ic_home_man);
            } else {
                iv_man.setImageResource(R.drawable.ic_home_woman);
            }
            ImageView iv_like = holder.getView(R.id.iv_like);
            if (item.is_like == 1) {
                iv_like.setColorFilter(0);
            } else {
                iv_like.setColorFilter(Color.WHITE);
            }
            iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        like(item);

                    }
                }
            });
            // The age is converted to text by concatenation, because a bare int passed to setText
            // would be read as a resource id.
            holder.setText(R.id.tv_age, item.age + "");

            holder.setText(R.id.tv_city, item.city + "· " + item.distance);

        }
    }


    /**
     * Toggles the like on the server for the row's id. On 200, operation_type 1 marks the row
     * liked and any other value marks it not liked; this changes the row object that listBeans
     * shares with the adapters, and both adapters are then notified so the one attached redraws
     * the heart. A non-200 code only closes the progress dialog.
     */
    private void like(HomeListBack.DataDTO dto) {
        CustomDialog.showProgressDialog(mContext);
        getApiService().like(dto.id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LikeBack>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<LikeBack> value) {
                        Log.e("onNext", value.toString());
                        CustomDialog.closeProgressDialog();
                        if (value.code == 200) {
                            if (value.data.getOperation_type() == 1) {
                                dto.is_like = 1;
                            } else {
                                dto.is_like = 0;
                            }
                            horAdapter.notifyDataSetChanged();
                            gridAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The what-value that marks a Message as an Alipay result; handleMessage acts only on this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(mContext, "充值成功");

                        // The payment can finish after the fragment has been detached, and then
                        // getActivity returns null, so the success dialog is skipped rather than
                        // shown on a missing activity.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            HomeVipDialog dialog = new HomeVipDialog();
                            dialog.setCallBack(new HomeVipDialog.OnCallBack() {
                                @Override
                                public void onNext() {
                                    startActivity(new Intent(mContext, MyMemberActivity.class));
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            dialog.show(activity.getSupportFragmentManager(), "vip");
                        }
                    }
                    break;
                }

            }
        }
    };

    /**
     * is_first 1 shows FloatChargeDialog, which offers two first-charge paths and a link to the
     * member page; any other value shows HomeVipDialog, which leads to MyMemberActivity. Each
     * first-charge path ends in a HomeBottomDialog whose choice calls onePay, with the "私聊一次"
     * sheet paired with type "5" and the "VIP一天" sheet paired with type "4".
     */
    private void showVip() {
        if (is_first == 1) {//未充值过
            FloatChargeDialog dialog = new FloatChargeDialog();
            dialog.setCallBack(new FloatChargeDialog.OnCallBack() {
                @Override
                public void onCharge1() {
                    FirstChargeChatDialog dialog = new FirstChargeChatDialog();
                    dialog.setCallBack(new FirstChargeChatDialog.OnCallBack() {
                        @Override
                        public void onCharge() {
                            HomeBottomDialog dialog = new HomeBottomDialog();
                            dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                @Override
                                public void onNext(int i) {
                                    //i 1:支付宝;其他:微信
                                    CustomDialog.showProgressDialog(mContext);
                                    onePay(i, "5");
                                }
                            });
                            dialog.setData("1", "私聊一次");
                            dialog.show(getChildFragmentManager(), "homebottom1");
                        }

                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "firstchargechat");
                }

                @Override
                public void onCharge2() {
                    FirstChargeDialog dialog = new FirstChargeDialog();
                    dialog.setCallBack(new FirstChargeDialog.OnCallBack() {
                        @Override
                        public void onCharge() {
                            //VIP一天
                            HomeBottomDialog dialog = new HomeBottomDialog();
                            dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                @Override
                                public void onNext(int i) {
                                    //i 1:支付宝;其他:微信
                                    CustomDialog.showProgressDialog(mContext);
                                    onePay(i, "4");
                                }
                            });
                            dialog.setData("6", "VIP一天");
                            dialog.show(getChildFragmentManager(), "homebottom6");
                        }

                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "firstcharge");
                }

                @Override
                public void onVip() {
                    startActivity(new Intent(mContext, MyMemberActivity.class));
                }

                @Override
                public void onDismiss() {

                }
            });
            dialog.show(getChildFragmentManager(), "float");
        } else {
            HomeVipDialog dialog = new HomeVipDialog();
            dialog.setCallBack(new HomeVipDialog.OnCallBack() {
                @Override
                public void onNext() {
                    startActivity(new Intent(mContext, MyMemberActivity.class));
                }

                @Override
                public void onDismiss() {

                }
            });
            dialog.show(getChildFragmentManager(), "vip");
        }
    }

    /**
     * Asks the server for the first-charge state. When first_pay_window is 0, FirstChargeDialog is
     * shown, and cancelling or dismissing it chains into FirstChargeChatDialog if is_first is 0;
     * when first_pay_window is non-zero, the chat dialog is shown directly if is_first is 0. For
     * example, window 0 with is_first 0 shows the charge dialog and then the chat dialog, while
     * window 1 with is_first 1 shows nothing.
     */
    private void isFirst() {
        getApiService().isFirstCharge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<IsFirstChargeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<IsFirstChargeBack> value) {
                        Log.e("onNext", value.toString());
                        if (value.code == 200) {
                            if (value.data.getFirst_pay_window() == 0) {
                                FirstChargeDialog dialog = new FirstChargeDialog();
                                dialog.setCallBack(new FirstChargeDialog.OnCallBack() {
                                    @Override
                                    public void onCharge() {
                                        //VIP一天
                                        HomeBottomDialog dialog = new HomeBottomDialog();
                                        dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                            @Override
                                            public void onNext(int i) {
                                                //i 1:支付宝;其他:微信
                                                CustomDialog.showProgressDialog(mContext);
                                                onePay(i, "4");
                                            }
                                        });
                                        dialog.setData("6", "VIP一天");
                                        dialog.show(getChildFragmentManager(), "homebottom6");
                                    }

                                    @Override
                                    public void onCancle() {
                                        // This reads is_first from this response, which value
                                        // still holds; it is separate from the field is_first that
                                        // getUserInfo sets and showVip reads.
                                        if (value.data.getIs_first() == 0) {
                                            FirstChargeChatDialog dialog = new FirstChargeChatDialog();
                                            dialog.setCallBack(new FirstChargeChatDialog.OnCallBack() {
                                                @Override
                                                public void onCharge() {
                                                    HomeBottomDialog dialog = new HomeBottomDialog();
                                                    dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                                        @Override
                                                        public void onNext(int i) {
                                                            //i 1:支付宝;其他:微信
                                                            CustomDialog.showProgressDialog(mContext);
                                                            onePay(i, "5");
                                                        }
                                                    });
                                                    dialog.setData("1", "私聊一次");
                                                    dialog.show(getChildFragmentManager(), "homebottom1");

                                                }

                                                @Override
                                                public void onCancle() {

                                                }

                                                @Override
                                                public void onDismiss() {

                                                }
                                            });
                                            dialog.show(getChildFragmentManager(), "firstchargechat");
                                        }
                                    }

                                    @Override
                                    public void onDismiss() {
                                        if (value.data.getIs_first() == 0) {
                                            FirstChargeChatDialog dialog = new FirstChargeChatDialog();
                                            dialog.setCallBack(new FirstChargeChatDialog.OnCallBack() {
                                                @Override
                                                public void onCharge() {
                                                    HomeBottomDialog dialog = new HomeBottomDialog();
                                                    dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                                        @Override
                                                        public void onNext(int i) {
                                                            //i 1:支付宝;其他:微信
                                                            CustomDialog.showProgressDialog(mContext);
                                                            onePay(i, "5");
                                                        }
                                                    });
                                                    dialog.setData("1", "私聊一次");
                                                    dialog.show(getChildFragmentManager(), "homebottom1");

                                                }

                                                @Override
                                                public void onCancle() {

                                                }

                                                @Override
                                                public void onDismiss() {

                                                }
                                            });
                                            dialog.show(getChildFragmentManager(), "firstchargechat");
                                        }
                                    }
                                });
                                dialog.show(getChildFragmentManager(), "firstCharge");
                            } else {
                                if (value.data.getIs_first() == 0) {
                                    FirstChargeChatDialog dialog = new FirstChargeChatDialog();
                                    dialog.setCallBack(new FirstChargeChatDialog.OnCallBack() {
                                        @Override
                                        public void onCharge() {
                                            HomeBottomDialog dialog = new HomeBottomDialog();
                                            dialog.setCallBack(new HomeBottomDialog.OnCallBack() {
                                                @Override
                                                public void onNext(int i) {
                                                    //i 1:支付宝;其他:微信
                                                    CustomDialog.showProgressDialog(mContext);
                                                    onePay(i, "5");
                                                }
                                            });
                                            dialog.setData("1", "私聊一次");
                                            dialog.show(getChildFragmentManager(), "homebottom1");

                                        }

                                        @Override
                                        public void onCancle() {

                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    dialog.show(getChildFragmentManager(), "firstchargechat");
                                }
                            }
                        } else {
                            // Non-200 codes show the server message; network errors below show the
                            // exception message.
                            ToastUtil.showShort(mContext, value.msg);
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Assigned in initView and used only by the WeChat branch of onePay.
     */
    private IWXAPI wxapi;

    /**
     * Posts a one-time order: pay is "alipay-app" when i is 1 and "wechat-app" for any other
     * value, and type is passed through unchanged. Alipay returns an order string that goes to
     * payV2; WeChat returns fields that are copied into a PayReq for wxapi. Both paths close the
     * progress dialog opened by the HomeBottomDialog callback, and a non-200 code shows the server
     * message.
     */
    private void onePay(int i, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pay", i == 1 ? "alipay-app" : "wechat-app");
        map.put("type", type);
        if (i == 1) {
            getApiService().onePayAli(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<PayAliBack>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseResponse<PayAliBack> value) {
                            CustomDialog.closeProgressDialog();
                            if (value.code == 200) {
                                // sign is the signed order string that Alipay's PayTask.payV2
                                // expects; from here on the flow continues on payThread and then
                                // in mHandler.
                                payV2(value.data.sign);
                            } else {
                                ToastUtil.showShort(mContext, value.msg);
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
        } else {
            getApiService().onePayWechat(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<OnePayWechatBack>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseResponse<OnePayWechatBack> value) {
                            CustomDialog.closeProgressDialog();
                            if (value.code == 200) {
                                OnePayWechatBack sign = value.data;
                                // Each PayReq field is copied one-to-one from the server's sign
                                // object, with packageX supplying packageValue. sendReq only hands
                                // the request to WeChat, and the payment result is not handled in
                                // this class.
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.nonceStr = sign.sign.noncestr;
                                request.partnerId = sign.sign.partnerid;
                                request.prepayId = sign.sign.prepayid;
                                request.packageValue = sign.sign.packageX;
                                request.timeStamp = sign.sign.timestamp;
                                request.sign = sign.sign.sign;
                                wxapi.sendReq(request);
                            } else {
                                ToastUtil.showShort(mContext, value.msg);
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
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread.
     * The result map comes back to the UI through mHandler tagged with SDK_PAY_FLAG, because views
     * and dialogs may only be touched on the Handler's thread.
     */
    public void payV2(String orderInfo) {
        Runnable payRunnable = () -> {
            // getActivity is read on the worker thread when it starts, so the fragment must still
            // be attached when the payment begins.
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Loads another user's home data and opens OtherHomeActivity with the int id and the returned
     * bean as extras; putExtra accepts the bean only because its type is Serializable or
     * Parcelable. Both paths close the progress dialog that the adapter's click handler opened
     * before calling this method.
     */
    private void getOthers(int userId) {
        getApiService().otherHome("" + userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<OtherHomeBack> value) {
                        Log.e("onNext", value.toString());
                        CustomDialog.closeProgressDialog();
                        if (value.code == 200) {
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            intent.putExtra("id", userId);
                            intent.putExtra("bean", value.data);
                            mContext.startActivity(intent);
                        } else {
                            // A non-200 code, such as a refusal from the server, shows its message
                            // and does not open the profile.
                            ToastUtil.showShort(mContext, value.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

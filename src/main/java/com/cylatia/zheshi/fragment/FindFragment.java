/*
 * Shows a feed screen with a banner carousel, a horizontally scrolling strip of hot topics in the
 * list header, and a paged list of posts that can be filtered, liked, deleted, reported or used to
 * open a chat. Every server call goes through getApiService() with RxJava, runs on the io
 * scheduler, answers on the main thread and registers its Disposable in one CompositeDisposable,
 * which onDestroyView clears. The post list is driven by the shared fields page, sex and
 * listBeans: a reply for page 1 replaces the list, and later pages append to it. Many actions
 * reset page to 1 and call getData again. initRecyclerView must have run before any getData or
 * getHot reply arrives, because those callbacks write into adapter, tagAdapter and the header's
 * refreshLayout.
 */
package com.cylatia.zheshi.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.TopicHomeActivity;
import com.cylatia.zheshi.databinding.FragmentFindBinding;
import com.cylatia.zheshi.pop.DeleteDynamicDialog;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.cylatia.zheshi.utils.DisplayUtil;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.activity.ReportActivity;
import com.project.net.base.BaseFragment;
import com.project.net.dialog.ChatStatusDialog;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.BannerBack;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.responsebean.DynamicListBack;
import com.project.net.responsebean.DynamicListBean;
import com.project.net.responsebean.EmptyBean;
import com.project.net.responsebean.HotTopicBack;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.responsebean.PraiseBack;
import com.project.net.responsebean.TopicDTO;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Fragment built on BaseFragment, which supplies mViewBinding, mContext, mSetting and
 * getApiService(). initView, bodyMethod and the lifecycle overrides start the loads, and the
 * adapters below render the results.
 */
public class FindFragment extends BaseFragment<FragmentFindBinding> {
    /**
     * Each request's onSubscribe adds its Disposable here. clear() in onDestroyView disposes all
     * of them, so replies that are still in flight do not reach views that no longer exist.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    int pageSize = 10;
    /**
     * One-based page of the post list, sent as a string. Load-more increments it before the
     * request, and a failed or non-200 reply steps it back down.
     */
    int page = 1;
    /**
     * Replaced as a whole by getBanner and read by the pager adapter and the auto-advance timer.
     * It starts empty, so the first initViewPagerAd call builds zero pages and zero dots.
     */
    List<BannerBack> bannerBacks = new ArrayList<>();
    /**
     * Filter value sent to dynamicList. tv1 sets "2", tv2 sets "1" and tv3 sets it empty. getData
     * compares it against the value captured when the request was sent.
     */
    private String sex = "";
    private String url = "https://upload-images.jianshu.io/upload_images/5809200-c12521fbde6c705b.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240";
    private DongtaiAdapter adapter;
    private String TAG = getClass().getSimpleName();
    /**
     * Posts accumulated across pages and handed to adapter.setList. On page 1 it may begin with
     * the server's authority post.
     */
    List<DynamicListBean> listBeans = new ArrayList<>();
    /**
     * Created lazily on the first delete tap and reused afterwards. Its callback is replaced on
     * every tap.
     */
    private DeleteDynamicDialog dialog;
    private int hotPageSize = 10;
    /**
     * One-based page of the hot-topic strip. It is advanced only by the header's own load-more.
     */
    private int hotPage = 1;
    /**
     * Hot topics accumulated across pages. Tag clicks index into this list by adapter position.
     */
    List<TopicDTO> hottopics = new ArrayList<>();
    private TagAdapter tagAdapter;
    /**
     * Refresh layout inside the inflated header, separate from mViewBinding.refreshlayout. It
     * pages only the hot-topic strip.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView1;
    /**
     * Header view inflated from layout_tag and attached to the post adapter.
     */
    View view;
    /**
     * Drives banner auto-advance. It is replaced when banners are rebuilt and cancelled in
     * onDestroyView.
     */
    private Timer bannerTimer;

    @Override
    protected void initView() {
        initViewPagerAd();
        mViewBinding.tv1.setOnClickListener(v -> {
            // tv1 selects filter "2". The reply handler in getData drops a response whose filter
            // no longer matches.
            sex = "2";
            mViewBinding.tv1.setTextColor(getResources().getColor(R.color.black_10));
            mViewBinding.tv1.setBackgroundResource(R.drawable.shape_r10_yellow);
            mViewBinding.tv2.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv2.setBackgroundResource(0);
            mViewBinding.tv3.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv3.setBackgroundResource(0);
            page = 1;
            getData();
        });
        mViewBinding.tv2.setOnClickListener(v -> {
            sex = "1";
            mViewBinding.tv2.setTextColor(getResources().getColor(R.color.black_10));
            mViewBinding.tv2.setBackgroundResource(R.drawable.shape_r10_yellow);
            mViewBinding.tv1.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv1.setBackgroundResource(0);
            mViewBinding.tv3.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv3.setBackgroundResource(0);
            page = 1;
            getData();
        });
        mViewBinding.tv3.setOnClickListener(v -> {
            sex = "";
            mViewBinding.tv3.setTextColor(getResources().getColor(R.color.black_10));
            mViewBinding.tv3.setBackgroundResource(R.drawable.shape_r10_yellow);
            mViewBinding.tv1.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv1.setBackgroundResource(0);
            mViewBinding.tv2.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.tv2.setBackgroundResource(0);
            page = 1;
            getData();
        });
        mViewBinding.refreshlayout.setEnableRefresh(true);//启用刷新
        mViewBinding.refreshlayout.setEnableLoadMore(true);//启用加载
        // Pull-to-refresh always restarts at page 1, so its reply clears listBeans.
        mViewBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Example: with page 2 shown, load-more asks for page 3. If that fails or returns a
        // non-200 code, getData puts page back to 2.
        mViewBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    @Override
    public void onDestroyView() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void bodyMethod() {
        initRecyclerView();
        getBanner();
        getData();
        getHot();
    }

    /**
     * Loads one page of recommended topics for the header strip, using hotPageSize and hotPage. It
     * always stops the header's load-more spinner first.
     */
    private void getHot() {
        getApiService().recommendTopic(hotPageSize + "", hotPage + "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<HotTopicBack>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<HotTopicBack> info) {
                Log.e(TAG, info.toString());
                refreshLayout.finishLoadMore();
                HotTopicBack data = info.data;
                if (info.code == 200) {
                    // The server's currentPage, not hotPage, decides whether to clear, so any
                    // reply for page 1 replaces the strip.
                    if (data.currentPage == 1) {
                        hottopics.clear();
                    }
                    // Load-more stays enabled until the server reports its last page. For example,
                    // currentPage 3 with lastPage 3 disables it.
                    if (data.currentPage == data.lastPage) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // Topics are appended after any clear, then the whole list is handed back to
                    // the adapter.
                    hottopics.addAll(info.data.data);
                    tagAdapter.setList(hottopics);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                refreshLayout.finishLoadMore();
                // A failed load-more steps back, so the next attempt asks for the same page again.
                // For example, hotPage 2 becomes 1. It never drops below 1.
                if (hotPage > 1) {
                    hotPage--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Fetches the banner list. On code 200 it swaps bannerBacks and rebuilds the pager, dots and
     * timer. Errors are only logged, so the earlier banners stay on screen.
     */
    private void getBanner() {
        getApiService().banner().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<BannerBack>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<List<BannerBack>> info) {
                Log.e(TAG, info.toString());
                if (info.code == 200) {
                    bannerBacks = info.data;
                    initViewPagerAd();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getData() {
        // Captures the filter at send time, because a tab tap can change sex before this reply
        // arrives.
        String askedSex = sex;
        getApiService().dynamicList(pageSize + "", page + "", SpManager.getCity(mSetting), sex, "", "praise").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<DynamicListBack>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<DynamicListBack> info) {
                // Both spinners stop before any early return, so a stale or failing reply still
                // ends the refresh animation.
                mViewBinding.refreshlayout.finishRefresh();
                mViewBinding.refreshlayout.finishLoadMore();
                // A late reply for the filter tapped before is dropped.
                if (!askedSex.equals(sex)) {
                    return;
                }
                DynamicListBack data = info.data;
                // A non-200 reply leaves the list untouched and undoes a load-more increment. For
                // example, page 3 goes back to 2.
                if (info.code != 200) {
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // Only the first page clears the list. If the server sends an authority post, it
                // becomes the list's first entry, ahead of the page's items.
                if (data.current_page == 1) {
                    listBeans.clear();
                    if (data.authority != null) {
                        listBeans.add(data.authority);
                    }
                }
                // Load-more turns off when current_page equals last_page. For example, page 2 of 2
                // disables it, and the next page-1 reload turns it on again if there are more
                // pages.
                if (data.current_page == data.last_page) {
                    mViewBinding.refreshlayout.setEnableLoadMore(false);
                } else {
                    mViewBinding.refreshlayout.setEnableLoadMore(true);
                }
                // Items are appended after the optional clear, so page 1 replaces the list and
                // later pages extend it.
                listBeans.addAll(info.data.data);
                adapter.setList(listBeans);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                // A network failure undoes the load-more increment the same way a non-200 reply
                // does.
                if (page > 1) {
                    page--;
                }
                mViewBinding.refreshlayout.finishRefresh();
                mViewBinding.refreshlayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sets up the vertical post list and a header that holds its own SmartRefreshLayout and a
     * horizontal topic RecyclerView. The header's load-more drives getHot independently of the
     * main list's paging.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        adapter = new DongtaiAdapter(mContext);
        mViewBinding.recyclerview.setAdapter(adapter);
        ((SimpleItemAnimator) mViewBinding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        //添加头布局
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshlayout);
        recyclerView1 = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(layoutManager1);
        tagAdapter = new TagAdapter();
        recyclerView1.setAdapter(tagAdapter);
        // The position indexes hottopics, which is the list tagAdapter was last given, and the
        // matching TopicDTO is passed to the topic screen as "bean".
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, TopicHomeActivity.class);
            intent.putExtra("bean", hottopics.get(position));
            startActivity(intent);
        });
        // The header only loads more. Each load-more bumps hotPage and then calls getHot, which
        // steps it back on error.
        refreshLayout.setEnableRefresh(false);//禁用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            hotPage++;
            getHot();
        });
        // The header is attached to the post adapter, so it scrolls as the list's first row.
        adapter.setHeaderView(view);
    }

    /**
     * Rebuilds the dot indicator and the pager from the current bannerBacks on every call. It runs
     * once from initView, usually with an empty list, and again after each successful banner
     * reply.
     */
    private void initViewPagerAd() {
        FragmentActivity activity = getActivity();
        // getResources() below needs an attached fragment. When there is no activity, nothing is
        // built, and a later call retries.
        if (activity == null) {
            return;
        }
        final CircleNavigator circleNavigator = new CircleNavigator(activity);
        // The dot count follows the banner count, so the first call, made before any reply, shows
        // no dots.
        circleNavigator.setCircleCount(bannerBacks.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.yellow));// 原点颜色
        // Tapping a dot jumps the pager to that banner.
        circleNavigator.setCircleClickListener(index -> {
            mViewBinding.viewPagerAd.setCurrentItem(index);
        });

        mViewBinding.magicIndicator.setNavigator(circleNavigator);
        /**
         * 设置绑定的两个控件
         */
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPagerAd);

        // A fresh adapter is created on each rebuild. It reads bannerBacks live, so getCount
        // reflects the list that was current when the pager asks.
        mViewBinding.viewPagerAd.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerBacks.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates item_home_banner and loads the banner's img URL with Glide.
                View view = View.inflate(getActivity(), R.layout.item_home_banner, null);
                ImageView img = view.findViewById(R.id.img);
                Glide.with(mContext).load(bannerBacks.get(position).img).into(img);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view returned by instantiateItem is the page key, so destroying a page just
                // detaches that view.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object and the page view are the same instance, so identity is enough.
                return view == object;
            }
        });
        // Auto-advance only runs with two or more banners. Each call that sees more than one
        // banner replaces the timer, first firing after 3000 ms and then every 3000 ms.
        if (bannerBacks.size() > 1) {
            if (bannerTimer != null) {
                bannerTimer.cancel();
            }
            bannerTimer = new Timer();
            // The task runs on the Timer's own thread, so it hops to the UI thread before touching
            // the pager.
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks that fire while the fragment is detached do nothing.
                    if (getActivity() != null) {

                        getActivity().runOnUiThread(() -> {
                            int currentItem = mViewBinding.viewPagerAd.getCurrentItem();
                            // Wraps to the first banner after the last one. For example, with 3
                            // banners, item 2 goes to 0 and item 1 goes to 2.
                            mViewBinding.viewPagerAd.setCurrentItem(currentItem + 1 == bannerBacks.size() ? 0 : currentItem + 1);
                        });
                    }
                }
            }, 3000, 3000);
        }
    }

    /**
     * Deletes a post, then reloads from page 1. The caller shows the progress
     * dialog, and both paths close it.
     */
    private void doDelete(int id) {
        // A non-200 reply closes the dialog without any message and without a reload.
        getApiService().deleteDynamic(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse info) {
                Log.e("onNext", info.toString());
                CustomDialog.closeProgressDialog();
                if (info.code == 200) {
                    ToastUtil.showShort(mContext, "删除成功");
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
     * Profile of the signed-in user from the last userInfo reply with code 200. chatStatus reads
     * its isVip, and it keeps its old value when a later reply fails.
     */
    private MineBack mineback;

    /**
     * Chains two calls: userInfo stores the profile on the main thread, then flatMap switches to
     * io and asks for the chat status with the post author. The second call runs whatever code the
     * first returned. The caller opens the progress dialog, and onNext and onError close it.
     */
    private void chatStatus(DynamicListBean bean) {
        getApiService().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info -> {
                    if (info.code == 200) {
                        mineback = info.data;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<BaseResponse<MineBack>, ObservableSource<BaseResponse<ChatStatusBack>>>) info -> getApiService().chatStatus(String.valueOf(bean.userId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<ChatStatusBack> info) {
                        Log.e("onNext", info.toString());
                        CustomDialog.closeProgressDialog();
                        if (info.code == 200) {
                            // unlockStatus 1 opens the one-to-one chat straight away, with
                            // chatType 1 and the author's IM id, nickname and avatar. Any other
                            // status shows the unlock options instead.
                            if (info.data.unlockStatus == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", String.valueOf(bean.user.imUserId));
                                bundle.putString("chatName", bean.user.nickname);
                                bundle.putString("faceUrl", bean.user.img);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            } else {
                                // Without a stored profile, no options dialog is shown. The
                                // progress dialog was already closed above.
                                if (mineback == null) {
                                    return;
                                }
                                ChatStatusDialog dialog = new ChatStatusDialog();
                                dialog.setStatus(info.data, mineback.isVip);
                                dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                    @Override
                                    public void onVip() {
                                        startActivity(new Intent(mContext, MyMemberActivity.class));
                                    }

                                    @Override
                                    public void onVipCount() {
                                        // Both unlock paths reopen the progress dialog, which
                                        // unlockVip and unlockBalance close on every outcome.
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockVip(bean);
                                    }

                                    @Override
                                    public void onDiamonds() {
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockBalance(bean);
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getChildFragmentManager(), "chatstatus");
                            }
                        } else if (info.code == 401) {
                            CustomAlertDialog dialog = new CustomAlertDialog();
                            dialog.setMessage(info.msg).hideCancel(true).setCallBack(new CustomAlertDialog.OnCallBack() {
                                @Override
                                public void onNext() {
                                    SpManager.clearLoginToken(mSetting);
                                    SpManager.clearManFlag(mSetting);
                                    SpManager.clearUserId(mSetting);
                                    SpManager.clearImUserId(mSetting);
                                    SpManager.clearImsign(mSetting);
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            }).show(getActivity().getSupportFragmentManager(), "customAlert");
                        } else {
                            ToastUtil.showShort(mContext, info.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                        CustomDialog.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the author's userId as "recipient" to unlockBalance. On code 200 it opens the same
     * chat as an already-unlocked status, and otherwise it shows the server message.
     */
    private void unlockBalance(DynamicListBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("recipient", String.valueOf(bean.userId));
        getApiService().unlockBalance(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse info) {
                Log.e("onNext", info.toString());
                CustomDialog.closeProgressDialog();
                if (info.code == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", bean.user.imUserId);
                    bundle.putString("chatName", bean.user.nickname);
                    bundle.putString("faceUrl", bean.user.img);
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                } else {
                    ToastUtil.showShort(mContext, info.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("onNext", e.getMessage());
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(mContext, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same request body and success path as unlockBalance, but sent to unlockVip. The list in the
     * reply is not read.
     */
    private void unlockVip(DynamicListBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("recipient", String.valueOf(bean.userId));
        getApiService().unlockVip(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<EmptyBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<List<EmptyBean>> info) {
                Log.e("onNext", info.toString());
                CustomDialog.closeProgressDialog();
                if (info.code == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", bean.user.imUserId);
                    bundle.putString("chatName", bean.user.nickname);
                    bundle.putString("faceUrl", bean.user.img);
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                } else {
                    ToastUtil.showShort(mContext, info.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("onNext", e.getMessage());
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(mContext, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Toggles a like on post id and patches the row at position in adapter data. position comes
     * from indexOf on the tapped bean.
     */
    private void praise(int id, int position) {
        getApiService().praise(id + "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<PraiseBack>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<PraiseBack> info) {
                CustomDialog.closeProgressDialog();
                Log.e(TAG, info.toString());
                if (info.code == 200) {
                    ToastUtil.showShort(mContext, "操作成功");
                    // praise_type 1 counts as a like and any other value as an unlike. For
                    // example, praiseCount 5 becomes 6 with my_praise 1, or 4 with my_praise 0.
                    if (info.data.getPraise_type() == 1) {
                        adapter.getData().get(position).praiseCount++;
                        adapter.getData().get(position).my_praise = 1;
                    } else {
                        adapter.getData().get(position).praiseCount--;
                        adapter.getData().get(position).my_praise = 0;
                    }
                    adapter.notifyDataSetChanged();
                    // After the local update the list is reloaded from page 1.
                    page = 1;
                    getData();
                } else {
                    ToastUtil.showShort(mContext, info.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(mContext, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the other user's home data first, so OtherHomeActivity opens with both "id" and the
     * loaded "bean". A non-200 reply only shows a toast.
     */
    private void getOthers(int userId) {
        getApiService().otherHome(userId + "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<OtherHomeBack> info) {
                Log.e("onNext", info.toString());
                CustomDialog.closeProgressDialog();
                if (info.code == 200) {
                    Intent intent = new Intent(mContext, OtherHomeActivity.class);
                    intent.putExtra("id", userId);
                    intent.putExtra("bean", info.data);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, info.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
     * Binds one post row. Exactly one of three footers is shown: ll_my for the signed-in user's
     * own posts, ll_kefu for authors with is_authority 1, and ll_other for everyone else. Each
     * footer has its own like button wired to praise.
     */
    class DongtaiAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {
        /**
         * Context given by the fragment. It shadows the fragment's mContext inside this adapter
         * and its nested adapters.
         */
        Context mContext;

        public DongtaiAdapter(Context context) {
            super(R.layout.item_dongtai);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicListBean bean) {
            RecyclerView recyclerview = holder.getView(R.id.recyclerview);
            RecyclerView recyclerview2 = holder.getView(R.id.recyclerview2);
            LinearLayout ll_my = holder.getView(R.id.ll_my);
            LinearLayout llzan_my = holder.getView(R.id.llzan_my);
            LinearLayout ll_kefu = holder.getView(R.id.ll_kefu);
            LinearLayout llzankefu = holder.getView(R.id.llzankefu);
            TextView tv_zan_kefu = holder.getView(R.id.tv_zan_kefu);
            ImageView iv_zan_kefu = holder.getView(R.id.iv_zan_kefu);
            TextView tv_age = holder.getView(R.id.tv_age);
            TextView tv_guanfang = holder.getView(R.id.tv_guanfang);
            ImageView iv_sex = holder.getView(R.id.iv_sex);
            llzan_my.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    CustomDialog.showProgressDialog(mContext);
                    // The index is looked up in this adapter's data when the button is tapped, not
                    // at bind time.
                    praise(bean.id, getData().indexOf(bean));
                }
            });
            llzankefu.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    CustomDialog.showProgressDialog(mContext);
                    praise(bean.id, getData().indexOf(bean));
                }
            });
            // The authority footer shows its own copy of the like count and like icon.
            tv_zan_kefu.setText(bean.praiseCount + "");
            if (bean.my_praise == 1) {
                iv_zan_kefu.setImageResource(R.drawable.ic_praised);
            } else {
                iv_zan_kefu.setImageResource(R.drawable.ic_zan);
            }
            ImageView iv_zan_my = holder.getView(R.id.iv_zan_my);
            LinearLayout ll_delete = holder.getView(R.id.ll_delete);
            LinearLayout ll_other = holder.getView(R.id.ll_other);
            holder.setText(R.id.tv_zan_my, bean.praiseCount + "");
            if (bean.my_praise == 1) {
                iv_zan_my.setImageResource(R.drawable.ic_praised);
            } else {
                iv_zan_my.setImageResource(R.drawable.ic_zan);
            }
            ll_delete.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // One dialog instance serves every row. Replacing the callback on each tap
                    // makes onSure delete the post that was tapped.
                    if (dialog == null) {
                        dialog = new DeleteDynamicDialog();
                    }
                    dialog.setCallBack(new DeleteDynamicDialog.OnCallBack() {
                        @Override
                        public void onSure() {
                            doDelete(bean.id);
                        }

                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                    dialog.show(getChildFragmentManager(), "delete");
                }
            });
            // A post counts as the user's own when the author id, as a string, equals the stored
            // user id.
            if (String.valueOf(bean.userId).equals(SpManager.getUserId(mSetting))) {
                ll_my.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);
                ll_kefu.setVisibility(View.GONE);
            } else {
                ll_my.setVisibility(View.GONE);
                // Authority posts hide the age line and sex icon and show tv_guanfang instead.
                if (bean.user.is_authority == 1) {
                    ll_kefu.setVisibility(View.VISIBLE);
                    ll_other.setVisibility(View.GONE);
                    tv_age.setVisibility(View.GONE);
                    iv_sex.setVisibility(View.GONE);
                    tv_guanfang.setVisibility(View.VISIBLE);
                } else {
                    ll_kefu.setVisibility(View.GONE);
                    ll_other.setVisibility(View.VISIBLE);
                    tv_age.setVisibility(View.VISIBLE);
                    iv_sex.setVisibility(View.VISIBLE);
                    tv_guanfang.setVisibility(View.GONE);
                }
            }

            ImageView iv_head = holder.getView(R.id.iv_head);
            Glide.with(mContext).load(bean.user.img).into(iv_head);
            // Tapping one's own avatar only shows a toast. Any other avatar opens the progress
            // dialog and loads that user's home data through getOthers.
            iv_head.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
                    if (SpManager.getUserId(sp).equals(String.valueOf(bean.userId))) {
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    } else {
                        CustomDialog.showProgressDialog(mContext);
                        getOthers(bean.userId);
                    }
                }
            });
            holder.setText(R.id.tv_name, bean.user.nickname);
            // The VIP badge is hidden unless isVip is exactly 1.
            holder.setGone(R.id.iv_vip, bean.user.isVip != 1);
            holder.setText(R.id.tv_time, bean.createdAt);
            // sex 1 shows the ic_man icon, and any other value shows ic_wpman.
            holder.setImageResource(R.id.iv_sex, bean.user.sex == 1 ? R.drawable.ic_man : R.drawable.ic_wpman);
            // Joins four fields with "·". For example, age 25, industry "Design", city "Hangzhou"
            // and distance "3km" give "25·Design·Hangzhou·3km".
            holder.setText(R.id.tv_age, bean.user.age + "·" + bean.user.industry + "·" + bean.city + "·" + bean.distance);
            holder.setText(R.id.tv_msg, bean.content);
            holder.setText(R.id.tv_zan, bean.praiseCount + "");

            // The topic strip gets a new adapter on each bind, which resolves to the TagAdapter
            // nested in this class. It holds at most the post's single topic.
            recyclerview2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            TagAdapter adapter1 = new TagAdapter();
            recyclerview2.setAdapter(adapter1);
            List<TopicDTO> list = new ArrayList<>();
            if (bean.topic != null) {
                list.add(bean.topic);
                adapter1.setList(list);
                recyclerview2.setVisibility(View.VISIBLE);
            } else {
                recyclerview2.setVisibility(View.GONE);
            }
            // list is the one built for this bind, so position 0 is the post's topic.
            adapter1.setOnItemClickListener((adapter, view, position) -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, TopicHomeActivity.class);
                    intent.putExtra("bean", list.get(position));
                    startActivity(intent);
                }
            });

            // Images use a three-column grid, with a new ImageAdapter per bind.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            ImageAdapter adapter = new ImageAdapter(bean.dynamic_img);
            recyclerview.setAdapter(adapter);
            // The grid is shown only when the post has at least one image.
            if (bean.dynamic_img != null && bean.dynamic_img.size() > 0) {
                adapter.setList(bean.dynamic_img);
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            ImageView iv_report = holder.getView(R.id.iv_report);
            ImageView iv_zan = holder.getView(R.id.iv_zan);
            if (bean.my_praise == 1) {
                iv_zan.setImageResource(R.drawable.ic_praised);
            } else {
                iv_zan.setImageResource(R.drawable.ic_zan);
            }
            LinearLayout llzan = holder.getView(R.id.llzan);
            LinearLayout ll_chat = holder.getView(R.id.ll_chat);
            TextView tv_chart = holder.getView(R.id.tv_chart);
            // The chat label appends the hours when chat_time is not empty. For example, "12"
            // gives "私聊(12h)".
            if (!TextUtils.isEmpty(bean.user.chat_time)) {
                tv_chart.setText("私聊(" + bean.user.chat_time + "h)");
            } else {
                tv_chart.setText("私聊");
            }
            // Opens ReportActivity for this post with type 1.
            iv_report.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("id", bean.id);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            });
            llzan.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    CustomDialog.showProgressDialog(mContext);
                    System.out.println("========111+" + FindFragment.this.adapter.getData().indexOf(bean));
                    praise(bean.id, getData().indexOf(bean));
                }
            });
            // The progress dialog opened here is closed by chatStatus's callbacks.
            ll_chat.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    CustomDialog.showProgressDialog(mContext);
                    chatStatus(bean);
                }
            });
        }

        /**
         * Shows a topic's title. It is used for the single topic chip on each post row.
         */
        class TagAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {
            public TagAdapter() {
                super(R.layout.item_tag);
            }

            @Override
            protected void convert(BaseViewHolder holder1, TopicDTO bean) {
                holder1.setText(R.id.tv_tag, bean.title);
            }
        }

        /**
         * Binds one image cell in a post's grid. Tapping a cell opens the image in a dialog.
         */
        class ImageAdapter extends BaseQuickAdapter<DynamicListBean.DynamicImgDTO, BaseViewHolder> {
            List<DynamicListBean.DynamicImgDTO> list;

            public ImageAdapter(List<DynamicListBean.DynamicImgDTO> list) {
                super(R.layout.item_image);
                this.list = list;
            }

            @Override
            protected void convert(BaseViewHolder holder, DynamicListBean.DynamicImgDTO imageBean) {
                ImageView imageView = holder.getView(R.id.image);
                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                // Screen width less 92 dp, split into three columns.
                int dp = (dm.widthPixels - DisplayUtil.dpToPx(mContext, 92)) / 3;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Integer division truncates. For example, if the screen is 1080 px wide and
                // dpToPx gives 276 for 92 dp, each cell is (1080 - 276) / 3 = 268 px wide.
                params.width = dp;
                Glide.with(mContext).load(imageBean.img).into(imageView);
                imageView.setLayoutParams(params);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // Each tap builds a new dialog and stores it in the adapter-level fields,
                        // so the image's click listener can dismiss that dialog.
                        imageDialog = new Dialog(mContext, R.style.MyDialogStyle);
                        mImageView = getImageView(imageBean.img);
                        imageDialog.setContentView(mImageView);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageDialog.dismiss();
                            }
                        });
                        imageDialog.show();
                    }
                });
            }
        }
        /**
         * Most recently opened image dialog, shared by every ImageAdapter created inside this
         * adapter.
         */
        private Dialog imageDialog;
        private ImageView mImageView;

        /**
         * Builds a full-width, wrap-height image view with 20 px padding on each side and loads
         * the URL into it with Glide. It serves as the whole content of the image dialog.
         */
        private ImageView getImageView(String img) {
            ImageView mImageView = new ImageView(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mImageView.setLayoutParams(params);
            mImageView.setPadding(20, 20, 20, 20);
            Glide.with(mContext).load(img).into(mImageView);
            return mImageView;
        }

    }

    /**
     * Adapter for the header's hot-topic strip. It binds each topic's title into item_tag, and its
     * item positions index hottopics.
     */
    class TagAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {
        public TagAdapter() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder holder, TopicDTO bean) {
            holder.setText(R.id.tv_tag, bean.title);
        }
    }

}

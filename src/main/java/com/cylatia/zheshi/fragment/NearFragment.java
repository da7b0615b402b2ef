/*
 * Shows a paged feed of nearby posts from the server, filtered by a sex value picked with three
 * tabs, with a horizontal strip of recommended topics placed above the posts as the list header.
 * getData fills the main list from the shared page and sex fields. Tab clicks, pull-to-refresh,
 * onResume, onHiddenChanged and successful like or delete calls set page to 1 before calling it,
 * and load-more increments page first. getHot pages the topic strip on its own hotPage counter and
 * inside the header's own refresh layout. Row taps lead to praise, doDelete, getOthers, a report
 * screen, an image preview, or chatStatus, which may offer unlocking through unlockVip or
 * unlockBalance. The fragment's requests, other than getOthers, register their subscriptions in
 * disposables, which onDestroyView clears.
 */
package com.cylatia.zheshi.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.TopicHomeActivity;
import com.cylatia.zheshi.databinding.FragmentNearBinding;
import com.cylatia.zheshi.pop.DeleteDynamicDialog;
import com.cylatia.zheshi.utils.DisplayUtil;
import com.cylatia.zheshi.utils.ImageSaveUtil;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.activity.ReportActivity;
import com.project.net.base.BaseFragment;
import com.project.net.dialog.ChatStatusDialog;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.responsebean.DynamicListBack;
import com.project.net.responsebean.DynamicListBean;
import com.project.net.responsebean.EmptyBean;
import com.project.net.responsebean.HotTopicBack;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.responsebean.TopicDTO;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearFragment extends BaseFragment<FragmentNearBinding> {
    /**
     * Holds the subscriptions of pending requests; onDestroyView clears it, which disposes them so
     * their callbacks stop touching the binding and adapters after the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        // The first tab stores sex "2", highlights itself, greys the other two tabs and reloads
        // from page 1 so the new filter does not mix with pages loaded under the old one.
        mViewBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "2";
                mViewBinding.tv1.setTextColor(getResources().getColor(R.color.black_10));
                mViewBinding.tv1.setBackgroundResource(R.drawable.shape_r10_yellow);
                mViewBinding.tv2.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv2.setBackgroundResource(0);
                mViewBinding.tv3.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv3.setBackgroundResource(0);
                page = 1;

                getData();

            }
        });
        // Same as the first tab but stores sex "1"; the highlight and grey-out calls must cover
        // all three tabs so exactly one looks selected.
        mViewBinding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "1";
                mViewBinding.tv2.setTextColor(getResources().getColor(R.color.black_10));
                mViewBinding.tv2.setBackgroundResource(R.drawable.shape_r10_yellow);
                mViewBinding.tv1.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv1.setBackgroundResource(0);
                mViewBinding.tv3.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv3.setBackgroundResource(0);
                page = 1;
                getData();
            }
        });
        // The third tab clears sex to an empty string, which getData passes unchanged to
        // dynamicList, then reloads from page 1.
        mViewBinding.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "";
                mViewBinding.tv3.setTextColor(getResources().getColor(R.color.black_10));
                mViewBinding.tv3.setBackgroundResource(R.drawable.shape_r10_yellow);
                mViewBinding.tv1.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv1.setBackgroundResource(0);
                mViewBinding.tv2.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.tv2.setBackgroundResource(0);
                page = 1;
                getData();
            }
        });
        // The outer refresh layout drives the main post list; pull-to-refresh restarts at page 1,
        // and load-more is later switched off by getData once the server reports the last page.
        mViewBinding.refreshlayout.setEnableRefresh(true);
        mViewBinding.refreshlayout.setEnableLoadMore(true);
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; getData steps it back when the
                // call fails or returns no data, so the next load-more asks for the same page
                // again.
                page++;
                getData();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, so changes made on other
        // screens, such as a delete or a like, show up when the user returns.
        page = 1;
        getData();
    }
    /**
     * 重新显示时更新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again; hiding it does nothing.
        if(!hidden){
            page = 1;
            getData();
        }
    }


    /**
     * Header view inflated from layout_tag in initRecyclerView; it holds the topic strip and its
     * own refresh layout.
     */
    View view;
    RecyclerView recyclerView1;
    /**
     * Page size and page number are sent to the server as strings; page is 1-based.
     */
    int pageSize = 10;
    int page = 1;
    private DongtaiAdapter adapter;
    private TagAdapter tagAdapter;
    /**
     * Sex filter sent with every getData call; the tab listeners set it to "2", "1" or empty.
     */
    private String sex = "";
    private String url = "https://upload-images.jianshu.io/upload_images/5809200-c12521fbde6c705b.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240";
    /**
     * Created on first delete tap and reused afterwards; each tap replaces its callback.
     */
    private DeleteDynamicDialog deleteDialog;
    /**
     * Current user's profile from the last successful userInfo call in chatStatus; the unlock
     * dialog reads its isVip value and is skipped while this is still null.
     */
    private MineBack mineback;
    private String TAG = getClass().getSimpleName();
    /**
     * All posts loaded so far across pages, in order; on page 1 it is cleared and may start with
     * the authority item from the response.
     */
    List<DynamicListBean> listBeans = new ArrayList<>();
    @Override
    protected void bodyMethod() {
        // initRecyclerView must run before the first requests, because their callbacks use
        // adapter, tagAdapter and refreshLayout.
        initRecyclerView();
        getData();
        getHot();
    }


    /**
     * Requests one page of posts with pageSize, page, the stored city, sex, an empty value and the
     * "nearby" type. Page 1 replaces the list, any other page appends to it, and the whole
     * accumulated list is handed to the adapter. For example, with pageSize 10 and an authority
     * item, page 1 gives 11 items and page 2 brings it to 21.
     */
    private void getData() {
        getApiService().dynamicList(pageSize + "", page + "", SpManager.getCity(mSetting), sex, "", "nearby")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DynamicListBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<DynamicListBack> dynamicListBackBaseResponse) {
                        // Both are finished because the request may have come from either a
                        // refresh or a load-more gesture.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();

                        DynamicListBack data = dynamicListBackBaseResponse.data;
                        // A response without data keeps the list as it is; only the page counter
                        // is rolled back, and never below 1.
                        if (data == null) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        //第一页
                        if(data.current_page==1){
                            listBeans.clear();

                            // The authority item is only ever inserted on the first page, so it
                            // stays at the top of the list.
                            if (data.authority!=null) {
                                listBeans.add(data.authority);
                            }
                        }
                        //末页
                        if(data.current_page==data.last_page){
                            mViewBinding.refreshlayout.setEnableLoadMore(false);
                        }else{
                            //非末页
                            mViewBinding.refreshlayout.setEnableLoadMore(true);
                        }

                        listBeans.addAll(dynamicListBackBaseResponse.data.data);
                        // The adapter receives the full list each time, not just the new page.
                        adapter.setList(listBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        // A failed request rolls the page counter back by one, but never below 1,
                        // so the failed page is retried on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Topic strip paging is separate from the post list: hotPage grows with the header's load-more
     * and is stepped back on error.
     */
    private int hotPageSize = 10;
    private int hotPage = 1;

    /**
     * The header's refresh layout found in initRecyclerView, not the fragment's main refresh
     * layout.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * Topics shown in the header strip; the header's tap handler indexes this list by row
     * position, which works because tagAdapter is always given this same list.
     */
    List<TopicDTO> hottopics = new ArrayList<>();
    /**
     * Loads one page of recommended topics. Only a response with code 200 changes the strip: page
     * 1 clears it, every page is appended, and load-more is disabled once currentPage equals
     * lastPage.
     */
    private void getHot() {
        getApiService().recommendTopic(hotPageSize + "", hotPage + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HotTopicBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<HotTopicBack> response) {
                        Log.e(TAG, response.toString());
                        // The load-more spinner is stopped before the code is checked, so it also
                        // ends on a non-200 reply.
                        refreshLayout.finishLoadMore();
                        HotTopicBack data = response.data;
                        if(response.code == 200){
                            //第一页
                            if(data.currentPage==1){
                                hottopics.clear();
                            }
                            //末页
                            if(data.currentPage==data.lastPage){
                                refreshLayout.setEnableLoadMore(false);
                            }else{
                                //非末页
                                refreshLayout.setEnableLoadMore(true);
                            }
                            hottopics.addAll(response.data.data);
                            tagAdapter.setList(hottopics);
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        refreshLayout.finishLoadMore();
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
     * Builds the vertical post list, then inflates the header with its own horizontal topic list
     * and refresh layout, and sets an empty view. The header and empty view belong to the post
     * adapter, so they are shown through it rather than as separate views in the fragment layout.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewBinding.recyclerview.setLayoutManager(manager);
        adapter = new DongtaiAdapter(mContext);
        mViewBinding.recyclerview.setAdapter(adapter);
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView1 = view.findViewById(R.id.recyclerview);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(manager1);
        tagAdapter = new TagAdapter();
        recyclerView1.setAdapter(tagAdapter);
        // Opens the topic screen with the tapped TopicDTO passed as the "bean" extra.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, TopicHomeActivity.class);
                intent.putExtra("bean",hottopics.get(position));
                startActivity(intent);
            }
        });

        // The header strip only pages forward with load-more; refresh is disabled there, so
        // reloading the topics happens only through getHot calls from bodyMethod.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                hotPage += 1;
                getHot();
            }
        });

        // The header is set on the post adapter, so it scrolls with the posts.
        adapter.setHeaderView(view);




        // This inflates a new local view that hides the view field for the rest of the method; the
        // field still refers to the header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_nodynamic, null);
        adapter.setEmptyView(view);

    }

    /**
     * Deletes a post by id and, on code 200, shows a toast and reloads the list; any other code
     * only closes the progress dialog.
     */
    private void doDelete(int id) {
        getApiService().deleteDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            ToastUtil.showShort(mContext, "删除成功");
                            // After a delete the list is reloaded from page 1.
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
     * Toggles or adds a like on a post by id; the progress dialog shown by the row's click handler
     * is closed here on success, failure or error.
     */
    private void praise(int id) {
        getApiService().praise(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse middlewareBaseResponse) {
                        CustomDialog.closeProgressDialog();
                        Log.e(TAG, middlewareBaseResponse.toString());
                        if (middlewareBaseResponse.code == 200) {
                            ToastUtil.showShort(mContext, "操作成功");
                            // The list is reloaded from page 1 so the like count and icon come
                            // from the server, not from a local update.
                            page = 1;
                            getData();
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
     * Binds one post row. A row shows one of three variants: llMy for the current user's own
     * posts, llKefu for authority accounts, and llOther for everyone else. Listeners, the topic
     * adapter and the image adapter are all created again on every bind, so a recycled row never
     * keeps handlers from the post it showed before.
     */
    class DongtaiAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {

        Context mContext;

        public DongtaiAdapter(Context context) {
            super(R.layout.item_dongtai);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicListBean dongtaiBean) {
            RecyclerView recyclerView = holder.getView(R.id.recyclerview);
            RecyclerView recyclerView2 = holder.getView(R.id.recyclerview2);

            //处理点赞
            LinearLayout llMy = holder.getView(R.id.ll_my);
            LinearLayout llZanMy = holder.getView(R.id.llzan_my);
            LinearLayout llKefu = holder.getView(R.id.ll_kefu);
            LinearLayout llZanKefu = holder.getView(R.id.llzankefu);
            TextView tvZanKefu = holder.getView(R.id.tv_zan_kefu);
            ImageView ivZanKefu = holder.getView(R.id.iv_zan_kefu);
            TextView tvAge = holder.getView(R.id.tv_age);
            TextView tvGuanfang = holder.getView(R.id.tv_guanfang);
            ImageView ivSex = holder.getView(R.id.iv_sex);


            // The own-post, authority and ordinary like buttons all call praise with the same post
            // id after showing the progress dialog that praise closes.
            llZanMy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   CustomDialog.showProgressDialog(mContext);
                    praise(dongtaiBean.id);
                }
            });

            llZanKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.showProgressDialog(mContext);
                    praise(dongtaiBean.id);
                }
            });

            // The like count and icon are filled from praiseCount and my_praise, where 1 means the
            // current user has already liked the post; the same check is repeated for each row
            // variant.
            tvZanKefu.setText(dongtaiBean.praiseCount+"");
            if(dongtaiBean.my_praise==1){
                ivZanKefu.setImageResource(R.drawable.ic_praised);
            }else{
                ivZanKefu.setImageResource(R.drawable.ic_zan);
            }

            //处理删除
            ImageView ivZanMy = holder.getView(R.id.iv_zan_my);
            LinearLayout llDelete = holder.getView(R.id.ll_delete);
            LinearLayout llOther = holder.getView(R.id.ll_other);
            holder.setText(R.id.tv_zan_my, dongtaiBean.praiseCount + "");
            if(dongtaiBean.my_praise==1){
                ivZanMy.setImageResource(R.drawable.ic_praised);
            }else{
                ivZanMy.setImageResource(R.drawable.ic_zan);
            }
            // The shared delete dialog gets a new callback on each tap, so onSure deletes the post
            // whose button was tapped last.
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteDialog == null) {
                        deleteDialog = new DeleteDynamicDialog();
                    }
                    deleteDialog.setCallBack(new DeleteDynamicDialog.OnCallBack() {
                        @Override
                        public void onSure() {
                            doDelete(dongtaiBean.id);
                        }

                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    deleteDialog.show(getChildFragmentManager(), "delete");
                }
            });
            // The post's userId is compared as a string with the stored user id to decide whether
            // the own-post variant is shown.
            if (String.valueOf(dongtaiBean.userId).equals(SpManager.getUserId(mSetting))) {
                llMy.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                llKefu.setVisibility(View.GONE);
            } else {
                llMy.setVisibility(View.GONE);
                // For other users, is_authority 1 switches to the authority variant, which hides
                // age and sex and shows the official label instead.
                if(dongtaiBean.user.is_authority == 1){
                    //小编
                    llKefu.setVisibility(View.VISIBLE);
                    llOther.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                    ivSex.setVisibility(View.GONE);
                    tvGuanfang.setVisibility(View.VISIBLE);
                }else{
                    //不是
                    llKefu.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                    tvAge.setVisibility(View.VISIBLE);
                    ivSex.setVisibility(View.VISIBLE);
                    tvGuanfang.setVisibility(View.GONE);
                }
            }



            ImageView ivHead = holder.getView(R.id.iv_head);
            Glide.with(mContext).load(dongtaiBean.user.img).into(ivHead);
            // Ignores rapid repeat taps. Opening your own profile is refused with a toast;
            // otherwise the profile is fetched first through getOthers.
            ivHead.setOnClickListener((View v) -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                    if (SpManager.getUserId(sharedPreferences).equals(String.valueOf(dongtaiBean.userId))) {
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    } else {
                        CustomDialog.showProgressDialog(mContext);
                        getOthers(dongtaiBean.userId);
                    }
                }
            });
            holder.setText(R.id.tv_name, dongtaiBean.user.nickname);
            // The VIP badge is hidden unless isVip is 1.
            holder.setGone(R.id.iv_vip, dongtaiBean.user.isVip == 1 ? false : true);
            holder.setText(R.id.tv_time, dongtaiBean.createdAt);
            // sex 1 selects ic_man; any other value selects the other icon.
            holder.setImageResource(R.id.iv_sex, dongtaiBean.user.sex == 1 ? R.drawable.ic_man : R.drawable.ic_wpman);

            // Age, industry, city and distance are joined with "·" separators into one line.
            holder.setText(R.id.tv_age, dongtaiBean.user.age + "·" + dongtaiBean.user.industry + "·" +  dongtaiBean.city+ "·" +  dongtaiBean.distance);
            holder.setText(R.id.tv_msg, dongtaiBean.content);
            holder.setText(R.id.tv_zan, dongtaiBean.praiseCount + "");

            recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Inside DongtaiAdapter this name resolves to the nested TagAdapter, which holds at
            // most the post's single topic.
            TagAdapter adapter = new TagAdapter();

            recyclerView2.setAdapter(adapter);


            // A raw list is used, so the item is cast to Serializable when it is put into the
            // Intent below.
            List topicDTOS = new ArrayList<>();
            if(dongtaiBean.topic!=null){

                topicDTOS.add(dongtaiBean.topic);
                adapter.setList(topicDTOS);
                // The topic row is shown only when the post has a topic; otherwise it is hidden.
                recyclerView2.setVisibility(View.VISIBLE);
            }else{
                recyclerView2.setVisibility(View.GONE);
            }

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(mContext, TopicHomeActivity.class);
                    intent.putExtra("bean", (Serializable) topicDTOS.get(position));
                    startActivity(intent);
                }
            });



            // Post images are laid out in a three-column grid whose cell width is set in
            // ImageAdapter.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

            ImageAdapter imageAdapter = new ImageAdapter(dongtaiBean.dynamic_img);
            recyclerView.setAdapter(imageAdapter);

            // The grid is shown only when dynamic_img is non-null and non-empty; otherwise it is
            // hidden.
            if(dongtaiBean.dynamic_img!=null && dongtaiBean.dynamic_img.size()>0){
                imageAdapter.setList(dongtaiBean.dynamic_img);
                recyclerView.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.GONE);
            }
            imageAdapter.notifyDataSetChanged();
            ImageView ivReport = holder.getView(R.id.iv_report);
            LinearLayout llZan = holder.getView(R.id.llzan);
            ImageView ivZan = holder.getView(R.id.iv_zan);
            if(dongtaiBean.my_praise==1){
                ivZan.setImageResource(R.drawable.ic_praised);
            }else {
                ivZan.setImageResource(R.drawable.ic_zan);
            }
            // Opens the report screen with the post id and type 1.
            ivReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("id", dongtaiBean.id);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            });

            llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.showProgressDialog(mContext);
                    praise(dongtaiBean.id);
                }
            });

            // Chat first needs the unlock check, so the tap shows progress and goes through
            // chatStatus instead of opening the chat directly.
            LinearLayout llChat = holder.getView(R.id.ll_chat);
            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.showProgressDialog(mContext);
                    chatStatus(dongtaiBean);
                }
            });
        }
        /**
         * Shared by every image preview; they hold the most recently opened preview, which the
         * long-press save reads.
         */
        private Dialog dialog;
        private ImageView mImageView;

        /**
         * Same binding as the fragment-level TagAdapter; rows use this nested copy because the
         * name resolves here first.
         */
        class TagAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {

            public TagAdapter() {
                super(R.layout.item_tag);
            }

            @Override
            protected void convert(BaseViewHolder holder, TopicDTO topicDTO) {
                holder.setText(R.id.tv_tag, topicDTO.title);
            }
        }

        /**
         * Binds one thumbnail of a post's images and opens a full-size preview dialog when it is
         * tapped.
         */
        class ImageAdapter extends BaseQuickAdapter<DynamicListBean.DynamicImgDTO, BaseViewHolder> {

            List<DynamicListBean.DynamicImgDTO> list;
            public ImageAdapter(List<DynamicListBean.DynamicImgDTO> list) {
                super(R.layout.item_image);
                this.list = list;
            }

            @Override
            protected void convert(BaseViewHolder holder, DynamicListBean.DynamicImgDTO imgDTO) {
                ImageView view = holder.getView(R.id.image);
                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                // Thumbnail width for the three-column grid: 92 dp is taken off the screen width
                // and the rest is split three ways.
                int screenWidth = (dm.widthPixels - DisplayUtil.dpToPx(mContext, 92)) / 3;
                // For example, with widthPixels 1080 and dpToPx returning 276, each cell is (1080
                // - 276) / 3 = 268 px wide; only the width in the layout params is changed, and
                // the height is left as it is.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = screenWidth;
                Glide.with(mContext).load(imgDTO.img).into(view);
                view.setLayoutParams(layoutParams);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap builds a new dialog whose content is a fresh ImageView loading
                        // the same image; tapping the preview dismisses it, and a long press
                        // offers a single save option.
                        dialog = new Dialog(mContext,R.style.MyDialogStyle);
                        mImageView = getImageView(imgDTO.img);
                        dialog.setContentView(mImageView);

                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setItems(new String[] {"保存图片"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        final String permissions[] = {
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        };
                                        // Asks for the write-storage permission before saving; if
                                        // it is refused, a toast asks for the permission instead.
                                        RxPermissions.getInstance(mContext).request(permissions).subscribe((Boolean granted) -> {
                                            if (granted) {
                                                // 全部权限获取了
                                                if (mImageView.getDrawable() instanceof BitmapDrawable) {
                                                    ImageSaveUtil.saveAlbum(mContext,((BitmapDrawable) mImageView.getDrawable()).getBitmap(), Bitmap.CompressFormat.PNG, 50, true);
                                                }
                                            }else{
                                                ToastUtil.showShort(mContext, "请授予App读写权限以使用功能");
                                            }
                                        });
                                    }
                                });
                                builder.show();
                                // Returning true consumes the long press, so the click listener
                                // that dismisses the preview does not also fire.
                                return true;
                            }
                        });
                        dialog.show();

                    }

                });
            }
        }

        /**
         * Creates the preview image view, full width with wrap-content height and 20 px padding on
         * each side, and starts loading the URL into it with Glide.
         */
        private ImageView getImageView(String url) {
            final ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setPadding(20,20,20,20);
            Glide.with(mContext).load(url).into(iv);
            return iv;
        }

    }

    /**
     * Fetches the current user's profile on the main thread and stores it in mineback when the
     * code is 200. It then switches to the io scheduler and asks for the chat status with the post
     * author's id, whatever code userInfo returned, and handles the result back on the main
     * thread. If userInfo does not return 200, mineback keeps its previous value.
     */
    private void chatStatus(DynamicListBean bean) {
        getApiService().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.code == 200) {
                        mineback = response.data;

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(response -> getApiService().chatStatus(String.valueOf(bean.userId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<ChatStatusBack> chatStatusBackBaseResponse) {
                        Log.e("onNext", chatStatusBackBaseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (chatStatusBackBaseResponse.code == 200) {
                            //判断是否解锁，1解锁
                            if (chatStatusBackBaseResponse.data.unlockStatus == 1) {
                                //解锁直接进入聊天界面
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", String.valueOf(bean.user.imUserId));
                                bundle.putString("chatName", bean.user.nickname);
                                bundle.putString("faceUrl", bean.user.img);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            } else {
                                // Without a loaded profile the unlock dialog cannot know the VIP
                                // state, so the tap ends here silently; the progress dialog is
                                // already closed.
                                if (mineback == null) {
                                    return;
                                }
                                //未解锁弹框
                                ChatStatusDialog dialog = new ChatStatusDialog();
                                // The dialog receives the chat status and the current user's
                                // isVip; its choices open the membership screen or try unlockVip
                                // or unlockBalance.
                                dialog.setStatus(chatStatusBackBaseResponse.data,mineback.isVip);
                                dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                    @Override
                                    public void onVip() {
                                        //会员
                                        startActivity(new Intent(mContext, MyMemberActivity.class));
                                    }

                                    @Override
                                    public void onVipCount() {
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockVip(bean);
                                    }

                                    @Override
                                    public void onDiamonds() {
                                        CustomDialog.showProgressDialog(mContext);
                                        //钻石
                                        unlockBalance(bean);
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getChildFragmentManager(), "chatstatus");

                            }
                        } else if (chatStatusBackBaseResponse.code == 401) {
                            //去登录
                            CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                            // On code 401 a dialog with no cancel button shows the server message;
                            // confirming clears the stored token, flags, user id, IM id and IM
                            // signature, then starts the login screen with NEW_TASK and CLEAR_TASK
                            // so the back stack is dropped.
                            customAlertDialog.setMessage(chatStatusBackBaseResponse.msg).hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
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
                                    })
                                    .show(getActivity().getSupportFragmentManager(), "customAlert");
                        } else {
                            //返回错误信息
                            ToastUtil.showShort(mContext, chatStatusBackBaseResponse.msg);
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
     * Unlocks a chat with the post author, sending the author's id as "recipient", through the
     * unlockBalance endpoint; on code 200 the chat opens at once, otherwise the server message is
     * shown.
     */
    private void unlockBalance(DynamicListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("recipient", String.valueOf(bean.userId));
        getApiService()
                .unlockBalance(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", bean.user.imUserId);
                            bundle.putString("chatName", bean.user.nickname);
                            bundle.putString("faceUrl", bean.user.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Same flow as unlockBalance but through the unlockVip endpoint, whose reply is typed as a
     * list of EmptyBean; only the code and message are read.
     */
    private void unlockVip(DynamicListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("recipient", String.valueOf(bean.userId));
        getApiService()
                .unlockVip(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<EmptyBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<EmptyBean>> baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", bean.user.imUserId);
                            bundle.putString("chatName", bean.user.nickname);
                            bundle.putString("faceUrl", bean.user.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Loads another user's profile and opens their home screen with both the id and the loaded
     * data, so that screen receives the profile already fetched; a non-200 code shows the server
     * message.
     */
    private void getOthers(int id) {
        getApiService().otherHome(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<OtherHomeBack> otherHomeBackBaseResponse) {
                        Log.e("onNext", otherHomeBackBaseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (otherHomeBackBaseResponse.code == 200) {
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("bean", otherHomeBackBaseResponse.data);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, otherHomeBackBaseResponse.msg);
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
     * Binds the header strip of recommended topics, showing only each topic's title.
     */
    class TagAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {

        public TagAdapter() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder holder, TopicDTO topicDTO) {
            holder.setText(R.id.tv_tag, topicDTO.title);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before the base class tears down the view, so no callback
        // runs against the released binding.
        disposables.clear();
        super.onDestroyView();
    }
}

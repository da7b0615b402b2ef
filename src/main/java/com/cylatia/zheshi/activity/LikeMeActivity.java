/*
 * Shows a paged, pull-to-refresh list of users who liked the current user, and opens another
 * user's home page when their avatar is tapped. bodyMethod loads the first page. The refresh
 * listener resets page to 1 and the load-more listener increments it, and both then call getData,
 * which appends results to likeBeans and hands the whole list to the adapter. Tapping an avatar
 * shows a progress dialog and calls getOthers, which fetches that user's profile and starts
 * OtherHomeActivity with it. Every network subscription is added to disposables, which onDestroy
 * clears so callbacks stop reaching the views after the screen is gone.
 */
package com.cylatia.zheshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcLikemeBinding;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.LikeMeBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LikeMeActivity extends BaseActivity<AcLikemeBinding> {
    /**
     * Collects the Disposable of every request from its onSubscribe, so onDestroy can drop them
     * all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    LikeAdapter adapter;

    /**
     * Accumulates rows across pages. It is cleared only when a page-1 response arrives, and is
     * passed whole to the adapter after each successful page.
     */
    List<LikeMeBack.DataDTO> likeBeans = new ArrayList<>();
    /**
     * Latest successful response body, read right away in onNext for its paging fields and rows.
     */
    private LikeMeBack likeMeBack;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);

    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, so getData sees page 1 and replaces
                // the old rows instead of appending.
                page = 1;
                getData();
            }
        });
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, onNext or onError steps it
                // back: for example, page 3 fails, page returns to 2, and the next load-more asks
                // for 3 again.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // First load, with page 1 and pageSize 10.
        getData();
    }

    /**
     * Both values are sent to the server as strings. pageSize never changes, so each request asks
     * for 10 rows.
     */
    private int pageSize = 10;
    private int page = 1;

    private void getData() {
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they touch views and the adapter.
        getApiService().likeMe(pageSize + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LikeMeBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LikeMeBack> response) {
                        Log.e("onNext", response.toString());
                        // Both indicators are finished whichever gesture started the request,
                        // since the same callback serves refresh and load-more.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (response.code == 200) {
                            likeMeBack = response.data;
                            // When the server says the current page is the last one, load-more is
                            // switched off. Any other page switches it back on, so a refresh after
                            // reaching the end restores it.
                            if (likeMeBack.currentPage == likeMeBack.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);
                            }
                            // Page 1 replaces the list and later pages append. A refresh therefore
                            // never shows stale rows above new ones.
                            if (page == 1) {
                                likeBeans.clear();
                            }
                            likeBeans.addAll(likeMeBack.data);
                            adapter.setList(likeBeans);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                            // Undoes the increment made by load-more. The guard keeps page from
                            // dropping below 1 when a refresh fails.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showShort(mContext, e.getMessage());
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
     * Fetches a user's home data by id. On code 200 it opens OtherHomeActivity with the response
     * body as "bean" and the id as "id". The progress dialog opened by the avatar tap is closed in
     * both onNext and onError.
     */
    private void getOthers(int userId) {
        getApiService().otherHome(userId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<OtherHomeBack> response) {
                        Log.e("onNext", response.toString());
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            intent.putExtra("bean", response.data);
                            intent.putExtra("id", userId);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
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
     * Binds each row of likeBeans to the item_like layout: avatar, nickname, and a
     * city-and-distance line.
     */
    class LikeAdapter extends BaseQuickAdapter<LikeMeBack.DataDTO, BaseViewHolder> {

        public LikeAdapter() {
            super(R.layout.item_like);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, LikeMeBack.DataDTO dto) {
            ImageView imageView = holder.getView(R.id.iv_head);
            imageView.setOnClickListener(view -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The stored user id and the row's userId are compared as strings. Tapping
                    // your own avatar only shows a toast and sends no request.
                    String id = SpManager.getUserId(mSetting);
                    if (id.equals(String.valueOf(dto.userId))) {
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    } else {
                        CustomDialog.showProgressDialog(mContext);
                        getOthers(dto.userId);
                    }
                }
            });
            // Loads the avatar URL into the same ImageView that carries the click listener.
            Glide.with((Context) mContext).load(dto.user.img).into(imageView);
            holder.setText(R.id.tv_name, dto.user.nickname);

            // City and distance are joined with a middle dot, for example a city and a distance of
            // 3km give "city·3km".
            holder.setText(R.id.tv_address, dto.user.city + "·" + dto.distance);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes of any in-flight requests before the views go away, so no late response updates
        // a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Shows a paged list of users the current user likes, and each row can toggle the like or open
 * that user's home page. onResume, refresh and load-more all lead into getData. getData fetches a
 * page on an IO thread and merges it into likeBeans on the main thread. A row's like button calls
 * like with the row's adapter position, and the reply's operation type sets that row's isLike
 * flag. An avatar tap calls getOthers, which fetches the profile and opens OtherHomeActivity with
 * it, and every subscription is kept in one CompositeDisposable that is cleared in onDestroyView.
 */
package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.FmLikeBinding;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.LikeBack;
import com.project.net.responsebean.MyLikeBack;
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

public class MyLikeFragment extends LazyLoadFragment<FmLikeBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds all rows loaded so far, and each success passes the whole list to the adapter.
     */
    List<MyLikeBack.DataDTO> likeBeans = new ArrayList<>();
    LikeAdapter adapter;
    /**
     * Last successful page response. Only its paging fields and its rows are read.
     */
    private MyLikeBack likeMeBack;
    private int pageSize = 10;
    /**
     * One-based page requested next. Refresh and onResume set it to 1, and load-more increments
     * it.
     */
    private int page = 1;

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 before fetching makes onNext clear the old rows.
                page = 1;
                getData();
            }
        });
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onNext or onError steps the counter back, so the same page
                // is requested next time.
                page++;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches from page 1, which clears the list, so returning from another
        // screen reloads data without duplicating a loaded page.
        page = 1;
        getData();
    }

    private void getData() {
        getApiService().myLike(pageSize + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MyLikeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MyLikeBack> response) {
                        Log.e("onNext", response.toString());
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (response.code == 200) {
                            likeMeBack = response.data;
                            // When the server reports the last page, load-more is switched off.
                            // For example, page 2 of 2 turns it off and page 1 of 3 turns it on.
                            if (likeMeBack.currentPage == likeMeBack.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);
                            }
                            // Here the reset depends on the local counter rather than the server's
                            // currentPage, so any request made with page 1 replaces the list.
                            if (page == 1) {
                                likeBeans.clear();
                            }
                            likeBeans.addAll(likeMeBack.data);
                            adapter.setList(likeBeans);
                        } else {
                            // Non-200 replies roll the counter back the same way errors do, which
                            // keeps it at the last loaded page. It is never lowered below 1.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(mContext, e.getMessage());
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one liked user from item_like: avatar, name, location line, and a like button that
     * reflects isLike.
     */
    class LikeAdapter extends BaseQuickAdapter<MyLikeBack.DataDTO, BaseViewHolder> {
        public LikeAdapter() {
            super(R.layout.item_like);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyLikeBack.DataDTO item) {
            ImageView icon = helper.getView(R.id.iv_head);
            icon.setOnClickListener(v -> {
                // isFastDoubleClick filters rapid repeat taps, so a burst of taps starts at most
                // one profile request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The signed-in user id from SpManager is compared as a string with targetId.
                    // A match shows a toast instead of opening a profile.
                    if (SpManager.getUserId(mSetting).equals(String.valueOf(item.targetId))) {
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    } else {
                        // getOthers closes this progress dialog on success, on a server error code
                        // and on failure.
                        CustomDialog.showProgressDialog(mContext);
                        getOthers(item.targetId);
                    }
                }
            });
            if(item.target!=null) {
                Glide.with(mContext).load(item.target.img).into(icon);
                helper.setText(R.id.tv_name, item.target.nickname);
                // The location line joins city and distance with a middle dot, so city "X" and
                // distance 5 give "X·5".
                helper.setText(R.id.tv_address, item.target.city + "·" + item.distance);
            }

            Button likeBtn = helper.getView(R.id.btn_like);
            // The label is "已喜欢" when isLike is true and "喜欢" otherwise.
            likeBtn.setText(item.isLike ? "已喜欢" : "喜欢");
            likeBtn.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Inside the adapter, getData() resolves to the adapter's own row list, not to
                    // the fragment's loader. The item's position in that list is passed to like so
                    // the reply can update that row.
                    int index = getData().indexOf(item);
                    like(item.targetId, index);
                }
            });
        }
    }

    /**
     * Sends the like toggle for targetId to the server and writes the outcome into the adapter row
     * at index.
     */
    private void like(int targetId, int index) {
        CustomDialog.showProgressDialog(getContext());
        getApiService().like(targetId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LikeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<LikeBack> response) {
                        Log.e("onNext", response.toString());
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            //1是喜欢，否则是取消
                            if (response.data.getOperation_type() == 1) {
                                adapter.getData().get(index).isLike = true;
                            } else {
                                adapter.getData().get(index).isLike = false;
                            }
                            // notifyDataSetChanged rebinds the visible rows so the button text
                            // picks up the new isLike. A non-200 reply changes nothing and shows
                            // no message.
                            adapter.notifyDataSetChanged();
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
     * Fetches userId's home data. On code 200 it opens OtherHomeActivity with the id and the
     * response data as extras, and on other codes or errors it shows a toast.
     */
    private void getOthers(int userId) {
        getApiService().otherHome(userId + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<OtherHomeBack> response) {
                        Log.e("onNext", response.toString());
                        // The dialog opened by the avatar tap is closed before the branch, so it
                        // goes away on every reply.
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            intent.putExtra("id", userId);
                            intent.putExtra("bean", response.data);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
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

    @Override
    protected void bodyMethod() {

    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any paging, like or getOthers request still in flight, so its
        // callbacks do not reach the binding after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }
}

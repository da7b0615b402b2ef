package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.FmLikeBinding;
import com.project.net.activity.OtherHomeActivity;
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

/**
 * Shows the users who liked the current user, loaded in pages of pageSize. Data is fetched in
 * onResume rather than lazyLoadData, so the list reloads each time the fragment becomes visible.
 */
public class LikeMeFragment extends LazyLoadFragment<FmLikeBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();


    LikeAdapter adapter;
    List<LikeMeBack.DataDTO> likeBeans = new ArrayList<>();
    private LikeMeBack likeMeBack;
    private int pageSize = 10;
    /**
     * The page number is 1-based. Refresh sets it back to 1, and load-more raises it before the
     * request is sent.
     */
    private int page = 1;

    @Override
    protected void bodyMethod(){

    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onNext clear the list instead of appending to it.
                page = 1;
                getData();
            }
        });

        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which clears the list, so a loaded page is not appended twice.
        page = 1;
        getData();
    }
    class LikeAdapter extends BaseQuickAdapter<LikeMeBack.DataDTO, BaseViewHolder> {
        public LikeAdapter() {
            super(R.layout.item_like);
        }

        @Override
        protected void convert(BaseViewHolder helper, LikeMeBack.DataDTO item) {
            ImageView view = helper.getView(R.id.iv_head);
            view.setOnClickListener(view1 -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The stored user id is compared as a string against item.userId written in
                    // decimal, so 42 matches "42".
                    if (SpManager.getUserId(mSetting).equals(String.valueOf(item.userId))){
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    }else {
                        // getOthers closes this progress dialog in both onNext and onError.
                        CustomDialog.showProgressDialog(mContext);
                        getOthers(item.userId);
                    }
                }
            });
            // Rows with no user object keep the avatar click handler but get no image, name or
            // address.
            if (item.user != null) {
                Glide.with(mContext).load(item.user.img).into(view);
                helper.setText(R.id.tv_name, item.user.nickname);
                helper.setText(R.id.tv_address, item.user.city + "·" + item.distance);
            }

        }
    }

    private void getData() {
        // The API takes the page size and page number as strings, for example "10" and "1".
        getApiService().likeMe(pageSize + "", page + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LikeMeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<LikeMeBack> value) {
                        Log.e("onNext", value.toString());
                        // Both indicators are finished because this one callback serves both
                        // refresh and load-more.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (value.code == 200) {
                            likeMeBack = value.data;
                            // Load-more is turned off once the server reports that the current
                            // page is the last one.
                            if (likeMeBack.currentPage == likeMeBack.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);
                            }
                            // Page 1 replaces the list; later pages are appended to it.
                            if (page==1){
                                likeBeans.clear();
                            }
                            likeBeans.addAll(likeMeBack.data);
                            adapter.setList(likeBeans);
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.showShort(mContext, value.msg);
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
     * Fetches the other user's profile first, then opens OtherHomeActivity with the id and the
     * fetched data as extras.
     */
    private void getOthers(int userId) {
        getApiService().otherHome(userId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                            intent.putExtra("id",userId);
                            intent.putExtra("bean",value.data);
                            intent.putExtra("bean",value.data);
                            mContext.startActivity(intent);
                        } else {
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

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

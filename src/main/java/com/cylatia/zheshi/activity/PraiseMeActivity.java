/*
 * Shows a paged list of likes the signed-in user has received, and opens a liker's profile when
 * their avatar is tapped. getData fetches one page of praiseMe using the shared page counter,
 * which pull-to-refresh resets to 1 and load-more increments. Each reply either replaces or
 * extends likeBeans, which the adapter then shows. A tap on an avatar goes through getOthers,
 * which fetches that user's profile before starting OtherHomeActivity. Every subscription is kept
 * in one CompositeDisposable that is cleared in onDestroy.
 */
package com.cylatia.zheshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcPraisemeBinding;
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
收到的赞
 */
public class PraiseMeActivity extends BaseActivity<AcPraisemeBinding> {
    /**
     * Holds each request's subscription so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LikeMeBack likeMeBack;
    /**
     * Rows gathered across every page loaded so far; getData clears it only when page is 1.
     */
    List<LikeMeBack.DataDTO> likeBeans = new ArrayList<>();
    LikeAdapter adapter;

    /**
     * Fixed page size sent with every request; page is 1-based and shared by refresh, load-more
     * and the error rollback.
     */
    private int pageSize = 10;
    private int page = 1;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void bodyMethod() {
        getData();
    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        // A refresh always restarts from page 1, so the next reply replaces the list instead of
        // adding to it.
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Moves page forward before the request; getData steps it back if the request fails.
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }


    /**
     * Both counters go to the server as strings, for example "10" and "3" for the third page.
     */
    private void getData() {
        getApiService().praiseMe(pageSize + "", page + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LikeMeBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LikeMeBack> response) {
                        Log.e("onNext", response.toString());
                        // Either a refresh or a load-more may be the one running, so both
                        // indicators are stopped on every reply.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (response.code == 200) {
                            likeMeBack = response.data;
                            // Load-more turns off once the server reports the current page as the
                            // last one, for example page 4 of 4.
                            if (likeMeBack.currentPage == likeMeBack.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);//禁止加载更多
                            } else {

                                mViewBinding.refreshlayout.setEnableLoadMore(true);//允许加载更多
                            }
                            // A first page replaces the old rows; later pages are added after
                            // them.
                            if (page == 1) {
                                likeBeans.clear();
                            }
                            likeBeans.addAll(likeMeBack.data);
                            // The same list instance is handed over after each page, so the
                            // adapter shows every page loaded so far.
                            adapter.setList(likeBeans);

                        } else {
                            // Steps back a failed load-more so the next pull asks for the same
                            // page again. For example, if page 3 fails, page returns to 2 and the
                            // next load-more requests 3. Page 1 is never lowered below 1.
                            if (page > 1) page--;
                            ToastUtil.showShort(mContext, response.msg);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same rollback as a non-200 reply, so a network error on page 3 leaves
                        // page at 2.
                        if (page > 1) page--;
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
     * Loads the other user's profile first, so OtherHomeActivity starts with that data already in
     * hand.
     */
    private void getOthers(int userId) {
        getApiService().otherHome(userId + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<OtherHomeBack> response) {
                        Log.e("onNext", response.toString());
                        // Closes the progress dialog that the avatar click opened, whatever the
                        // reply code.
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            // The target screen receives both the numeric id and the fetched
                            // profile object as extras.
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            intent.putExtra("id", userId);
                            intent.putExtra("bean", response.data);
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
     * Binds each liker row from the item_like layout. It also attaches the avatar tap that leads
     * to getOthers.
     */
    class LikeAdapter extends BaseQuickAdapter<LikeMeBack.DataDTO, BaseViewHolder> {

        public LikeAdapter() {
            super(R.layout.item_like);
        }

        @Override
        protected void convert(BaseViewHolder holder, LikeMeBack.DataDTO bean) {
            ImageView ivHead = holder.getView(R.id.iv_head);
            // A new listener is attached each time the row is bound, so it always holds the bean
            // for the row's current position.
            ivHead.setOnClickListener(view->{
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Compares as strings because the stored id is a String and bean.userId is
                // numeric; tapping your own avatar shows a toast and sends no request.
                if (SpManager.getUserId(mSetting).equals(String.valueOf(bean.userId))) {
                    ToastUtil.showShort(mContext, "自己无法查看自己主页");

                    return;
                }

                // The dialog opened here is closed by getOthers in either onNext or onError.
                CustomDialog.showProgressDialog(mContext);
                getOthers(bean.userId);
            });
            Glide.with((Context) mContext).load(bean.user.img).into(ivHead);
            holder.setText(R.id.tv_name, bean.user.nickname);
            // Location line joins city and distance with a middle dot.
            holder.setText(R.id.tv_address, bean.user.city + "·" + bean.distance);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here keeps their callbacks from touching views or the toast
        // context after the screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}

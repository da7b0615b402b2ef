/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and lets each
 * row's button send a request for that user. getData asks for page `page` with ten entries per
 * page. Page 1 replaces the list and later pages append, while the server's current and last page
 * numbers decide whether load-more stays enabled. A failed load steps page back, so the next
 * attempt asks for the same page again. The row button opens a confirmation dialog, then doBlack
 * posts the target id and, on success, reloads from page 1.
 */
package com.cylatia.zheshi.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcBlacknameBinding;
import com.cylatia.zheshi.pop.BlackNameDialog;
import com.cylatia.zheshi.view.RoundImage;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.BlackListBack;
import com.project.net.setting.CustomDialog;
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

public class BlackNameActivity extends BaseActivity<AcBlacknameBinding> {

    BlackAdapter adapter;
    List<BlackListBack.DataDTO> blackBeans = new ArrayList<>();
    BlackNameDialog dialog;
    BlackListBack blackListBack;
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * page is 1-based and changes only through refresh, load more, doBlack's success path and the
     * roll-back on failure.
     */
    int pageSize = 10;
    int page = 1;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, which makes getData clear the old entries
                // before adding the new ones.
                page = 1;
                getData();
            }
        });
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, getData's callbacks undo the step,
                // so 2 becomes 3 and returns to 2 on error.
                page++;
                getData();
            }
        });
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BlackAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);

    }

    private void getData() {
        getApiService().blackList(pageSize + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BlackListBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<BlackListBack> blackListBackBaseResponse) {
                        Log.e("onNext", blackListBackBaseResponse.toString());
                        // Both finish calls run on every reply, since either a refresh or a load
                        // more may have started this request.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (blackListBackBaseResponse.code == 200) {
                            blackListBack = blackListBackBaseResponse.data;
                            if (page == 1) {
                                blackBeans.clear();
                            }
                            // When the reply's current page equals its last page, for example page
                            // 3 of 3, load more is turned off; otherwise it is turned back on,
                            // which also re-enables it after a refresh.
                            if (blackListBack.currentPage == blackListBack.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);

                            }
                            blackBeans.addAll(blackListBack.data);
                            // The adapter is given the whole accumulated list each time, so it
                            // shows every page from 1 up to page.
                            adapter.setList(blackBeans);
                        } else {
                            // Page 1 is never decremented, so the counter cannot drop below 1.
                            if (page > 1) page--;
                            ToastUtil.showShort(mContext, blackListBackBaseResponse.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (page > 1) page--;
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
        // The first page is loaded directly on start; the refresh listener is not what triggers
        // it.
        getData();
    }

    @Override
    protected void onDestroy() {
        // clear cancels the pending requests but, unlike dispose, leaves the container able to
        // accept new ones.
        disposables.clear();
        super.onDestroy();
    }


    /**
     * The id is sent as a string. The progress dialog opened by the confirm callback is closed on
     * both the success and the failure path. On success, the list is requested again through
     * getData starting from page 1.
     */
    private void doBlack(int id) {
        getApiService().black(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            ToastUtil.showShort(mContext, "操作成功");
                            // Reloading from the first page makes the list show the server's state
                            // after the change.
                            page = 1;
                            getData();
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.msg);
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

    class BlackAdapter extends BaseQuickAdapter<BlackListBack.DataDTO, BaseViewHolder> {

        public BlackAdapter() {
            // Each row uses item_blackname; convert fills it with the entry's avatar and nickname.
            super(R.layout.item_blackname);
        }

        @Override
        protected void convert(BaseViewHolder holder, BlackListBack.DataDTO blackBean) {
            RoundImage head = holder.getView(R.id.head);
            // The cast selects Glide's Context overload for mContext.
            Glide.with((Context) mContext).load(blackBean.target.img).into(head);
            holder.setText(R.id.tv_name, blackBean.target.nickname);
            TextView black = holder.getView(R.id.tv_black);
            // The listener is set again on every bind, so a recycled row acts on the entry it now
            // shows, captured as blackBean.
            black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is created on each tap and kept in the field, replacing the
                    // previous reference.
                    dialog = new BlackNameDialog();
                    dialog.setCallBack(new BlackNameDialog.OnCallBack() {
                        @Override
                        public void onNext() {
                            // The progress dialog opened here is closed in doBlack's reply or
                            // error handler.
                            CustomDialog.showProgressDialog(mContext);
                            doBlack(blackBean.targetId);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "black");
                }
            });
        }

    }
}

/*
 * Paged list of system notices with pull-to-refresh and load-more. The page field acts as a
 * cursor: refresh resets it to 1, load-more increments it, and onResume and bodyMethod refetch
 * whatever page it holds. getSystemMessage merges each response into dataList, replacing any rows
 * already held for that page. Tapping a row passes its notice to SystemDetailActivity.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcSystemBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.SystemBack;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SystemActivity extends BaseActivity<AcSystemBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    /**
     * Rows gathered across pages; adapter positions index straight into this list, and the click
     * handler depends on that.
     */
    List<SystemBack.Data.DataDTO> dataList = new ArrayList<>();
    /**
     * Sent as the request's page size and reused to work out where each page starts in dataList.
     */
    int pageSize = 10;
    int page = 1;
    SystemAdapter adapter;

    @Override
    protected void initView() {
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is moved forward before the request is sent; onError moves it back if the
                // load fails.
                page++;
                getSystemMessage();
            }
        });
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getSystemMessage();
            }
        });

        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SystemAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Repeated fast taps are ignored, so only one detail screen opens.
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, SystemDetailActivity.class);
                // The notice is passed as a Serializable extra under "data", which
                // SystemDetailActivity reads back.
                intent.putExtra("data",dataList.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on return lets a read state changed in the detail screen show up. It asks for
        // the current page, and the merge in onNext replaces that page's rows instead of appending
        // duplicates.
        getSystemMessage();
    }

    @Override
    protected void bodyMethod() {
        // 获取系统消息
        getSystemMessage();
    }

    private void getSystemMessage() {
        getApiService()
                .systemMessage(String.valueOf(pageSize), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SystemBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<SystemBack> response) {
                        Log.e("success", response.toString());
                        // Both finish calls run because the response does not record whether a
                        // refresh or a load-more started it.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();

                        if (response.code == 200) {
                            // Page 1 replaces the whole list, which covers pull-to-refresh.
                            if (response.data.notice.currentPage == 1) {
                                dataList.clear();
                            }
                            // Rows for this page start at (currentPage - 1) * pageSize. With
                            // pageSize 10 and page 3 that is 20, so if the list already holds 25
                            // rows, rows 20 to 24 are dropped before the fresh page is appended.
                            int start = (response.data.notice.currentPage - 1) * pageSize;
                            if (start < dataList.size()) {
                                dataList.subList(start, dataList.size()).clear();
                            }
                            // Load-more is turned back on for every page that is not the last, so
                            // a refresh after reaching the end enables it again.
                            if (response.data.notice.currentPage == response.data.notice.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);
                            }

                            dataList.addAll(response.data.notice.data);
                            adapter.setList(dataList);
                        }else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                        // Only a failed load-more moves the cursor back, so the next pull retries
                        // the same page; a failed refresh leaves page unchanged.
                        if (mViewBinding.refreshlayout.getState() == RefreshState.Loading && page > 1) {
                            page--;
                        }
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one notice per row from item_system. Type codes 1 to 6 pick the icon and heading,
     * using the same headings as SystemDetailActivity.
     */
    class SystemAdapter extends BaseQuickAdapter<SystemBack.Data.DataDTO, BaseViewHolder> {
        public SystemAdapter() {
            super(R.layout.item_system);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SystemBack.Data.DataDTO s) {
            ImageView ivType = baseViewHolder.getView(R.id.iv_type);
            TextView tvSystemCount = baseViewHolder.getView(R.id.tv_system_count);

            if (s.type == 1) {
                ivType.setImageResource(R.drawable.ic_system_new);
                baseViewHolder.setText(R.id.tv_title,"系统消息");
            } else if (s.type == 2) {
                ivType.setImageResource(R.drawable.ic_report_new);
                baseViewHolder.setText(R.id.tv_title,"举报消息");
            } else if (s.type == 3) {
                ivType.setImageResource(R.drawable.ic_black_new);
                baseViewHolder.setText(R.id.tv_title,"拉黑消息");
            } else if (s.type == 4) {
                ivType.setImageResource(R.drawable.ic_system_new);
                baseViewHolder.setText(R.id.tv_title,"点赞我的");
            } else if (s.type == 5) {
                ivType.setImageResource(R.drawable.ic_system_new);
                baseViewHolder.setText(R.id.tv_title,"喜欢我的");
            } else if (s.type == 6) {
                ivType.setImageResource(R.drawable.ic_system_new);
                baseViewHolder.setText(R.id.tv_title,"看过我的");
            }

            // An is_read of 0 shows the unread marker; any other value hides it.
            if (s.is_read == 0) {
                tvSystemCount.setVisibility(View.VISIBLE);
            } else {
                tvSystemCount.setVisibility(View.GONE);
            }
            baseViewHolder.setText(R.id.tv_time,s.created_at);
            // content is parsed as HTML, so markup in the notice is rendered rather than shown as
            // literal text.
            baseViewHolder.setText(R.id.tv_msg, Html.fromHtml(s.content));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops late responses from touching the refresh layout or the
        // adapter after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}

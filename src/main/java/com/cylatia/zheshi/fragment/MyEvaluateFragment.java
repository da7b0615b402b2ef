/*
 * Shows a paged list of evaluations the user has written about other people, with pull-to-refresh
 * and load-more on the refresh layout. Both gestures change the page counter and then call
 * getData. getData requests one page on an IO thread, appends the result to evaluateBeans on the
 * main thread, and hands that list to the adapter. The server's currentPage and lastPage decide
 * whether the list is reset and whether load-more stays on, and a failed request steps the counter
 * back. The first load starts from bodyMethod, and pending requests are disposed when the view is
 * destroyed.
 */
package com.cylatia.zheshi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.FmLikeBinding;
import com.cylatia.zheshi.view.ImageRound;
import com.cylatia.zheshi.view.NotClickStarBar;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MyEvalateListBack;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateFragment extends LazyLoadFragment<FmLikeBinding> {
    /**
     * Holds every request subscription so that onDestroyView can cancel all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Collects every page loaded so far, and the adapter is always given this whole list rather
     * than only the newest page.
     */
    List<MyEvalateListBack.DataBean> evaluateBeans = new ArrayList<>();
    MyEvaluateAdapter adapter;
    int pageSize = 10;
    /**
     * One-based page index sent with each request, next to the fixed size of 10 rows. The gestures
     * change it before getData reads it.
     */
    int page = 1;

    @Override
    protected void lazyLoadData() {

    }


    @Override
    protected void initView() {
        mViewBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page. If that request fails, the callbacks step the
            // counter back.
            page++;
            getData();
        });
        mViewBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, and the reply's currentPage of 1 then clears the old
            // rows.
            page = 1;
            getData();
        });
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyEvaluateAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void bodyMethod() {
        getData();
    }

    //得到评价列表数据
    private void getData() {
        getApiService().myEvalate(String.valueOf(pageSize), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MyEvalateListBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MyEvalateListBack> response) {
                        // Both indicators are finished whichever gesture started the request,
                        // because refresh and load-more share this one callback.
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        if (response.code == 200) {
                            MyEvalateListBack data = response.data;
                            // The reset depends on the page the server reports, not on the local
                            // counter.
                            if (data.currentPage == 1) {
                                evaluateBeans.clear();
                            }
                            // For example, currentPage 3 with lastPage 3 turns load-more off, and
                            // a later refresh that returns page 1 of 3 turns it back on.
                            if (data.currentPage == data.lastPage) {
                                mViewBinding.refreshlayout.setEnableLoadMore(false);
                            } else {
                                mViewBinding.refreshlayout.setEnableLoadMore(true);
                            }
                            evaluateBeans.addAll(response.data.data);
                            adapter.setList(evaluateBeans);
                        } else {
                            // Rolling back keeps the counter on the last page that loaded. A
                            // failed request for page 3 leaves page at 2, so the next load-more
                            // asks for 3 again, and page is never lowered below 1.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Binds one evaluation row from item_evaluate: the target's avatar and name, a heading worded
     * by sex, then the five scores.
     */
    class MyEvaluateAdapter extends BaseQuickAdapter<MyEvalateListBack.DataBean, BaseViewHolder> {
        public MyEvaluateAdapter() {
            super(R.layout.item_evaluate);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyEvalateListBack.DataBean item) {
            ImageRound ivHead = helper.getView(R.id.head);
            TextView tvtag = helper.getView(R.id.tv_tag);
            //如果不为空
            if (item.target != null) {
                Glide.with(mContext).load(item.target.img).into(ivHead);
                helper.setText(R.id.tv_name, item.target.nickname);
                // A sex of 1 selects the "他" label, and any other value selects "她". A missing
                // target gets the neutral "Ta" label, and its name and avatar are cleared.
                if (item.target.sex == 1) {
                    tvtag.setText("我对他的评价");//男
                } else {
                    tvtag.setText("我对她的评价");//女
                }
            } else {
                Glide.with(mContext).clear(ivHead);
                helper.setText(R.id.tv_name, "");
                tvtag.setText("我对Ta的评价");
            }

            // synthetical is the overall score, and the read-only star bar below also reads it.
            helper.setText(R.id.tv_totalscore, String.valueOf(item.synthetical));
            helper.setText(R.id.tv_score1, String.valueOf(item.figure));
            helper.setText(R.id.tv_score2, String.valueOf(item.clothing));
            helper.setText(R.id.tv_score3, String.valueOf(item.amusing));
            helper.setText(R.id.tv_score4, String.valueOf(item.temperament));

            NotClickStarBar starBar = helper.getView(R.id.starBar);
            starBar.setStarMark(Float.valueOf(item.synthetical));
            TextView tvSS = helper.getView(R.id.tv_shensu);
            // The appeal view in the row layout is hidden for every item.
            tvSS.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before the superclass tears down the view stops pending callbacks from
        // touching mViewBinding afterwards.
        disposables.clear();
        super.onDestroyView();
    }
}

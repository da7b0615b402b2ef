/*
 * Shows a paged list of evaluations from the evalateMe endpoint in the fm_like RecyclerView.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both then call getData. The
 * response either replaces the list or appends to it, and the whole list then goes to the adapter.
 * On failure, page steps back so the next load-more asks for the same page again.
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
import com.project.net.responsebean.EvalateListBack;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the evaluations others gave the user (twin of MyEvaluateFragment).
 */
public class EvaluateMeFragment extends LazyLoadFragment<FmLikeBinding> {
    /**
     * Collects the subscription of every request in flight so that onDestroyView can cancel them
     * before the binding goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Accumulates all loaded pages and is handed to the adapter after every successful page.
     */
    List<EvalateListBack.DataBean> evaluateBeans = new ArrayList<>();
    EvaluateMeAdapter adapter;
    int pageSize = 10;
    int page = 1;

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        mViewBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        mViewBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EvaluateMeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void bodyMethod() {
        getData();
    }

    //得到评价我的列表数据
    private void getData() {
        // pageSize and page are sent as strings, for example "10" and "3" after two load-mores.
        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // the views are touched.
        getApiService().evalateMe(String.valueOf(pageSize), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<EvalateListBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<EvalateListBack> response) {
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        if (response.code == 200) {
                            EvalateListBack data = response.data;
                            // The server's currentPage decides the clearing, not the local page. A
                            // refresh reply with currentPage 1 drops the old items before
                            // appending.
                            if (data.currentPage == 1) {
                                evaluateBeans.clear();
                            }
                            // Load-more turns off once currentPage equals lastPage. For example,
                            // page 3 of 3 disables it, and a later refresh returning page 1 of 3
                            // enables it again.
                            mViewBinding.refreshlayout.setEnableLoadMore(data.currentPage != data.lastPage);
                            evaluateBeans.addAll(data.data);
                            adapter.setList(evaluateBeans);
                        } else {
                            // A rejected page is undone, so page points back at the last page that
                            // loaded. Page 1 is never decremented below 1.
                            if (page > 1) page--;
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors get the same rollback, then both spinners stop
                        // and the exception message is shown.
                        if (page > 1) page--;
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
     * Fills one item_evaluate row per evaluation. The avatar and name come from item.user when it
     * is present, and the five score fields and the star bar come from the item itself.
     */
    class EvaluateMeAdapter extends BaseQuickAdapter<EvalateListBack.DataBean, BaseViewHolder> {
        public EvaluateMeAdapter() {
            super(R.layout.item_evaluate);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvalateListBack.DataBean item) {
            ImageRound ivHead = helper.getView(R.id.head);
            TextView tvtag = helper.getView(R.id.tv_tag);
            if (item.user != null) {
                Glide.with(mContext).load(item.user.img).into(ivHead);
                helper.setText(R.id.tv_name, item.user.nickname);
                // A sex value of 1 selects the first label and any other value the second. A null
                // user gets the third label, set below.
                tvtag.setText(item.user.sex == 1 ? "他对我的评价" : "她对我的评价");
            } else {
                tvtag.setText("Ta对我的评价");
            }
            helper.setText(R.id.tv_totalscore, String.valueOf(item.synthetical));
            helper.setText(R.id.tv_score1, String.valueOf(item.figure));
            helper.setText(R.id.tv_score2, String.valueOf(item.clothing));
            helper.setText(R.id.tv_score3, String.valueOf(item.amusing));
            helper.setText(R.id.tv_score4, String.valueOf(item.temperament));
            NotClickStarBar starBar = helper.getView(R.id.starBar);
            starBar.setStarMark(Float.valueOf(item.synthetical));
            // No appeal screen in this build, so the appeal link stays hidden as in MyEvaluateFragment.
            helper.getView(R.id.tv_shensu).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the disposables stops pending callbacks from touching mViewBinding after the
        // view is gone.
        disposables.clear();
        super.onDestroyView();
    }
}

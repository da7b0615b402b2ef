/*
 * Shows one topic: a header built from the TopicDTO extra, with the topic's posts listed below it.
 * Refresh and load-more only change page and call getData; the reply decides whether listBeans is
 * cleared or extended and whether load-more stays on. listBeans is the one list given to the
 * adapter, so each page is appended to it and the whole list is set again. A failed request moves
 * page back, so the same page is requested next time.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcTopichomeBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.DynamicListBack;
import com.project.net.responsebean.DynamicListBean;
import com.project.net.responsebean.TopicDTO;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A topic's page: the topic from the "bean" extra (TopicDTO) as the header, then its posts from
 * dynamicList with topic_id, paged by refresh and load-more.
 */
public class TopicHomeActivity extends BaseActivity<AcTopichomeBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read once in initView; the header and every getData call dereference it, so the bean extra
     * must be present.
     */
    private TopicDTO topic;
    /**
     * 1-based number of the page requested next; a failure moves it back to the last page that
     * loaded.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * All posts loaded so far, in display order, with the authority post first when the reply has
     * one; cleared only when a reply reports current_page 1.
     */
    private final List<DynamicListBean> listBeans = new ArrayList<>();
    private DynamicAdapter adapter;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        topic = (TopicDTO) getIntent().getSerializableExtra("bean");
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DynamicAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        // Inflated without a parent and set as the adapter's header, so it sits above the posts
        // inside the same list.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_recommend, null);
        // The title is wrapped as #title#, the count sentence uses dynamic_count, and the content
        // is rendered from HTML, or left empty when it is null.
        Glide.with(mContext).load(topic.img).into((ImageView) header.findViewById(R.id.head));
        ((TextView) header.findViewById(R.id.tv_title)).setText(MessageFormat.format("#{0}#", topic.title));
        ((TextView) header.findViewById(R.id.tv_count)).setText(MessageFormat.format("共{0}条动态", topic.dynamic_count));
        ((TextView) header.findViewById(R.id.content)).setText(topic.content == null ? "" : Html.fromHtml(topic.content));
        adapter.setHeaderView(header);
        // Refresh restarts at page 1, and the reply's current_page of 1 then clears the old list.
        mViewBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Load-more asks for the next page; if that fails, the handler steps page back so the next
        // attempt asks for the same page.
        mViewBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    @Override
    protected void bodyMethod() {
        // The first load uses the initial page value of 1.
        getData();
    }

    private void getData() {
        // The first two arguments are page size and page number. Of the four fields after them
        // only the fifth, the topic id, is filled; the rest are empty strings.
        getApiService().dynamicList(pageSize + "", page + "", "", "", topic.id + "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DynamicListBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<DynamicListBack> info) {
                        // Both indicators are finished whichever one started the request, so
                        // neither keeps spinning.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (info.code != 200) {
                            // Undoes the load-more increment: a failed page 3 sets page back to 2,
                            // so the next load-more asks for 3 again. A refresh at page 1 stays at
                            // 1.
                            if (page > 1) page--;
                            return;
                        }
                        DynamicListBack data = info.data;
                        // Page 1 starts a fresh list, with the authority post, if there is one,
                        // pinned above the regular posts.
                        if (data.current_page == 1) {
                            listBeans.clear();
                            if (data.authority != null) {
                                listBeans.add(data.authority);
                            }
                        }
                        // Load-more stays enabled until the current page equals last_page. For
                        // example, page 2 of 3 keeps it on, and page 3 of 3 turns it off.
                        mViewBinding.refreshlayout.setEnableLoadMore(data.current_page != data.last_page);
                        listBeans.addAll(data.data);
                        // The same list object is passed each time, with the new page appended to
                        // it.
                        adapter.setList(listBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        // Same rollback as a reply that is not 200; the error is only logged.
                        if (page > 1) page--;
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    class DynamicAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {
        DynamicAdapter() {
            super(R.layout.item_mydynamic);
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicListBean bean) {
            Glide.with(mContext).load(bean.user.img).into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, bean.user.nickname);
            // The VIP mark shows only when isVip is 1. The real-name mark, the delete row and the
            // second image grid are always hidden on this screen.
            holder.setGone(R.id.iv_vip, bean.user.isVip != 1);
            holder.setGone(R.id.iv_real, true);
            holder.setGone(R.id.ll_delete, true);
            holder.setGone(R.id.recyclerview2, true);
            // Sex 1 gets the male icon, and any other value gets the female one.
            holder.setImageResource(R.id.iv_sex, bean.user.sex == 1 ? R.drawable.ic_man : R.drawable.ic_wpman);
            // Age, industry, city and distance are joined with middle dots; a null part prints as
            // the text null.
            holder.setText(R.id.tv_age, bean.user.age + "·" + bean.user.industry + "·" + bean.city + "·" + bean.distance);
            holder.setText(R.id.tv_time, bean.createdAt);
            holder.setText(R.id.tv_msg, bean.content);
            holder.setText(R.id.tv_zan, bean.praiseCount + "");
            // my_praise 1 shows the filled like icon, and any other value shows the plain one.
            holder.setImageResource(R.id.iv_zan, bean.my_praise == 1 ? R.drawable.ic_praised : R.drawable.ic_zan);
            RecyclerView images = holder.getView(R.id.recyclerview);
            // A new layout manager and image adapter are made on every bind, so a recycled row is
            // given only this post's images.
            images.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<DynamicListBean.DynamicImgDTO, BaseViewHolder> imageAdapter =
                    new BaseQuickAdapter<DynamicListBean.DynamicImgDTO, BaseViewHolder>(R.layout.item_image) {
                        @Override
                        protected void convert(BaseViewHolder h, DynamicListBean.DynamicImgDTO img) {
                            Glide.with(mContext).load(img.img).into((ImageView) h.getView(R.id.image));
                        }
                    };
            images.setAdapter(imageAdapter);
            imageAdapter.setList(bean.dynamic_img);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending list requests so that their callbacks do not touch the views after
        // destroy.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Lets the user pick a topic and hands it back to the calling screen. On startup it loads hot
 * topics into a wrapping tag grid and recommended topics into a list. A typed search either lists
 * matching topics or, on an empty result, offers to create a topic named after the search text.
 * Tapping a search result, a hot tag or a successful creation puts "topicid" and "topicTitle" in
 * the result with RESULT_OK and finishes; tapping a recommended topic opens TopicHomeActivity
 * instead. Every request runs on the io scheduler, is delivered on the main thread and has its
 * Disposable kept in one CompositeDisposable that onDestroy clears.
 */
package com.cylatia.zheshi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcTopicsearchBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.CreateTopicBack;
import com.project.net.responsebean.HotTopicBack;
import com.project.net.responsebean.TopicDTO;
import com.project.net.responsebean.TopicSearchBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicSearchActivity extends BaseActivity<AcTopicsearchBinding> {
    /**
     * Each observer adds its Disposable here in onSubscribe, so clearing it in onDestroy stops
     * callbacks that would otherwise touch views of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    TopicAdapter adapter;
    HotTopicboxAdapter hotTopicboxAdapter;
    RecommendAdapter recommendAdapter;
    /**
     * Search results; doSearch replaces this list with each response's list rather than appending
     * to it.
     */
    List<TopicSearchBack> topicSearchBeans = new ArrayList<>();
    /**
     * Hot topics are appended here, and the hot tag click handler indexes this same list by
     * adapter position.
     */
    List<TopicDTO> hotBeans = new ArrayList<>();
    /**
     * Replaced by getRecommend with the list handed to recommendAdapter, so a click position in
     * that adapter indexes this list directly.
     */
    List<TopicDTO> reecommendBeans = new ArrayList<>();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);


    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TopicAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opened here is closed by doSearch's observer in both onNext and
                // onError.
                CustomDialog.showProgressDialog(mContext);
                doSearch(mViewBinding.etSearch.getText().toString());
            }
        });
        // Rows wrap so tags of different widths flow onto several lines; the adapter is attached
        // later, in getHot, once data arrives.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mViewBinding.hotRecycler.setHasFixedSize(true);
        mViewBinding.hotRecycler.setLayoutManager(layoutManager);

        mViewBinding.recommendRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recommendAdapter = new RecommendAdapter();
        mViewBinding.recommendRecyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new  Intent(mContext,TopicHomeActivity.class);
            intent.putExtra("bean",reecommendBeans.get(position));
            startActivity(intent);
        });
    }

    /**
     * Sends the text shown in tvTopic, which doSearch set from the search box, as the title, with
     * empty content and image. The caller opens the progress dialog before calling this method.
     */
    private void createTopic() {

        Map<String, String> map = new HashMap<>();
        map.put("title",mViewBinding.tvTopic.getText().toString());
        map.put("content","");
        map.put("img","");
         getApiService().createTopic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CreateTopicBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CreateTopicBack> networkBaseResponsePageBean) {

                        CustomDialog.closeProgressDialog();
                        // Any other code only closes the dialog, leaving the screen open with no
                        // message.
                        if(networkBaseResponsePageBean.code==200){
                            ToastUtil.showShort(mContext,"新建话题需要后台审核");
                            Intent intent=new Intent();
                            // Uses the same extra keys as the other selection paths, so the caller
                            // reads one result format whichever way the topic was chosen.
                            intent.putExtra("topicid",networkBaseResponsePageBean.data.topic_id);
                            intent.putExtra("topicTitle",mViewBinding.tvTopic.getText().toString());
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void doSearch(String s) {
        getApiService().topicSearch(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<TopicSearchBack>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TopicSearchBack>> networkBaseResponsePageBean) {

                        CustomDialog.closeProgressDialog();
                        // With null data the dialog is already closed and the visible sections and
                        // the previous result list stay as they were.
                        if (networkBaseResponsePageBean.data == null) {
                            return;
                        }
                        topicSearchBeans = networkBaseResponsePageBean.data;
                        adapter.setList(topicSearchBeans);
                        // Example: searching "cats" with an empty reply hides the results and
                        // recommendations, shows a row labelled "cats", and tapping it creates a
                        // topic titled "cats". The label is read from the search box when the
                        // reply arrives, not when the search was sent.
                        if (topicSearchBeans.size() == 0) {
                            mViewBinding.llrecycler.setVisibility(View.GONE);
                            mViewBinding.llRecommend.setVisibility(View.GONE);
                            mViewBinding.llTopic.setVisibility(View.VISIBLE);
                            mViewBinding.tvTopic.setText(mViewBinding.etSearch.getText().toString());
                            // The listener is reassigned on each empty result; only the latest one
                            // remains.
                            mViewBinding.tvTopic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CustomDialog.showProgressDialog(mContext);
                                    createTopic();
                                }
                            });
                        } else {
                            // Nothing in this class makes the recommendation section visible again
                            // once a search has hidden it.
                            mViewBinding.llrecycler.setVisibility(View.VISIBLE);
                            mViewBinding.llRecommend.setVisibility(View.GONE);
                            mViewBinding.llTopic.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();

                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void bodyMethod() {
        // Both requests start at once and fill their sections independently, in whichever order
        // they answer.
        getHot();
        getRecommend();
    }

    private void getRecommend() {
        getApiService().recommendTopic("10", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HotTopicBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<HotTopicBack> networkBaseResponsePageBean) {
                        Log.e(TAG, networkBaseResponsePageBean.toString());
                        // Only a 200 reply replaces the list; on other codes the section keeps its
                        // earlier content.
                        if (networkBaseResponsePageBean.code == 200) {
                            reecommendBeans = networkBaseResponsePageBean.data.data;
                            recommendAdapter.setList(reecommendBeans);
                        }
                    }

                    // Failures are only logged, so the section stays empty without telling the
                    // user.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getHot() {
        getApiService().hotTopic("10", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HotTopicBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<HotTopicBack> networkBaseResponsePageBean) {
                        Log.e(TAG, networkBaseResponsePageBean.toString());
                        if (networkBaseResponsePageBean.code == 200) {
                            // Appends, then builds a new adapter over the same hotBeans list, so
                            // the adapter's data and the click handler's lookups always refer to
                            // one list object.
                            hotBeans.addAll(networkBaseResponsePageBean.data.data);
                            hotTopicboxAdapter = new HotTopicboxAdapter(mContext, hotBeans);
                            mViewBinding.hotRecycler.setAdapter(hotTopicboxAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with recommendations, a failure leaves the tag grid without an
                        // adapter and is only logged.
                        Log.e(TAG, String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows each result's title; tapping the row returns that topic's id and title to the caller
     * and closes the screen.
     */
    class TopicAdapter extends BaseQuickAdapter<TopicSearchBack, BaseViewHolder> {

        public TopicAdapter() {
            super(R.layout.item_topic);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopicSearchBack topicSearchBean) {
            holder.setText(R.id.tv_content, topicSearchBean.title);
            ImageView imageView = holder.getView(R.id.iv_tick);
            LinearLayout llContent = holder.getView(R.id.ll_content);
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("topicid",topicSearchBean.id);
                    intent.putExtra("topicTitle",topicSearchBean.title);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });


        }
    }

    /**
     * Shows image, title and count for a recommended topic; clicks are handled by the listener set
     * in initView.
     */
    class RecommendAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {

        public RecommendAdapter() {
            super(R.layout.item_recommend);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopicDTO topicSearchBean) {
            ImageView head = holder.getView(R.id.head);
            Glide.with(mContext).load(topicSearchBean.img).into(head);
            // Wraps the title in hashes, for example "Travel" becomes "#Travel#".
            holder.setText(R.id.tv_title,  MessageFormat.format("#{0}#", topicSearchBean.title));
            // If dynamic_count is a number, MessageFormat applies locale grouping, so 1234 shows
            // as "1,234" in an English locale.
            holder.setText(R.id.tv_count, MessageFormat.format("共{0}条动态", topicSearchBean.dynamic_count));

            TextView content=holder.getView(R.id.content);
            // Recycled rows would otherwise keep the previous row's text, so empty or null content
            // is cleared explicitly; other content is parsed as HTML.
            if(topicSearchBean.content==null||topicSearchBean.content.isEmpty()){
                content.setText("");
            }else{
                content.setText(Html.fromHtml(topicSearchBean.content));
            }


        }
    }


    /**
     * Plain adapter over the list passed to its constructor, inflating item_hot for every row and
     * showing the title as a clickable tag.
     */
    class HotTopicboxAdapter<T> extends RecyclerView.Adapter {
        protected List<TopicDTO> mData;
        //上下文
        protected Context mContext;
        protected View mLayoutView;

        public HotTopicboxAdapter(Context context, List<TopicDTO> data) {
            this.mContext = context;
            mData = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_hot, viewGroup,
                    false);
            return new ViewHolder(mLayoutView);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Holds only the holder currently being bound; initData and setListener read it, so they
         * work only when called from onBindViewHolder right after it is set.
         */
        private ViewHolder mViewHolder;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            mViewHolder = (ViewHolder) holder;

            initData(position);
            setListener(position);
        }

        private void initData(int position) {
            String label = mData.get(position).title;
            mViewHolder.tvContent.setText(label);
        }

        /**
         * The position is captured at bind time and looked up in hotBeans, which is the same list
         * as mData, so the id and title match the tag shown.
         */
        private void setListener(final int position) {

            //点击事件
            mViewHolder.tvContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("topicid",hotBeans.get(position).id);
                    intent.putExtra("topicTitle",hotBeans.get(position).title);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });


        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvContent;

            public ViewHolder(View view) {
                super(view);
                tvContent = (TextView) view.findViewById(R.id.tv_tag);
            }
        }





    }

    @Override
    protected void onDestroy() {
        // Disposes every tracked request before the view binding goes away, so late replies are
        // dropped instead of updating views.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Shows the signed-in user's own posts in a pull-to-refresh, paged list, or a non-member panel
 * instead, depending on the member flag returned by the user-info call. Each onResume refetches
 * user info and reloads page 1. Refresh resets the page counter, load-more advances it, and
 * getData either replaces or appends to listBeans depending on the server's current_page. Rows are
 * bound by the inner MyDynamicAdapter, whose delete and praise buttons call doDelete and praise;
 * both reload from page 1 on success, so the page counter and listBeans are shared by every one of
 * these paths.
 */
package com.cylatia.zheshi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcMydynamicBinding;
import com.cylatia.zheshi.pop.DeleteDynamicDialog;
import com.cylatia.zheshi.utils.DisplayUtil;
import com.project.net.activity.MyMemberActivity;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.MyDynamicBean;
import com.project.net.responsebean.MyDynamicListBack;
import com.project.net.responsebean.TopicDTO;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity<AcMydynamicBinding> {
    /**
     * Collects the subscriptions that register here (getMine, getData, doDelete) so onDestroy can
     * dispose them together; clear() leaves the container reusable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyMemberActivity.class));
            }
        });

        // Both gestures start enabled; getData later switches load-more off or on according to
        // whether the last page has arrived.
        mViewBinding.refreshlayout.setEnableRefresh(true);
        mViewBinding.refreshlayout.setEnableLoadMore(true);
        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response report current_page 1, which is what
                // clears listBeans before the new items are added.
                page = 1;
                getData();
            }
        });
        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request is sent and is rolled back if the
                // request fails.
                page++;
                getData();
            }
        });

        // Creates the adapter that getData's success callback fills through setList.
        initRecyclerView();
    }

    /**
     * Fetches user info and switches between the list and the non-member panel. Code 200 shows the
     * list only when isVip is 1. Code 401 shows an alert with no cancel button whose confirm
     * clears the stored session and opens the login screen. Any other code toasts the server
     * message.
     */
    private void getMine() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<MineBack> mineBackBaseResponse) {
                        Log.e("onNext", mineBackBaseResponse.toString());
                        if (mineBackBaseResponse.code == 200) {
                            if (mineBackBaseResponse.data.isVip == 1) {
                                mViewBinding.refreshlayout.setVisibility(View.VISIBLE);
                                mViewBinding.rlNovip.setVisibility(View.GONE);
                            } else {
                                mViewBinding.refreshlayout.setVisibility(View.GONE);
                                mViewBinding.rlNovip.setVisibility(View.VISIBLE);
                            }

                        } else if (mineBackBaseResponse.code == 401) {
                            new CustomAlertDialog()
                                    .setMessage(mineBackBaseResponse.msg)
                                    .hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
                                        @Override
                                        public void onNext() {
                                            // All five stored login values are cleared before
                                            // navigating, so the login screen starts without the
                                            // old token, flags or IM identity.
                                            SpManager.clearLoginToken(mSetting);
                                            SpManager.clearManFlag(mSetting);
                                            SpManager.clearUserId(mSetting);
                                            SpManager.clearImUserId(mSetting);
                                            SpManager.clearImsign(mSetting);

                                            Intent intent2 = new Intent(mContext, LoginActivity.class);
                                            // CLEAR_TASK with NEW_TASK removes every activity in
                                            // the current task, including this one, so Back cannot
                                            // return to a screen whose session was rejected.
                                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent2);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    })
                                    .show(getSupportFragmentManager(), "customAlert");
                        } else {
                            ToastUtil.showShort(mContext, mineBackBaseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure only logs and toasts, so the list and non-member panel
                        // keep whatever visibility they had before.
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMine();
        page = 1;
        getData();
    }

    /**
     * Requests one page of the user's posts. All values are sent as strings: the stored city, "1"
     * when the man flag is set and "2" otherwise, pageSize and page. For example, page 3 sends
     * "10" and "3".
     */
    private void getData() {
        getApiService().myDynamic(SpManager.getCity(mSetting),
                        SpManager.getManflag(mSetting) ? "1" : "2", "" + pageSize, "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MyDynamicListBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<MyDynamicListBack> listBack) {
                        // Both indicators are stopped because the response does not record whether
                        // a refresh or a load-more sent the request.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();

                        MyDynamicListBack data = listBack.data;
                        // With no data the list is left untouched and the page advance is undone.
                        // For example, a load-more from page 1 to 2 returns to 1, so the next
                        // load-more asks for page 2 again; page 1 is never decremented below 1.
                        if (data == null) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        // The server's current_page, not the local counter, decides the mode: a
                        // page-1 response replaces the list, and any later page appends to it.
                        if (data.current_page == 1) {
                            listBeans.clear();
                        }

                        // Load-more is switched off once the server reports the final page, for
                        // example current_page 3 of last_page 3. A later page-1 response with more
                        // than one page switches it back on.
                        if (data.current_page == data.last_page) {
                            mViewBinding.refreshlayout.setEnableLoadMore(false);
                        } else {
                            mViewBinding.refreshlayout.setEnableLoadMore(true);
                        }

                        // listBeans holds every page received so far, and the whole accumulated
                        // list is handed to the adapter each time.
                        listBeans.addAll(listBack.data.data);
                        adapter.setList(listBeans);

                        // The empty view is rebuilt on every successful response. Its button opens
                        // SendDynamicActivity, and the adapter shows it whenever the list has no
                        // items.
                        empty = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamic_empty, null);
                        tvUp = empty.findViewById(R.id.tv_up);
                        tvUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SendDynamicActivity.class));
                            }
                        });
                        adapter.setEmptyView(empty);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request undoes the page advance in the same way as a null
                        // payload, so retrying a load-more asks for the same page.
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void bodyMethod() {

    }

    View empty;
    /**
     * Every post loaded across pages, in server order; cleared only when a page-1 response
     * arrives.
     */
    List<MyDynamicBean> listBeans = new ArrayList<>();
    MyDynamicAdapter adapter;
    /**
     * 1-based page counter shared by refresh, load-more, onResume, praise and doDelete.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MyDynamicAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Binds one post per row. Each bind builds fresh nested adapters for the topic strip and the
     * image grid, because a recycled row view may still hold another post's adapters.
     */
    class MyDynamicAdapter extends BaseQuickAdapter<MyDynamicBean, BaseViewHolder> {
        public MyDynamicAdapter() {
            super(R.layout.item_mydynamic);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyDynamicBean dongtaiBean) {
            ImageView iv_head = holder.getView(R.id.iv_head);
            Glide.with((Context) mContext)
                    .load(dongtaiBean.user.img)
                    .into(iv_head);

            holder.setText(R.id.tv_name, dongtaiBean.user.nickname);
            // setGone with true hides the view, so the verification badge shows only when
            // authStates is 1 and the member badge only when isVip is 1.
            holder.setGone(R.id.iv_real, dongtaiBean.user.authStates != 1);
            holder.setGone(R.id.iv_vip, dongtaiBean.user.isVip != 1);

            holder.setText(R.id.tv_time, dongtaiBean.createdAt);

            // sex equal to 1 selects the man icon; every other value gets the other drawable.
            holder.setImageResource(R.id.iv_sex, dongtaiBean.user.sex == 1 ? R.drawable.ic_man :
                    R.drawable.ic_wpman);
            // Joins age, industry, city and distance with middle dots; for example 25, "IT",
            // "Hangzhou" and "3km" give "25·IT·Hangzhou·3km". A null field is printed as "null" by
            // Java string concatenation.
            holder.setText(R.id.tv_age, dongtaiBean.user.age + "·"+dongtaiBean.user.industry+"·" + dongtaiBean.city + "·"
                    + dongtaiBean.distance);
            holder.setText(R.id.tv_msg, dongtaiBean.content);

            holder.setText(R.id.tv_zan, dongtaiBean.praiseCount + "");

            ImageView iv_zan = holder.getView(R.id.iv_zan);
            // my_praise equal to 1 marks a post the user has already praised; any other value
            // shows the plain icon.
            if (dongtaiBean.my_praise == 1) {
                iv_zan.setImageResource(R.drawable.ic_praised);
            } else {
                iv_zan.setImageResource(R.drawable.ic_zan);
            }

            RecyclerView recyclerview2 = holder.getView(R.id.recyclerview2);
            recyclerview2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            TagAdapter adapter = new TagAdapter();
            recyclerview2.setAdapter(adapter);

            // A post carries at most one topic, so this list holds zero or one entry. The click
            // handler indexes it by position, which can only be 0.
            List<TopicDTO> topicDTOS = new ArrayList<>();
            if (dongtaiBean.topic != null) {
                topicDTOS.add(dongtaiBean.topic);
                adapter.setList(topicDTOS);
                recyclerview2.setVisibility(View.VISIBLE);
            } else {
                recyclerview2.setVisibility(View.GONE);
            }

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent(mContext, TopicHomeActivity.class);
                    // The topic is passed under the "bean" extra, which requires TopicDTO to be
                    // Serializable at runtime.
                    intent.putExtra("bean", (Serializable) topicDTOS.get(position));
                    startActivity(intent);
                }
            });

            RecyclerView recyclerview = holder.getView(R.id.recyclerview);
            // Images are laid out three per row, matching the width calculation in ImageAdapter.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            ImageAdapter adapter1 = new ImageAdapter();
            recyclerview.setAdapter(adapter1);

            // The grid is hidden when the image list is null or empty, so posts without images
            // take no space.
            if (dongtaiBean.dynamic_img != null && dongtaiBean.dynamic_img.size() > 0) {
                adapter1.setList(dongtaiBean.dynamic_img);
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
            }

            LinearLayout ll_delete = holder.getView(R.id.ll_delete);
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single DeleteDynamicDialog is created on the first tap and reused
                    // afterwards. Its callback is replaced on every tap, so onSure deletes the
                    // post whose button was pressed last.
                    if (dialog == null) {
                        dialog = new DeleteDynamicDialog();
                    }
                    dialog.setCallBack(new DeleteDynamicDialog.OnCallBack() {
                        @Override
                        public void onSure() {
                            doDelete(dongtaiBean.id);
                        }

                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });

                    dialog.show(getSupportFragmentManager(), "delete");
                }
            });

            LinearLayout llZan = holder.getView(R.id.llzan);
            llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress dialog is opened here and closed by praise's success or error
                    // callback.
                    CustomDialog.showProgressDialog(mContext);
                    praise(dongtaiBean.id);
                }
            });
        }

        /**
         * Hold the most recent full-size image preview; each image tap replaces both.
         */
        private Dialog imageDialog;
        private ImageView mImageView;

        /**
         * Builds the preview view: full width (-1), wrap-content height (-2) and 20 px padding on
         * each side, with the image loaded by Glide.
         */
        private ImageView getImageView(String photo) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            imageView.setPadding(20, 20, 20, 20);
            Glide.with((Context) mContext)
                    .load(photo)
                    .into(imageView);

            return imageView;
        }

        class TagAdapter extends BaseQuickAdapter<TopicDTO, BaseViewHolder> {
            public TagAdapter() {
                super(R.layout.item_tag);
            }

            @Override
            protected void convert(BaseViewHolder holder, TopicDTO dto) {
                // Each topic chip shows only the topic title.
                holder.setText(R.id.tv_tag, dto.title);
            }
        }

        class ImageAdapter extends BaseQuickAdapter<MyDynamicBean.DynamicImgDTO, BaseViewHolder> {
            public ImageAdapter() {
                super(R.layout.item_image);
            }

            @Override
            protected void convert(BaseViewHolder holder, MyDynamicBean.DynamicImgDTO imageBean) {
                ImageView image = holder.getView(R.id.image);

                DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
                int windowWidth = displayMetrics.widthPixels;

                // The cell width comes from the screen width minus 92 dp, split across three columns.
                int width = (windowWidth - DisplayUtil.dpToPx(mContext, 92)) / 3;

                // The params inflated from item_image are modified in place and set back below so
                // the new width takes effect on this cell.
                ViewGroup.LayoutParams lp = image.getLayoutParams();
                lp.width=width;

                Glide.with((Context) mContext)
                        .load(imageBean.img)
                        .into(image);

                image.setLayoutParams(lp);

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is created on every tap, and tapping the enlarged image
                        // dismisses it.
                        imageDialog = new Dialog(mContext, R.style.MyDialogStyle);
                        mImageView = getImageView(imageBean.img);
                        imageDialog.setContentView(mImageView);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageDialog.dismiss();
                            }
                        });

                        imageDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Sends a praise request for the post id, sent as a string. The caller has already opened the
     * progress dialog.
     */
    private void praise(int id) {
        getApiService().praise("" + id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse dynamicBack) {
                        // The progress dialog closes whatever code comes back, so the screen never
                        // stays blocked after a reply.
                        CustomDialog.closeProgressDialog();

                        Log.e(TAG, dynamicBack.toString());
                        // Only code 200 shows the toast and reloads; other codes just close the
                        // progress dialog. The reload starts from page 1.
                        if (dynamicBack.code == 200) {
                            ToastUtil.showShort(mContext, "操作成功");
                            page = 1;
                            getData();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        CustomDialog.closeProgressDialog();

                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes a post by id and, on code 200, reloads the first page so the removed item
     * disappears.
     */
    private void doDelete(int dynamicId) {
        getApiService().deleteDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        Log.e("onNext", baseResponse.toString());
                        // Closed on both success and error, matching the progress handling in
                        // praise.
                        CustomDialog.closeProgressDialog();

                        // As with praise, only code 200 triggers the toast and the reload of the
                        // list from page 1.
                        if (baseResponse.code == 200) {
                            ToastUtil.showShort(mContext, "删除成功");
                            page = 1;
                            getData();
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
     * Created lazily on the first delete tap and then shared by all rows.
     */
    DeleteDynamicDialog dialog;
    /**
     * The empty view's button; it is reassigned every time getData rebuilds the empty view.
     */
    TextView tvUp;

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the registered requests from delivering callbacks
        // that would touch this screen's views after it is gone.
        disposables.clear();
        super.onDestroy();
    }
}

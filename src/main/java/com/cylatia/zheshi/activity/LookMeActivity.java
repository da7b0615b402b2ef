/*
 * Loads the list of users who viewed the current user and shows each one's avatar, nickname, visit
 * count and last visit time, with ways to open their home page or start a private chat. bodyMethod
 * calls getData, which fills LikeAdapter; each row's avatar calls getOthers and its chat button
 * calls chatStatus. chatStatus first fetches the user's own profile into mineback, then asks
 * whether chat with that visitor is unlocked. It then opens the TUICore C2C chat, or shows
 * ChatStatusDialog, whose callbacks lead to unlockVip, unlockBalance or the membership screen.
 * Every request subscribes on the io scheduler, delivers on the main thread, and registers its
 * Disposable in one CompositeDisposable that onDestroy clears.
 */
package com.cylatia.zheshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcLookmeBinding;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.ChatStatusDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.responsebean.EmptyBean;
import com.project.net.responsebean.LookMeBack;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the visitor list, bound to AcLookmeBinding through BaseActivity, which supplies
 * mViewBinding, mContext, mSetting and getApiService.
 */
public class LookMeActivity extends BaseActivity<AcLookmeBinding> {
    /**
     * Holds every subscription made by this screen so onDestroy can cancel the requests still in
     * flight together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Last list received from lookMe; each successful response replaces it whole rather than
     * appending to it.
     */
    List<LookMeBack> likeBeans = new ArrayList<>();
    LikeAdapter adapter;
    /**
     * Paging state changed by the refresh listeners; getData does not read it.
     */
    private int pageSize = 10;
    private int page = 1;
    /**
     * Current user's own profile, set by the first step of chatStatus and read only when chat is
     * still locked, to pass isVip to the dialog; it stays null until a userInfo call returns code
     * 200.
     */
    private MineBack mineback;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);

    }

    @Override
    protected void initView() {
        // The adapter must be attached before getData can deliver rows through adapter.setList.
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off here, so the two listeners below
        // fire only if these flags are turned on again.
        mViewBinding.refreshlayout.setEnableRefresh(false);
        mViewBinding.refreshlayout.setEnableLoadMore(false);

        mViewBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page before reloading.
                page = 1;
                getData();
            }
        });

        mViewBinding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, then reloads through the same getData call.
                page++;
                getData();
            }
        });


    }

    @Override
    protected void bodyMethod() {
        // Runs once the views are set up, so the first load finds the adapter in place.
        getData();

    }

    /**
     * 获取谁浏览了我
     */
    private void getData() {

        // Stops the refresh and load-more indicators on every reply, whether or not the code is
        // 200. Only code 200 replaces the list; any other code shows the server msg and leaves the
        // rows as they were.
        getApiService().lookMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<LookMeBack>>>() {
                    @Override
                    public void onNext(BaseResponse<List<LookMeBack>> t) {
                        Log.e("onNext", t.toString());
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                        if (t.code == 200) {
                            likeBeans = t.data;
                            // setList swaps the adapter's whole data set, so the screen always
                            // shows exactly the last successful response.
                            adapter.setList(likeBeans);
                        }
                        else {
                            ToastUtil.showShort(mContext, t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(mContext, e.getMessage());
                        mViewBinding.refreshlayout.finishRefresh();
                        mViewBinding.refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy drop the reply when the screen closes
                        // before the request finishes.
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Binds one LookMeBack to an item_lookme row. The click listeners are set again on every bind,
     * so each listener captures the bean of the row currently shown.
     */
    class LikeAdapter extends BaseQuickAdapter<LookMeBack, BaseViewHolder> {
        public LikeAdapter() {
            super(R.layout.item_lookme);
        }

        @Override
        protected void convert(BaseViewHolder holder, LookMeBack likeBean) {
            ImageView ivHead = holder.getView(R.id.iv_head);
            TextView tvChart = holder.getView(R.id.tv_chart);
            TextView tvCount = holder.getView(R.id.tv_count);
            TextView tvTime = holder.getView(R.id.tv_time);
            // The visit count is shown as a labelled number, for example num 3 gives the label
            // followed by 3.
            tvCount.setText("访问次数: " + likeBean.num);
            tvTime.setText(likeBean.lastTime);
            LinearLayout llChat = holder.getView(R.id.ll_chat);

            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Compares the stored user id with the visitor's numeric userId as text, for
                    // example userId 42 becomes "42". When they match, a toast replaces the chat
                    // request.
                    if (SpManager.getUserId(mSetting).equals(String.valueOf(likeBean.userId))) {
                        ToastUtil.showShort(mContext, "自己无法和自己聊天");
                    }
                    else {
                        // The progress dialog opened here is closed in chatStatus's onNext or
                        // onError.
                        CustomDialog.showProgressDialog(LookMeActivity.this.mContext);
                        chatStatus(likeBean);
                    }
                }
            });


            ivHead.setOnClickListener(v -> {
                // Fast repeat taps on the avatar are ignored, so one tap starts only one otherHome
                // request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (SpManager.getUserId(mSetting).equals(String.valueOf(likeBean.userId))) {
                        ToastUtil.showShort(mContext, "自己无法查看自己主页");
                    }
                    else {
                        CustomDialog.showProgressDialog(LookMeActivity.this.mContext);
                        getOthers(likeBean.userId);
                    }
                }

            });

            // With a chatTime such as "12" the label reads with "(12h)" appended; an empty or null
            // chatTime leaves the plain label.
            if (!TextUtils.isEmpty(likeBean.chatTime)) {
                tvChart.setText("私聊(" + likeBean.chatTime + "h)");

            }
            else {
                tvChart.setText("私聊");
            }
            // The avatar is loaded by Glide from the visitor's user.img into the row's image view,
            // with the activity's context.
            Glide.with((Context) LookMeActivity.this.mContext).load(likeBean.user.img).into(ivHead);
            holder.setText(R.id.tv_name, likeBean.user.nickname);
        }
    }

    /**
     * 检测聊天状态
     */
    private void chatStatus(LookMeBack bean) {
        // Runs two requests in order. userInfo is handled on the main thread to store mineback.
        // Then chatStatus for the visitor runs on io whatever userInfo's code was, and its reply
        // comes back on the main thread.
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // mineback changes only on code 200, so a failed userInfo keeps any value left
                    // from an earlier tap.
                    if (result.code == 200) {
                        mineback = (MineBack) result.data;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(result -> getApiService().chatStatus(String.valueOf(bean.userId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                    @Override
                    public void onNext(BaseResponse<ChatStatusBack> t) {
                        Log.e("onNext", t.toString());
                        // Closes the dialog opened by the row click before any branch, so every
                        // reply dismisses it.
                        CustomDialog.closeProgressDialog();

                        if (t.code == 200) {
                            // unlockStatus 1 means chat is already open for this visitor, so the
                            // C2C chat starts at once with the visitor's IM id, nickname and
                            // avatar.
                            if (t.data.unlockStatus == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", String.valueOf(bean.user.imUserId));
                                bundle.putString("chatName", bean.user.nickname);
                                bundle.putString("faceUrl", bean.user.img);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            }
                            else {
                                // The unlock dialog needs the user's VIP flag, so without a
                                // profile a toast is shown and the dialog is skipped.
                                if (mineback == null) {
                                    ToastUtil.showShort(LookMeActivity.this.mContext, "获取用户信息失败");
                                    return;
                                }
                                ChatStatusDialog dialog = new ChatStatusDialog();
                                // The dialog gets the chatStatus data together with mineback.isVip
                                // and offers the options wired in the callbacks below.
                                dialog.setStatus(t.data, mineback.isVip);
                                dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                    @Override
                                    public void onVip() {
                                        // Opens the membership screen, with no request of its own.
                                        LookMeActivity.this.startActivity(new Intent(LookMeActivity.this.mContext, MyMemberActivity.class));

                                    }

                                    @Override
                                    public void onVipCount() {
                                        // Unlocks by spending a VIP chat count; the progress
                                        // dialog is closed by unlockVip's observer.
                                        CustomDialog.showProgressDialog(LookMeActivity.this.mContext);
                                        unlockVip(bean);

                                    }

                                    @Override
                                    public void onDiamonds() {
                                        // Unlocks by paying diamonds; the progress dialog is
                                        // closed by unlockBalance's observer.
                                        CustomDialog.showProgressDialog(LookMeActivity.this.mContext);
                                        unlockBalance(bean);
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                // Shown through the fragment manager under the tag "chatstatus".
                                dialog.show(LookMeActivity.this.getSupportFragmentManager(), "chatstatus");
                            }
                        }
                        else {
                            ToastUtil.showShort(LookMeActivity.this.mContext, t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        ToastUtil.showShort(LookMeActivity.this.mContext, e.getMessage());
                        CustomDialog.closeProgressDialog();


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 解锁聊天（钻石）
     * recipient 对方用户id
     */
    private void unlockBalance(LookMeBack likeBean) {
        Map<String, String> map = new HashMap<>();
        // The server reads the visitor's user id from the "recipient" form field.
        map.put("recipient", String.valueOf(likeBean.userId));
        getApiService().unlockBalance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse t) {
                        Log.e("onNext", t.toString());
                        CustomDialog.closeProgressDialog();
                        // On code 200 the chat opens with the same bundle keys as the
                        // already-unlocked path in chatStatus; any other code shows the server
                        // msg.
                        if (t.code == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", likeBean.user.imUserId);
                            bundle.putString("chatName", likeBean.user.nickname);
                            bundle.putString("faceUrl", likeBean.user.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        }
                        else {
                            ToastUtil.showShort(LookMeActivity.this.mContext, t.msg);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onNext", e.getMessage());
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(LookMeActivity.this.mContext, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 解锁聊天（vip 次数）
     * recipient 对方用户id
     */
    private void unlockVip(LookMeBack likeBean) {
        Map<String, String> map = new HashMap<>();
        // Same "recipient" field as unlockBalance, sent to the VIP-count endpoint instead.
        map.put("recipient", String.valueOf(likeBean.userId));
        getApiService().unlockVip(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<EmptyBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<EmptyBean>> t) {
                        Log.e("onNext", t.toString());
                        CustomDialog.closeProgressDialog();
                        // On code 200 the chat opens right away, without calling chatStatus again.
                        if (t.code == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", likeBean.user.imUserId);
                            bundle.putString("chatName", likeBean.user.nickname);
                            bundle.putString("faceUrl", likeBean.user.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        }
                        else {
                            ToastUtil.showShort(LookMeActivity.this.mContext, t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onNext", e.getMessage());
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(LookMeActivity.this.mContext, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void getOthers(int id) {
        // The visitor's id goes to otherHome as a string, for example 42 becomes "42", and the
        // progress dialog opened by the avatar click is closed in onNext or onError.
        getApiService().otherHome(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                    @Override
                    public void onNext(BaseResponse<OtherHomeBack> t) {
                        Log.e("onNext", t.toString());
                        CustomDialog.closeProgressDialog();

                        if (t.code == 200) {
                            Intent intent = new Intent(mContext, OtherHomeActivity.class);
                            // OtherHomeActivity receives both the numeric id and the loaded
                            // OtherHomeBack, so it can draw the page from the data already fetched
                            // here.
                            intent.putExtra("id", id);
                            intent.putExtra("bean", t.data);
                            mContext.startActivity(intent);

                        }
                        else {
                            ToastUtil.showShort(LookMeActivity.this.mContext, t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes every pending request, so no observer touches
        // mViewBinding or the adapter after the screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}

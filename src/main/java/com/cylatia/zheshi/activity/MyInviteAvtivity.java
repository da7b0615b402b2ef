/*
 * Shows the user's invite code, reward rules and a list of invite reward records, split into a VIP
 * tab (type 1) and a diamond tab (type 2). bodyMethod starts the rules request and the first VIP
 * page together. Tab taps, pull-to-refresh and load-more set type and page and then call getVip or
 * getDiamonds. Responses arrive on the main thread, and a response is ignored if type has changed
 * since its request. All subscriptions go into one CompositeDisposable, which onDestroy clears.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcMyinviteBinding;
import com.cylatia.zheshi.view.RoundImage;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.RewardListBack;
import com.project.net.responsebean.RewardRulesBack;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyInviteAvtivity extends BaseActivity<AcMyinviteBinding> {
    private static final int REQUEST_CODE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Makes the status bar translucent with light text, and wires the back icon to the shared
     * headBackListener from BaseActivity.
     */
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    /**
     * Stays null until getRules succeeds, and every reader checks for null first. The save button
     * uses it for the code and download URL, and both tabs use it for their rules text.
     */
    RewardRulesBack rulesBack;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        // The rules text comes from rulesBack, set by a successful getRules; until then the tabs
        // keep the text shown.
        mViewBinding.llVip.setOnClickListener(v -> {
            // type is set before the request, so a VIP or diamond response that is still in flight
            // for the other tab is dropped by the type check in its onNext.
            type = 1;
            inviteRecordBeans.clear();
            // The selected tab gets 16sp white text and a visible underline. The other tab goes
            // back to 14sp #EEBF88 and hides its underline with INVISIBLE, so the tab row keeps
            // its height.
            mViewBinding.tvVip.setTextSize(16);
            mViewBinding.tvVip.setTextColor(0xffffffff);
            mViewBinding.viewVip.setVisibility(View.VISIBLE);
            mViewBinding.tvDiamonds.setTextSize(14);
            mViewBinding.tvDiamonds.setTextColor(Color.parseColor("#EEBF88"));
            mViewBinding.viewDiamonds.setVisibility(View.INVISIBLE);
            if (rulesBack != null) {
                // The rules come from the server as HTML, so Html.fromHtml renders their markup
                // instead of showing the tags.
                mViewBinding.tvRules.setText(Html.fromHtml(rulesBack.vipRules));
            }
            page = 1;
            getVip();
        });
        mViewBinding.llDiamonds.setOnClickListener(v -> {
            type = 2;
            inviteRecordBeans.clear();
            mViewBinding.tvDiamonds.setTextSize(16);
            mViewBinding.tvDiamonds.setTextColor(0xffffffff);
            mViewBinding.viewDiamonds.setVisibility(View.VISIBLE);
            mViewBinding.tvVip.setTextSize(14);
            mViewBinding.tvVip.setTextColor(Color.parseColor("#EEBF88"));
            mViewBinding.viewVip.setVisibility(View.INVISIBLE);
            if (rulesBack != null) {
                mViewBinding.tvRules.setText(Html.fromHtml(rulesBack.zuanshiRules));
            }
            page = 1;
            getDiamonds();
        });
        // Load-more is turned off here. If the listener below fires anyway, it asks for the next
        // page of whichever tab is selected.
        mViewBinding.refreshlayout.setEnableLoadMore(false);
        mViewBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, with page at 1 this requests page "2" with size "10" for the current
            // type.
            page++;
            if (type == 1) {
                getVip();
            } else {
                getDiamonds();
            }
        });
        mViewBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always goes back to the first page of the tab that is selected.
            page = 1;
            if (type == 1) {
                getVip();
            } else {
                getDiamonds();
            }
        });
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InviteRecordAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.tvCopy.setOnClickListener(v -> copy());

        mViewBinding.tvSave.setOnClickListener(v -> {
            // Until the rules response has arrived there is no code or download URL to pass on, so
            // the tap does nothing.
            if (rulesBack == null) {
                return;
            }
            Intent intent = new Intent(mContext, InvitePhotoActivity.class);
            intent.putExtra("code", rulesBack.code);
            intent.putExtra("img", rulesBack.android_download_url);
            startActivity(intent);
        });

    }

    /**
     * Binds each RewardListBack to an item_invite row: Glide loads the avatar URL into the round
     * image view, and the nickname, reward amount, title and date go into their text views.
     */
    class InviteRecordAdapter extends BaseQuickAdapter<RewardListBack, BaseViewHolder> {

        public InviteRecordAdapter() {
            super(R.layout.item_invite);
        }

        @Override
        protected void convert(BaseViewHolder holder, RewardListBack item) {
            RoundImage view = holder.getView(R.id.iv_head);
            Glide.with(mContext).load(item.img).into(view);
            holder.setText(R.id.tv_name, item.nickname);
            holder.setText(R.id.tv_count, item.reward);
            holder.setText(R.id.tv_msg, item.title);
            holder.setText(R.id.tv_date, item.date);


        }
    }

    InviteRecordAdapter adapter;
    /**
     * Cleared on each tab tap, then pointed at the data list of each successful response.
     */
    List<RewardListBack> inviteRecordBeans = new ArrayList<>();
    private int pageSize = 10;
    private int page = 1;
    /**
     * The refresh listeners read this to pick which endpoint to call, and each list callback
     * compares it with its own tab.
     */
    int type = 1;//1 = VIP rewards, 2 = diamond rewards

    private void getDiamonds() {
        // Page size and page number are sent as strings, for example "10" and "1".
        getApiService().diamondsRewards("" + pageSize, "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<RewardListBack>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<RewardListBack>> beans) {
                        // If the user has switched to the VIP tab since this request started, the
                        // response is dropped before it touches the refresh indicators or the
                        // list.
                        if (type != 2) {
                            return;
                        }
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        // A code of 200 replaces the shown rows with this page's data. Any other
                        // code shows the server's msg in a toast and keeps the current rows.
                        if (beans.code == 200) {
                            inviteRecordBeans = beans.data;
                            adapter.setList(inviteRecordBeans);
                        } else {
                            ToastUtil.showShort(mContext, beans.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only stops the refresh and load-more indicators. The
                        // rows already shown stay, and no message is shown.
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getVip() {
        getApiService().vipRewards("" + pageSize, "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<RewardListBack>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<RewardListBack>> beans) {
                        // Mirrors the check in getDiamonds: a response that arrives after the user
                        // has switched to the diamond tab is dropped.
                        if (type != 1) {
                            return;
                        }
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();
                        if (beans.code == 200) {
                            inviteRecordBeans = beans.data;
                            adapter.setList(inviteRecordBeans);
                        } else {
                            ToastUtil.showShort(mContext, beans.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.refreshlayout.finishLoadMore();
                        mViewBinding.refreshlayout.finishRefresh();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void copy() {
        // Copies whatever tvCode shows. getRules fills it with the invite code, and before that it
        // holds the layout's own text. The toast confirms the copy in Chinese.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        cmb.setText(mViewBinding.tvCode.getText().toString());
        ToastUtil.showShort(mContext, "已复制到剪切板");
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending rules and list requests, so their callbacks cannot update views
        // after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void bodyMethod() {
        // The rules request and the first VIP page run at the same time, and either can finish
        // first. The VIP tab loads first because type starts at 1.
        getRules();
        // Width and height are both the screen width, so the background is square; on a 1080 px
        // wide screen it is 1080 by 1080.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ADKSystemUtils.getScreenWidth(mContext), ADKSystemUtils.getScreenWidth(mContext));
        mViewBinding.ivBg.setLayoutParams(lp);
        getVip();
    }

    private void getRules() {
        getApiService().rewardRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<RewardRulesBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<RewardRulesBack> beans) {
                        if (beans.code == 200) {
                            // Keeps the rules for later tab taps and the save button. It also
                            // fills the code text that copy() reads, and shows the VIP rules.
                            rulesBack = beans.data;
                            mViewBinding.tvCode.setText(rulesBack.code);
                            mViewBinding.tvRules.setText(Html.fromHtml(rulesBack.vipRules));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

/*
 * Sells a VIP membership. On each resume it loads the recharge plans into a three-column grid, and
 * the user picks one plan and either Alipay or WeChat. The charge button then asks the server to
 * create an order for that plan and hands it to the chosen payment SDK. The Alipay result comes
 * back from a worker thread through mHandler, and the WeChat result arrives as a WechatSucessBean
 * event. Both results switch the screen between the picker, fail and success panels. walletBeans
 * and its select flags are shared by the fetch, the adapter and the charge button.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.bean.WechatSucessBean;
import com.cylatia.zheshi.databinding.AcIntegritycretBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.PayResult;
import com.project.net.responsebean.PayWechatBack;
import com.project.net.responsebean.WalletBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.DisplayUtil;
import com.project.net.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegrityCretActivity extends BaseActivity<AcIntegritycretBinding> {
    /**
     * One container for every request subscription made on this screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    GridLayoutManager manager;

    WalletAdapter adapter;

    /**
     * Plans shown in the grid. The list is replaced on every successful fetch and read by both the
     * charge button and the adapter's click handler, so its select flags are the only record of
     * the chosen plan.
     */
    List<WalletBack.ListDTO> walletBeans = new ArrayList<>();

    /**
     * Latest plan response; walletBeans points at its list.
     */
    WalletBack walletBack;

    /**
     * Last WeChat order returned by the server, copied field by field into a PayReq.
     */
    private PayWechatBack payCreateBack;

    private IWXAPI wxapi;

    /**
     * Id of the chosen plan. It is set when the charge button is tapped and sent as recharge_id in
     * both order requests.
     */
    private String recharge_id;

    //1:未开通会员
    //2：开通失败
    //3：开通成功
    private int type = 1;
    //1-支付宝支付  2-微信支付
    private int paytype = 1;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initView() {
        // The id given here is repeated as appId in every PayReq built in payWechatCreate.
        wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        manager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(manager);
        adapter = new WalletAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);
        // Picks one of the three panels from type. With type at its initial value of 1, the plan
        // picker is the one shown.
        if (type == 1) {
            mViewBinding.llCert.setVisibility(View.VISIBLE);
            mViewBinding.llFail.setVisibility(View.GONE);
            mViewBinding.llSuccess.setVisibility(View.GONE);
        } else if (type == 2) {
            mViewBinding.llCert.setVisibility(View.GONE);
            mViewBinding.llFail.setVisibility(View.VISIBLE);
            mViewBinding.llSuccess.setVisibility(View.GONE);
        } else if (type == 3) {
            mViewBinding.llCert.setVisibility(View.GONE);
            mViewBinding.llFail.setVisibility(View.GONE);
            mViewBinding.llSuccess.setVisibility(View.VISIBLE);
        }

        // Selecting Alipay sets paytype to 1 and swaps both buttons' drawables and text colours so
        // only one method looks active. The WeChat listener below is its mirror image.
        mViewBinding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 1;
                mViewBinding.llAlipay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                mViewBinding.ivAli.setImageResource(R.drawable.ic_ali_select);
                mViewBinding.tvAli.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.llWechatpay.setBackgroundResource(R.drawable.shape_r8_black43);
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_wechat_gray);
                mViewBinding.tvWechat.setTextColor(getResources().getColor(R.color.gray_aaa));
            }
        });

        mViewBinding.llWechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 2;
                mViewBinding.llAlipay.setBackgroundResource(R.drawable.shape_r8_black43);
                mViewBinding.ivAli.setImageResource(R.drawable.ic_ali_gray);
                mViewBinding.tvAli.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.llWechatpay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_wechat_select);
                mViewBinding.tvWechat.setTextColor(getResources().getColor(R.color.white));
            }
        });

        mViewBinding.tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the id of a flagged plan. After any tap in the grid only one item is
                // flagged. If no item is flagged, recharge_id keeps its earlier value, which is
                // null before any pick.
                for (WalletBack.ListDTO listDTO : walletBeans) {
                    if (listDTO.isSelect()) {
                        recharge_id = String.valueOf(listDTO.id);
                    }
                }
                // A paytype of 1 goes to Alipay and any other value goes to WeChat. The loading
                // dialog opened here is closed by the order request's callbacks.
                if (paytype == 1) {
                    CustomDialog.showLoadingDialog(IntegrityCretActivity.this, "处理中...");
                    payAliCreate();
                } else {
                    CustomDialog.showLoadingDialog(IntegrityCretActivity.this, "处理中...");
                    payWechatCreate();
                }
            }
        });
        // Returns from the fail or success panel to the plan picker. The list is not refetched, so
        // the earlier selection stays.
        mViewBinding.tvRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.llCert.setVisibility(View.VISIBLE);
                mViewBinding.llFail.setVisibility(View.GONE);
                mViewBinding.llSuccess.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a payment app, so the list is rebuilt
        // and the selection reset to the first plan each time.
        getReecharge();
    }

    /**
     * 充值列表
     */
    private void getReecharge() {
        getApiService().recharge("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WalletBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<WalletBack> baseResponse) {
                        // Only code 200 replaces the list. Any other code shows the server message
                        // and keeps the old items.
                        if (baseResponse.code == 200) {
                            walletBack = baseResponse.data;
                            walletBeans = walletBack.list;
                            if (walletBeans.size() > 0) {
                                // Preselects the first plan so a charge made without any tap still
                                // has a recharge_id. An empty list leaves nothing selected.
                                walletBeans.get(0).setSelect(true);
                            }
                            adapter.setList(walletBeans);
                        } else {
                            ToastUtil.showShort(IntegrityCretActivity.this, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure shows the exception message, and the grid keeps its
                        // previous items.
                        ToastUtil.showShort(IntegrityCretActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void payAliCreate() {
        Map<String, String> maps = new HashMap<>();
        // The body names the pay channel and the plan. The server answers with the Alipay order
        // string in data.
        maps.put("pay", "alipay-app");
        maps.put("recharge_id", recharge_id);
        getApiService().payAliCreate(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Closing the dialog before branching removes it on both success and
                        // server error.
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            // Passes the server string unchanged to the Alipay SDK.
                            payV2(baseResponse.data);
                        } else {
                            ToastUtil.showShort(IntegrityCretActivity.this, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(IntegrityCretActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Tags Alipay results posted to mHandler; this is the only what value the handler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;

    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread.
        // The result map travels back to the main thread as a Message, and no views are touched
        // here.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(IntegrityCretActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main Looper and handleMessage may change views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mViewBinding.llCert.setVisibility(View.GONE);
                        mViewBinding.llFail.setVisibility(View.GONE);
                        mViewBinding.llSuccess.setVisibility(View.VISIBLE);

                    } else {
                        // Any status other than that one shows the fail panel.
                        mViewBinding.llCert.setVisibility(View.GONE);
                        mViewBinding.llFail.setVisibility(View.VISIBLE);
                        mViewBinding.llSuccess.setVisibility(View.GONE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payWechatCreate() {
        Map<String, String> maps = new HashMap<>();
        // Same body as the Alipay request except for the channel. The server answers with the
        // fields WeChat needs to open its payment page.
        maps.put("pay", "wechat-app");
        maps.put("recharge_id", recharge_id);

        getApiService().payWechatCreate(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PayWechatBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PayWechatBack> baseResponse) {
                        CustomDialog.closeProgressDialog();
                        if (baseResponse.code == 200) {
                            payCreateBack = baseResponse.data;

                            PayReq payReq = new PayReq();
                            // Must be the same id that was given to createWXAPI in initView.
                            payReq.appId = "WECHAT_APP_ID_PLACEHOLDER";
                            payReq.nonceStr = payCreateBack.noncestr;
                            payReq.partnerId = payCreateBack.partnerid;
                            payReq.prepayId = payCreateBack.prepayid;
                            payReq.packageValue = payCreateBack.packageX;
                            payReq.timeStamp = payCreateBack.timestamp;
                            payReq.sign = payCreateBack.sign;
                            // Only launches WeChat. The outcome does not come back here; it
                            // arrives as a WechatSucessBean event handled by wechatSuccess.
                            wxapi.sendReq(payReq);
                        } else {
                            ToastUtil.showShort(IntegrityCretActivity.this, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(IntegrityCretActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Receives the WeChat payment outcome on the main thread. Only a message equal to "sucess"
     * shows the success panel; every other message shows the fail panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatSuccess(WechatSucessBean wechatSucessBean) {
        if (wechatSucessBean.getMsg().equals("sucess")) {
            mViewBinding.llCert.setVisibility(View.GONE);
            mViewBinding.llFail.setVisibility(View.GONE);
            mViewBinding.llSuccess.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llCert.setVisibility(View.GONE);
            mViewBinding.llFail.setVisibility(View.VISIBLE);
            mViewBinding.llSuccess.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each plan to an item_wallet2 cell, styles it by its select flag, and keeps a single
     * flag set across walletBeans when a cell is tapped.
     */
    class WalletAdapter extends BaseQuickAdapter<WalletBack.ListDTO, BaseViewHolder> {

        public WalletAdapter() {
            super(R.layout.item_wallet2);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletBack.ListDTO walletBean) {
            LinearLayout ll_content = helper.getView(R.id.ll_content);
            LinearLayout ll_top = helper.getView(R.id.ll_top);
            helper.setText(R.id.tv_type, "VIP");
            // num is shown as a count of months, so a num of 3 becomes "3个月".
            helper.setText(R.id.tv_count, MessageFormat.format("{0}个月", walletBean.num));
            TextView tvMoney = helper.getView(R.id.tv_money);
            tvMoney.setText("¥" + walletBean.amount);
            // A selected cell gets the filled yellow background and the dark top strip. Other
            // cells get an outlined background and no top drawable.
            if (walletBean.isSelect()) {
                ll_content.setBackgroundResource(R.drawable.shape_r8_yellow);
                ll_top.setBackgroundResource(R.drawable.shape_top_r8_black2d);
                tvMoney.setTextColor(getResources().getColor(R.color.black_2d));
            } else {
                ll_content.setBackgroundResource(R.drawable.shape_r8_line_yellow);
                ll_top.setBackgroundResource(0);
                tvMoney.setTextColor(getResources().getColor(R.color.yellow));
            }
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the plan that is already chosen does nothing, which avoids a full
                    // rebind.
                    if (walletBean.isSelect()) {
                        return;
                    }
                    // This loop variable shadows the bound item only inside the loop. After the
                    // loop, walletBean is again the tapped plan, so exactly one item ends up
                    // flagged.
                    for (WalletBack.ListDTO walletBean : walletBeans) {
                        walletBean.setSelect(false);
                    }
                    walletBean.setSelect(true);
                    // Rebinds every cell, because the previously selected one must also lose its
                    // highlight.
                    notifyDataSetChanged();
                }
            });

            // Posted so it runs after layout, when ll_content has a real width. The top strip's
            // height becomes that width minus 18dp; for example, a 300px width with 18dp as 36px
            // gives 264px.
            ll_content.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
                    params.height = ll_content.getWidth() - DisplayUtil.dpToPx(IntegrityCretActivity.this, 18);
                    ll_top.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks never run against a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}

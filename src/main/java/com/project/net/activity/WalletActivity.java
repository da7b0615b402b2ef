/*
 * Shows the user's wallet (balance, invite counts and incomes) above a three-column grid of
 * recharge packages, and lets the user pay for the selected package with Alipay or WeChat.
 * getReecharge loads packages and totals on create and again on every resume. The grid adapter
 * keeps one package marked selected; tapping charge copies that package's id into recharge_id and,
 * by the type field, calls payAliCreate or payWechatCreate. Each request goes through
 * getApiService, which builds a Retrofit client over TLS checked by the platform trust store, and
 * each subscription is added to disposables so onDestroy can cancel it. An Alipay result comes
 * back from a worker thread through mHandler, which reloads the wallet on success.
 */
package com.project.net.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.R;
import com.project.net.http.ApiService;
import com.project.net.http.BaseResponse;
import com.project.net.http.LoggingInterceptor;
import com.project.net.responsebean.PayResult;
import com.project.net.responsebean.PayWechatBack;
import com.project.net.responsebean.WalletBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletActivity extends AppCompatActivity {
    /**
     * Collects each request's Disposable from onSubscribe so onDestroy can cancel all pending
     * calls at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    ImageView ivBack;
    RecyclerView recyclerview;
    LinearLayout llAlipay;
    ImageView ivAli;
    TextView tvAli;
    LinearLayout llWechatpay;
    ImageView ivWechat;
    TextView tvWechat;
    TextView tvDetail;
    TextView tvWithout;
    TextView tvMoney;
    TextView tvCharge;
    TextView tvInvitecount;
    TextView tvMancount;
    TextView tvWomancount;
    TextView tvMoneyincome;
    TextView tvVipincome;
    IWXAPI wxapi;
    GridLayoutManager manager;
    WalletAdapter adapter;
    /**
     * Replaced by each successful getReecharge with the server's list; both the adapter's click
     * handler and the charge button read it.
     */
    List<WalletBack.ListDTO> walletBeans = new ArrayList<>();
    /**
     * Payment method chosen by the two pay rows: 1 sends the charge button to payAliCreate, 2 to
     * payWechatCreate; it starts at 1.
     */
    int type = 1;
    /**
     * Id of the selected package, copied as text when charge is tapped; if no package is selected
     * it keeps its previous value, which is null before the first tap.
     */
    String recharge_id;
    /**
     * Last WeChat order returned by the server, read only while building the PayReq.
     */
    PayWechatBack payCreateBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acwallet);
        // initView wires every view and listener and starts the first wallet load.
        initView();
    }
    public void setTranslucent() {
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Sets the same layout flags as setTranslucent and adds no light-status-bar flag, so status
     * bar icons stay light over the content.
     */
    public void setWhiteText() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void initView() {
        setTranslucent();
        setWhiteText();
        ivBack = findViewById(R.id.iv_back);
        recyclerview = findViewById(R.id.recyclerview);
        llAlipay = findViewById(R.id.ll_alipay);
        ivAli = findViewById(R.id.iv_ali);
        tvAli = findViewById(R.id.tv_ali);
        llWechatpay = findViewById(R.id.ll_wechatpay);
        ivWechat = findViewById(R.id.iv_wechat);
        tvWechat = findViewById(R.id.tv_wechat);
        tvDetail = findViewById(R.id.tv_detail);
        tvWithout = findViewById(R.id.tv_without);
        tvMoney = findViewById(R.id.tv_money);
        tvCharge = findViewById(R.id.tv_charge);
        tvInvitecount = findViewById(R.id.tv_invitecount);
        tvMancount = findViewById(R.id.tv_mancount);
        tvWomancount = findViewById(R.id.tv_womancount);
        tvMoneyincome = findViewById(R.id.tv_moneyincome);
        tvVipincome = findViewById(R.id.tv_vipincome);

        // Each click handler here acts only when ButtonUtils.isFastDoubleClick returns false; a
        // tap it rejects does nothing at all.
        ivBack.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                finish();
            }
        });

        // The same app id string is set again as payReq.appId in payWechatCreate, so keep the two
        // in step.
        wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        //网格布局管理
        manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;     //禁止RecycleView滑动
            }
        };
        recyclerview.setLayoutManager(manager);
        adapter = new WalletAdapter();
        recyclerview.setAdapter(adapter);

        // Selecting Alipay sets type to 1 and swaps the highlighted and gray styles between the
        // two rows; the WeChat handler below mirrors it with type 2.
        llAlipay.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                type = 1;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivAli.setImageResource(R.drawable.ic_ali_select);
                tvAli.setTextColor(getResources().getColor(R.color.white));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivWechat.setImageResource(R.drawable.ic_wechat_gray);
                tvWechat.setTextColor(getResources().getColor(R.color.gray_aaa));
            }
        });

        llWechatpay.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                type = 2;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivAli.setImageResource(R.drawable.ic_ali_gray);
                tvAli.setTextColor(getResources().getColor(R.color.gray_aaa));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivWechat.setImageResource(R.drawable.ic_wechat_select);
                tvWechat.setTextColor(getResources().getColor(R.color.white));
            }
        });

        tvDetail.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(this, WalletDetailActivity.class));
            }
        });

        tvWithout.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(this, WithdrawActivity.class);
                // Passes the balance text as it is currently shown: whatever the last getReecharge
                // set, or the layout's initial text if no load has finished yet.
                intent.putExtra("money", tvMoney.getText());
                startActivity(intent);
            }
        });

        tvCharge.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // Takes the id of the selected package. The adapter keeps one item selected, but
                // if several were, the last one would win. Example: packages with ids 5, 7 and 9
                // with the second selected give recharge_id "7".
                for (WalletBack.ListDTO beanX : walletBeans) {
                    if (beanX.isSelect()) {
                        recharge_id = String.valueOf(beanX.id);
                    }
                }
                // The loading dialog is closed in the chosen request's onNext or onError.
                if (type == 1) {
                    CustomDialog.showLoadingDialog(this, "处理中...");
                    payAliCreate();
                } else {
                    CustomDialog.showLoadingDialog(this, "处理中...");
                    payWechatCreate();
                }
            }
        });
        // First load; onResume also calls getReecharge, so on a fresh start the wallet is
        // requested twice.
        getReecharge();
    }

    /**
     * Asks the server for a WeChat app order for recharge_id. On code 200 it builds a PayReq from
     * the returned nonce, partner id, prepay id, package, timestamp and sign, then hands it to the
     * WeChat SDK. Any other code, or a network error, closes the dialog and shows the message as a
     * toast. This class does not handle the payment's outcome; the wallet refreshes through
     * onResume when the activity returns to the foreground.
     */
    private void payWechatCreate() {
        Map<String, String> params = new HashMap<>();
        params.put("pay", "wechat-app");
        params.put("recharge_id", recharge_id);
        getApiService().payWechatCreate(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PayWechatBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<PayWechatBack> response) {
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            payCreateBack = response.data;
                            PayReq payReq = new PayReq();
                            payReq.appId = "WECHAT_APP_ID_PLACEHOLDER";
                            payReq.nonceStr = payCreateBack.noncestr;
                            payReq.partnerId = payCreateBack.partnerid;
                            payReq.prepayId = payCreateBack.prepayid;
                            payReq.packageValue = payCreateBack.packageX;
                            payReq.timeStamp = payCreateBack.timestamp;
                            payReq.sign = payCreateBack.sign;
                            wxapi.sendReq(payReq);
                        } else {
                            ToastUtil.showShort(WalletActivity.this, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(WalletActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests an Alipay order string for recharge_id and, on code 200, passes it to payV2, which
     * runs the SDK payment off the main thread; other codes or errors close the dialog and show
     * the message.
     */
    private void payAliCreate() {
        Map<String, String> params = new HashMap<>();
        params.put("pay", "alipay-app");
        params.put("recharge_id", recharge_id);
        getApiService().payAliCreate(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            payV2(response.data);
                        } else {
                            ToastUtil.showShort(WalletActivity.this, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(WalletActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds recharge packages to grid cells and keeps the selection: each item's isSelect flag
     * picks the highlighted style, and tapping a cell moves the flag to that item.
     */
    class WalletAdapter extends BaseQuickAdapter<WalletBack.ListDTO, BaseViewHolder> {

        public WalletAdapter() {
            super(R.layout.item_wallet2);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WalletBack.ListDTO beanX) {
            LinearLayout ll = baseViewHolder.getView(R.id.ll_content);
            LinearLayout llTop = baseViewHolder.getView(R.id.ll_top);
            baseViewHolder.setText(R.id.tv_type, String.valueOf(beanX.num));
            // MessageFormat formats the number with the locale's grouping, so num 1200 can show as
            // "1,200个钻石", while tv_type above shows the plain "1200".
            baseViewHolder.setText(R.id.tv_count, MessageFormat.format("{0}个钻石", beanX.num))
                    .setVisible(R.id.iv_limit, false);
            TextView tvMoney = baseViewHolder.getView(R.id.tv_money);
            tvMoney.setText("¥" + beanX.amount);
            if (beanX.isSelect()) {
                ll.setBackgroundResource(R.drawable.shape_r8_yellow);
                llTop.setBackgroundResource(R.drawable.shape_top_r8_black2d);
                tvMoney.setTextColor(getResources().getColor(R.color.black_2d));
            } else {
                ll.setBackgroundResource(R.drawable.shape_r8_line_yellow);
                // Resource 0 clears the top bar background on unselected cells.
                llTop.setBackgroundResource(0);
                tvMoney.setTextColor(getResources().getColor(R.color.yellow));
            }
            ll.setOnClickListener(view -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Tapping the already selected cell does nothing. Otherwise every item in
                    // walletBeans is unselected and only the tapped one is set, then all cells
                    // rebind so the old highlight disappears.
                    if (beanX.isSelect()) {
                        return;
                    }
                    for (WalletBack.ListDTO dto : walletBeans) {
                        dto.setSelect(false);
                    }
                    beanX.setSelect(true);
                    WalletAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads packages and totals each time the activity comes back, for example from the
        // detail, withdraw or a payment screen; this also resets the selection to the first
        // package.
        getReecharge();
    }

    private void getReecharge() {
        getApiService().recharge("2", "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WalletBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<WalletBack> response) {
                        if (response.code == 200) {
                            // The server list replaces walletBeans and its first item is marked
                            // selected, so the charge button has a package as soon as the grid
                            // shows; an empty list leaves nothing selected.
                            walletBeans = response.data.list;
                            if (walletBeans.size() > 0) {
                                walletBeans.get(0).setSelect(true);
                            }
                            adapter.setList(walletBeans);

                            // Invite count is the sum of both VIP counts; for example, boyVip 3
                            // and girlVip 4 show 7.
                            tvInvitecount.setText(String.valueOf(response.data.info.boyVip + response.data.info.girlVip));
                            tvMancount.setText(String.valueOf(response.data.info.boyVip));
                            tvWomancount.setText(String.valueOf(response.data.info.girlVip));

                            tvMoney.setText(String.valueOf(response.data.info.balance));
                            tvMoneyincome.setText(String.valueOf(response.data.info.inviterBalance));
                            tvVipincome.setText(String.valueOf(response.data.info.inviterVip));
                        } else {
                            ToastUtil.showShort(WalletActivity.this, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WalletActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Message code that payV2's worker thread uses for its result, matched in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread along with the activity, so the no-argument constructor ties it
     * to the main looper and handleMessage runs where views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only status "9000" produces a toast and a reload; any other status is
                    // dropped with no message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(WalletActivity.this, "充值成功");
                        getReecharge();
                    }
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    public void payV2(String orderInfo) {
        // PayTask.payV2 returns its result map only when the payment flow ends, so it runs on a
        // new thread and posts the map to mHandler instead of blocking the main thread.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WalletActivity.this);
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

    private Retrofit retrofit;
    private ApiService apiService;

    /**
     * Each call builds a new TLS context, OkHttp client and Retrofit instance and overwrites the
     * retrofit and apiService fields; callers use the returned service right away. Requests time
     * out after 15 seconds to connect or read, pass through LoggingInterceptor and go to the fixed
     * base URL.
     */
    protected ApiService getApiService() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            // The context accepts the certificates that the platform trust manager accepts, and
            // the same manager goes to sslSocketFactory so OkHttp checks chains with it too.
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(this))
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);

        return apiService;
    }

    // Delegates certificate checks to the platform trust store
    final X509TrustManager trustManager = new X509TrustManager() {
        // Looked up once when the activity object is constructed; if the lookup throws,
        // constructing the activity fails.
        private final X509TrustManager platformTrustManager = findPlatformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    };

    /**
     * Initializing the factory with a null KeyStore loads the system default trust anchors, and
     * the first X509TrustManager offered is returned. A lookup error is printed and then, like
     * finding none, ends in IllegalStateException.
     */
    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No platform X509TrustManager");
    }

    @Override
    protected void onDestroy() {
        // Cancels every request still running so no callback reaches the views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}

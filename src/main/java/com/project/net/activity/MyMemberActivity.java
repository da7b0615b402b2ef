/*
 * Shows a membership purchase screen with three parts: a fixed grid of perk tiles, a grid of
 * recharge plans loaded from the server, and a profile header. The chosen plan is kept in the
 * isSelect flag of the walletBeans items, and the chosen payment method is kept in type. Tapping
 * charge reads both, asks the server to create an order, and hands the returned data to the Alipay
 * or WeChat SDK. The Alipay result comes back through mHandler, and a success reloads both the
 * plans and the profile. Every network call builds a fresh ApiService and registers its Disposable
 * in mCompositeDisposable, which onDestroy disposes.
 */
package com.project.net.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.R;
import com.project.net.http.ApiFactory;
import com.project.net.http.ApiService;
import com.project.net.http.BaseResponse;
import com.project.net.http.ErrorManager;
import com.project.net.http.LoggingInterceptor;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.MyMemberBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyMemberActivity extends AppCompatActivity {
    ImageView ivBack;
    LinearLayout llAlipay;
    ImageView ivAli;
    TextView tvAli;
    LinearLayout llWechatpay;
    ImageView ivWechat;
    TextView tvWechat;
    RecyclerView recyclerview1;
    RecyclerView recyclerview2;
    WalletAdapter adapter;
    TextView tvCharge;
    ImageView vipBg;
    /**
     * Overwritten each time getApiService runs, so it only holds the most recently built service.
     */
    private ApiService apiService;
    protected ErrorManager mErrorManager;
    /**
     * Every subscription in this class is added here, so disposing it in onDestroy drops responses
     * that arrive after the screen is gone.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected ApiFactory apiFactory;
    private Retrofit retrofit;
    private MineBack mineBack;
    TextView tvName;
    ImageView ivHead;
    TextView tvDate;
    private PayWechatBack payCreateBack;
    private IWXAPI wxapi;
    /**
     * The message code that mHandler matches Alipay results on.
     */
    private static final int SDK_PAY_FLAG = 1;
    GridLayoutManager manager;
    /**
     * 1 means Alipay and 2 means WeChat; it starts at 1, so Alipay is used if the user never taps
     * a method.
     */
    int type = 1;
    /**
     * Stays empty until charge is tapped with a plan selected; the charge handler refuses to pay
     * while it is empty.
     */
    private String recharge_id;
    /**
     * Starts empty and is replaced by the server list in getReecharge. WalletAdapter's click
     * handler clears flags through this field, so it must be the same list that was given to the
     * adapter.
     */
    List<WalletBack.ListDTO> walletBeans = new ArrayList<>();
    List<MyMemberBean> myMemberBeans;
    private WalletBack walletBack;
    MemberAdapter memberAdapter;

    /**
     * Lays the content out under the status bar and makes the bar transparent.
     */
    public void setTranslucent() {
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);  //设置成透明
    }

    /**
     * Sets the same flags as setTranslucent but not the light-status-bar flag, so the status bar
     * icons draw light over dark content.
     */
    public void setWhiteText() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below can find its views.
        setContentView(R.layout.activity_mymember);
        ivBack = findViewById(R.id.iv_back);

        llAlipay = findViewById(R.id.ll_alipay);
        ivAli = findViewById(R.id.iv_ali);
        tvAli = findViewById(R.id.tv_ali);
        llWechatpay = findViewById(R.id.ll_wechatpay);
        ivWechat = findViewById(R.id.iv_wechat);
        tvWechat = findViewById(R.id.tv_wechat);
        tvCharge = findViewById(R.id.tv_charge);
        recyclerview1 = findViewById(R.id.recyclerview1);
        recyclerview2 = findViewById(R.id.recyclerview2);
        tvName = findViewById(R.id.tv_name);
        ivHead = findViewById(R.id.iv_head);
        vipBg = findViewById(R.id.iv_vip_bg);
        tvDate = findViewById(R.id.tv_date);
        // initView must run first, because initData uses memberAdapter, and the plan response
        // needs adapter to exist.
        initView();
        initData();
    }

    private void initData() {
        ((SimpleItemAnimator) recyclerview2.getItemAnimator()).setSupportsChangeAnimations(false);
        // Both requests deliver their results through the main thread after this method returns,
        // so they can start before the static tiles are built.
        getReecharge();
        getMine();
        // Eleven fixed perk tiles are added in grid order; with three columns they fill three rows
        // and leave two tiles on the fourth.
        myMemberBeans = new ArrayList<>();
        MyMemberBean m1 = new MyMemberBean();
        m1.setRes(R.drawable.ic_memebr_chat);
        m1.setTag1("解锁私聊");
        m1.setTag2("10次/天");

        MyMemberBean m2 = new MyMemberBean();
        m2.setRes(R.drawable.ic_member_location);
        m2.setTag1("随时随地");
        m2.setTag2("修改定位");

        MyMemberBean m3 = new MyMemberBean();
        m3.setRes(R.drawable.ic_member_vip);
        m3.setTag1("尊贵VIP");
        m3.setTag2("标识");
        MyMemberBean m4 = new MyMemberBean();
        m4.setRes(R.drawable.ic_member_man);
        m4.setTag1("女性查看");
        m4.setTag2("男性VIP");
        MyMemberBean m5 = new MyMemberBean();
        m5.setRes(R.drawable.ic_member_woman);
        m5.setTag1("男性查看");
        m5.setTag2("女性新人");
        MyMemberBean m6 = new MyMemberBean();
        m6.setRes(R.drawable.ic_member_recommand);
        m6.setTag1("首页优先");
        m6.setTag2("推荐");
        MyMemberBean m7 = new MyMemberBean();
        m7.setRes(R.drawable.ic_member_dongtai);
        m7.setTag1("发布动态");
        m7.setTag2("3条/天");
        MyMemberBean m8 = new MyMemberBean();
        m8.setRes(R.drawable.ic_member_look);
        m8.setTag1("查看看过");
        m8.setTag2("我的人");
        MyMemberBean m9 = new MyMemberBean();
        m9.setRes(R.drawable.ic_member_ict);
        m9.setTag1("直接通过");
        m9.setTag2("诚信认证");
        MyMemberBean m10 = new MyMemberBean();
        m10.setRes(R.drawable.ic_member_home);
        m10.setTag1("无限查看");
        m10.setTag2("他人主页");
        MyMemberBean m11 = new MyMemberBean();
        m11.setRes(R.drawable.ic_infinite);
        m11.setTag1("查看抽烟");
        m11.setTag2("数据分析");
        myMemberBeans.add(m1);
        myMemberBeans.add(m2);
        myMemberBeans.add(m3);
        myMemberBeans.add(m4);
        myMemberBeans.add(m5);
        myMemberBeans.add(m6);
        myMemberBeans.add(m7);
        myMemberBeans.add(m8);
        myMemberBeans.add(m9);
        myMemberBeans.add(m10);
        myMemberBeans.add(m11);
        memberAdapter.setList(myMemberBeans);
    }

    protected void initView() {
        setTranslucent();
        setWhiteText();

        // Taps that ButtonUtils.isFastDoubleClick flags are ignored, here and in every other click
        // handler.
        ivBack.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
            } else {
                finish();
            }
        });


        // Created once and reused by payWechatCreate; the app id here must be the same as
        // request.appId there.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Highlights Alipay and greys out WeChat; the WeChat handler below does the reverse, so
        // exactly one method looks active.
        llAlipay.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
            } else {
                type = 1;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivAli.setImageResource(R.drawable.ic_ali_select);
                tvAli.setTextColor(getResources().getColor(R.color.white));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivWechat.setImageResource(R.drawable.ic_wechat_gray);
                tvWechat.setTextColor(getResources().getColor(R.color.gray_aaa));
            }
        });
        llWechatpay.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
            } else {
                type = 2;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivAli.setImageResource(R.drawable.ic_ali_gray);
                tvAli.setTextColor(getResources().getColor(R.color.gray_aaa));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivWechat.setImageResource(R.drawable.ic_wechat_select);
                tvWechat.setTextColor(getResources().getColor(R.color.white));
            }
        });
        tvCharge.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
            } else {
                // Takes the id of the flagged plan; if several were flagged, the last one wins.
                for (WalletBack.ListDTO b : walletBeans) {
                    if (b.isSelect()) {
                        recharge_id = String.valueOf(b.id);
                    }
                }
                // This is empty when the plan list has not loaded yet or came back empty, because
                // a loaded list gets its first item preselected.
                if(TextUtils.isEmpty(recharge_id)){
                    ToastUtil.showShort(this,"数据还未加载完，请稍候重试");
                    return;
                }
                if (type == 1) {
                    // The loading dialog opened here is closed in onNext or onError of the payment
                    // request.
                    CustomDialog.showLoadingDialog(this, "处理中...");
                    payAliCreate();
                } else {
                    CustomDialog.showLoadingDialog(this, "处理中...");
                    payWechatCreate();
                }
            }
        });
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new WalletAdapter();
        recyclerview2.setLayoutManager(manager);
        recyclerview2.setAdapter(adapter);

        recyclerview1.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        memberAdapter = new MemberAdapter();
        recyclerview1.setAdapter(memberAdapter);
    }

    /**
     * Fills the name, the round-cropped avatar and the header background from the profile; non-200
     * codes and errors leave the header as it was laid out.
     */
    private void getMine() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<MineBack> value) {
                        Log.e("onNext", value.toString());
                        if (value.code == 200) {
                            mineBack = value.data;
                            tvName.setText(mineBack.nickname);
                            Glide.with(MyMemberActivity.this)
                                    .load(mineBack.img)
                                    .circleCrop()
                                    .into(ivHead);
                            // VIP takes precedence: with isVip=1 and isSmoke=1 the VIP background
                            // is shown. The expiry date is shown for either flag and hidden only
                            // when neither is set.
                            if (mineBack.isVip == 1) {
                                vipBg.setImageResource(R.drawable.ic_vip_bg_vip);
                                tvDate.setVisibility(View.VISIBLE);
                            } else if (mineBack.isSmoke == 1) {
                                vipBg.setImageResource(R.drawable.ic_vip_bg_smoke);
                                tvDate.setVisibility(View.VISIBLE);
                            } else {
                                vipBg.setImageResource(R.drawable.ic_vip_bg);
                                tvDate.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending requests and closes any open loading dialog before the window goes
        // away.
        mCompositeDisposable.dispose();
        CustomDialog.closeProgressDialog();
        super.onDestroy();
    }

    /**
     * Loads the plan list, preselects its first plan, and writes the VIP expiry text; the
     * visibility of that text is set by getMine.
     */
    private void getReecharge() {
        getApiService().recharge("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WalletBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<WalletBack> value) {
                        if (value.code == 200) {
                            walletBack = value.data;
                            walletBeans = walletBack.list;
                            // Preselecting the first plan lets charge work without a tap; an empty
                            // list leaves nothing selected.
                            if (walletBeans.size() > 0) {
                                walletBeans.get(0).setSelect(true);
                            }

                            adapter.setList(walletBeans);
                            // Only the text is set here, and getMine decides whether tvDate is
                            // visible.
                            tvDate.setText("VIP到期时间： " + walletBack.info.vipEndtime);
                        } else {
                            ToastUtil.showShort(MyMemberActivity.this, value.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showShort(MyMemberActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts the pay method and plan id. The server returns signed prepay fields, which are copied
     * into a PayReq and handed to WeChat by sendReq; the payment outcome is not handled in this
     * class.
     */
    private void payWechatCreate() {
        Map<String, String> map = new HashMap<>();
        map.put("pay", "wechat-app");
        map.put("recharge_id", recharge_id);
        getApiService().payWechatCreate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PayWechatBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<PayWechatBack> value) {
                        // Closes the dialog before checking the code, so it closes on success and
                        // on a server error alike.
                        CustomDialog.closeProgressDialog();
                        if (value.code == 200) {
                            payCreateBack = value.data;
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            request.nonceStr = payCreateBack.noncestr;
                            request.partnerId = payCreateBack.partnerid;
                            request.prepayId = payCreateBack.prepayid;
                            request.packageValue = payCreateBack.packageX;
                            request.timeStamp = payCreateBack.timestamp;
                            request.sign = payCreateBack.sign;
                            wxapi.sendReq(request);
                        } else {
                            ToastUtil.showShort(MyMemberActivity.this, value.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(MyMemberActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * On code 200 the returned string is passed to payV2 as the Alipay order info.
     */
    private void payAliCreate() {
        Map<String, String> map = new HashMap<>();
        map.put("pay", "alipay-app");
        map.put("recharge_id", recharge_id);
        getApiService().payAliCreate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> value) {
                        CustomDialog.closeProgressDialog();
                        if (value.code == 200) {
                            payV2(value.data);
                        } else {
                            ToastUtil.showShort(MyMemberActivity.this, value.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(MyMemberActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on its own thread, and
     * the result map is posted to mHandler so that UI work happens on the main thread.
     */
    public void payV2(String sign) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MyMemberActivity.this);
            Map<String, String> result = alipay.payV2(sign, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the thread that constructs the activity, which is the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value is not used; only the status below decides the outcome.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a success both the plans and the profile are reloaded to show the
                        // new VIP state; any other status is ignored without a message.
                        ToastUtil.showShort(MyMemberActivity.this, "充值成功");
                        getReecharge();
                        getMine();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Each call builds a new OkHttp client with 15-second connect and read timeouts and logging,
     * plus a new Retrofit using Gson and the RxJava2 adapter.
     */
    protected ApiService getApiService() {
        OkHttpClient.Builder b = new OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(this));

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(b.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);
        return apiService;
    }


    /**
     * Binds one perk tile: an icon and two short labels.
     */
    class MemberAdapter extends BaseQuickAdapter<MyMemberBean, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.item_mymember);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MyMemberBean data) {
            ImageView ivType = helper.getView(R.id.iv_type);
            ivType.setImageResource(data.getRes());
            helper.setText(R.id.tv_tag1, data.getTag1());
            helper.setText(R.id.tv_tag2, data.getTag2());

        }
    }

    /**
     * Binds one plan card and handles single selection across walletBeans.
     */
    class WalletAdapter extends BaseQuickAdapter<WalletBack.ListDTO, BaseViewHolder> {

        public WalletAdapter() {
            super(R.layout.item_wallet2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WalletBack.ListDTO data) {
            LinearLayout llContent = helper.getView(R.id.ll_content);
            LinearLayout llTop = helper.getView(R.id.ll_top);
            // Smoke-data plans get a two-line HTML label, and all other plans show "VIP".
            helper.setText(R.id.tv_type, data.isSmoke==1?Html.fromHtml("<font><small>仅查看</small><br><strong>抽烟数据</strong></font"):"VIP");
            helper.setText(R.id.tv_count, getType(data.num));
            // The limit badge shows only on non-smoke plans above 1000; for example, num=1200
            // shows the badge, and getType labels it "永久".
            helper.setVisible(R.id.iv_limit, data.isSmoke==1?false:data.num > 1000);
            TextView tvMoney = helper.getView(R.id.tv_money);
            tvMoney.setText("¥" + data.amount);
            // Selected cards get a filled background, a dark top strip and dark price text;
            // unselected cards get an outline, no top strip and yellow price text.
            if (data.isSelect()) {
                llContent.setBackgroundResource(R.drawable.shape_r8_yellow);
                llTop.setBackgroundResource(R.drawable.shape_top_r8_black2d);
                tvMoney.setTextColor(getResources().getColor(R.color.black_2d));
            } else {
                llContent.setBackgroundResource(R.drawable.shape_r8_line_yellow);
                llTop.setBackgroundResource(0);
                tvMoney.setTextColor(getResources().getColor(R.color.yellow));
            }

            // Tapping the selected card does nothing. Otherwise every flag in walletBeans is
            // cleared, this one is set, and the whole list is rebound so the previous card redraws
            // as unselected.
            llContent.setOnClickListener(v -> {
                if (ButtonUtils.isFastDoubleClick()) {
                } else {
                    if(data.isSelect()){
                        return;
                    }
                    for (WalletBack.ListDTO b : walletBeans) {
                        b.setSelect(false);
                    }
                    data.setSelect(true);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Maps a day count to a label: 30 gives "1个月", 45 falls to the default and gives "45天",
         * and 2000 gives "永久" because it is above 1000.
         */
        String getType(int nu) {
            switch (nu) {
                case 1:
                    return "1天";
                case 7:
                    return "7天";
                case 30:
                    return "1个月";
                case 90:
                    return "3个月";
                case 180:
                    return "6个月";
                case 365:
                    return "1年";
                default:
                    if (nu > 1000) {
                        return "永久";
                    } else {
                        return nu + "天";
                    }
            }
        }
    }

}

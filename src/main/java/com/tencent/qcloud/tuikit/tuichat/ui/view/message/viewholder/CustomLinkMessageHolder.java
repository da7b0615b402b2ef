/*
 * Renders a custom chat message whose JSON payload tracks a request to see a WeChat ID, and moves
 * that request forward. layoutVariableViews parses the payload and picks the state from its type
 * field: "0" is a pending request, "1" agreed and "2" refused. Whether the current user sent the
 * message decides which of five text views in custom_send_apply_layout is shown. The agree and
 * refuse buttons call handleBack, which asks the server whether the request was already handled,
 * posts the result, then sends a reply custom message with sender and receiver swapped. The
 * refused view can file a fresh request instead. Each server call builds a new ApiService through
 * getApiService, and a successful IM send posts a ChatRefreshBean on EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.project.net.setting.ADKSystemUtils;
import com.tencent.qcloud.tuicore.http.ApiFactory;
import com.tencent.qcloud.tuicore.http.ApiService;
import com.tencent.qcloud.tuicore.http.ApplyWechatBack;
import com.project.net.http.BaseResponse;
import com.tencent.qcloud.tuicore.http.CheckWechatBean;
import com.tencent.qcloud.tuicore.http.ErrorManager;
import com.project.net.http.LoggingInterceptor;
import com.tencent.qcloud.tuicore.http.Retrofit2ConverterFactory;
import com.project.net.setting.SpManager;
import com.tencent.qcloud.tuicore.http.WechatHandleBack;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatRefreshBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomHelloMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ColorClickSpan;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class CustomLinkMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomLinkMessageHolder.class.getSimpleName();

    private TextView sendView;
    private LinearLayout ll_get;
    private TextView getView;
    private TextView tv_agree;
    private TextView tv_deny;
    private TextView tv_tip;
    private TextView tv_agree_tip;
    /**
     * Both fields are overwritten by each getApiService call and hold whatever that last call
     * built.
     */
    private Retrofit retrofit;
    private ApiService apiService;
    protected ApiFactory apiFactory;
    protected ErrorManager mErrorManager;
    protected CompositeDisposable mCompositeDisposable;
    private final Context mContext;
    private final SharedPreferences mSetting;

    public CustomLinkMessageHolder(View itemView) {
        super(itemView);
        sendView = itemView.findViewById(R.id.send_view);
        ll_get = itemView.findViewById(R.id.ll_getView);
        getView = itemView.findViewById(R.id.get_view);
        tv_agree = itemView.findViewById(R.id.tv_agree);
        tv_deny = itemView.findViewById(R.id.tv_deny);
        tv_tip = itemView.findViewById(R.id.tv_tip);
        tv_agree_tip = itemView.findViewById(R.id.tv_agree_tip);
        mContext = itemView.getContext();
        // The settings read here are the app's default SharedPreferences, the same store SpManager
        // reads the login token and sign key from below.
        mSetting = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
        apiFactory = new ApiFactory();
        // These are static fields of ApiFactory, shared by all its users, so each new holder
        // overwrites token, sign key and version with the values currently stored.
        ApiFactory.apiHeaderToken = SpManager.getLoginHeaderToken(mSetting);
        ApiFactory.apiSignKey = SpManager.getLoginSignKey(mSetting);
        ApiFactory.versionName = ADKSystemUtils.getVersionName(mContext);
        ApiFactory.versionCode = ADKSystemUtils.getVersionCode(mContext) + "";
        mCompositeDisposable = new CompositeDisposable();
        mErrorManager = new ErrorManager(mContext);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_send_apply_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Beans of any other type leave the views exactly as the previous binding left them.
        if (msg instanceof CustomLinkMessageBean) {        //判断是否是请求微信号的自定义消息

            // new String(byte[]) decodes the custom element's payload with the platform default
            // charset, the same one getBytes uses when this holder builds reply payloads.
            String str = new String(msg.getV2TIMMessage().getCustomElem().getData());
            Gson gson = new Gson();
            CustomHelloMessage customHelloMessage = gson.fromJson(str, CustomHelloMessage.class);
            // Gson returns null for an empty payload, and then nothing is changed on screen.
            if (customHelloMessage == null) {
                return;
            }
            // text1 is only shown in the self-sent branches of the agreed and refused states.
            String text1 = ((CustomLinkMessageBean) msg).getText();

            if ("0".equals(customHelloMessage.type)) {      //申请微信号时

                if (msg.isSelf()) {                         //是自己发的状态
                    // Each state branch sets the visibility of all five views, so no view from an
                    // earlier state stays visible when the holder is bound again.
                    sendView.setVisibility(View.VISIBLE);
                    getView.setVisibility(View.GONE);
                    ll_get.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.GONE);
                    tv_agree_tip.setVisibility(View.GONE);

                    // A null name becomes "" so the span end computed below stays within the
                    // string.
                    String toName = customHelloMessage.toName == null ? "" : customHelloMessage.toName;      //ta的昵称
                    String sps = "已向" + toName + "发出申请查看微信号，等待Ta同意";
                    SpannableString ss = new SpannableString(sps);
                    // The click handler is empty and sendView gets no movement method, so this
                    // span only colors the name.
                    ColorClickSpan colorClickSpan = new ColorClickSpan(Color.parseColor("#7F2E00")) {
                        @Override
                        public void onClick(@NonNull View view) {

                        }

                    };
                    // The name starts after the two-character prefix "已向": with toName "Amy" the
                    // span covers [2, 5), exactly the name; an empty name gives an empty span [2,
                    // 2).
                    ss.setSpan(colorClickSpan, 2, toName.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    sendView.setText(ss);

                } else {                                     //不是自己发送的状态、

                    String fromName = customHelloMessage.fromName == null ? "" : customHelloMessage.fromName;    //ta的昵称
                    String sps = fromName + "向你发出申请查看微信号，你是否同意申请";
                    SpannableString sStr = new SpannableString(sps);
                    ColorClickSpan colorClickSpan1 = new ColorClickSpan(Color.parseColor("#7F2E00")) {
                        @Override
                        public void onClick(@NonNull View widget) {
                        }

                    };
                    // The first span colors the name at [0, fromName.length()); with fromName "Li"
                    // that is [0, 2).
                    sStr.setSpan(colorClickSpan1, 0, fromName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ColorClickSpan colorClickSpan2 = new ColorClickSpan(Color.parseColor("#aaaaaa")) {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                    };
                    // The fixed tail "向你发出申请查看微信号，你是否同意申请" is 19 characters, so this span runs
                    // from the end of the name to the end of the text; with fromName "Li" it
                    // covers [2, 21) of a 21-character string.
                    sStr.setSpan(colorClickSpan2, fromName.length(), fromName.length() + 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    getView.setText(sStr);
                    sendView.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.GONE);
                    getView.setVisibility(View.VISIBLE);
                    ll_get.setVisibility(View.VISIBLE);
                    tv_agree_tip.setVisibility(View.GONE);

                    // A tap that ButtonUtils flags as a fast double click is ignored. Otherwise a
                    // progress dialog opens, and handleBack's callbacks close it once the request
                    // ends.
                    tv_agree.setOnClickListener(view -> {
                        if (ButtonUtils.isFastDoubleClick()) {
                        } else {
                            CustomDialog.showProgressDialog(mContext);
                            // The second argument selects agree (1) and the third, the sender's IM
                            // id, is where the reply message goes.
                            handleBack(customHelloMessage, 1, msg.getUserId());
                        }
                    });
                    tv_deny.setOnClickListener(view -> {
                        if (ButtonUtils.isFastDoubleClick()) {
                        } else {
                            CustomDialog.showProgressDialog(mContext);
                            // 2 means refuse; handleBack turns any value other than 1 into the
                            // server result "0".
                            handleBack(customHelloMessage, 2, msg.getUserId());
                        }
                    });
                }
            } else if ("1".equals(customHelloMessage.type)) {   //请求微信号之后----同意时 状态改变

                if (msg.isSelf()) {                              //是自己发送的状态
                    sendView.setVisibility(View.GONE);
                    getView.setVisibility(View.GONE);
                    ll_get.setVisibility(View.GONE);
                    tv_agree_tip.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                    // In the agreed and refused states the sender's own copy just shows the bean's
                    // text, with no spans or buttons.
                    tv_tip.setText(text1);
                } else {                                         //不是自己发送的状态
                    sendView.setVisibility(View.GONE);
                    getView.setVisibility(View.GONE);
                    ll_get.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.GONE);
                    tv_agree_tip.setVisibility(View.VISIBLE);

                    // The three parts are 13, 5 and 9 characters long, 27 in all, which gives the
                    // span ranges [0, 13), [13, 18) and [18, 27) used below.
                    String sps = "Ta已经同意你的申请,点击" + "查看微信号" + "查看Ta的微信号。";
                    SpannableString ssks = new SpannableString(sps);
                    ColorClickSpan colorClickSpan1 = new ColorClickSpan(Color.parseColor("#aaaaaa")) {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                    };
                    ssks.setSpan(colorClickSpan1, 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ColorClickSpan colorClickSpan2 = new ColorClickSpan(Color.parseColor("#7F2E00")) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            CheckWechatBean checkWechatBean = new CheckWechatBean();
                            checkWechatBean.setWechat(customHelloMessage.wechat);
                            // The tap only posts a CheckWechatBean carrying the WeChat ID from the
                            // payload; whatever subscribes to it on EventBus shows the ID.
                            EventBus.getDefault().post(checkWechatBean);              //通知查看微信号
                        }

                    };
                    ssks.setSpan(colorClickSpan2, 13, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ColorClickSpan colorClickSpan3 = new ColorClickSpan(Color.parseColor("#aaaaaa")) {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                    };
                    ssks.setSpan(colorClickSpan3, 18, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    tv_agree_tip.setText(ssks);
                    // LinkMovementMethod passes taps on the text to the span under the finger.
                    // Without it the middle span's click would never run.
                    tv_agree_tip.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if ("2".equals(customHelloMessage.type)) {        //请求微信号之后----拒绝时 状态改变
                if (msg.isSelf()) {                                  //是自己发送的状态
                    sendView.setVisibility(View.GONE);
                    getView.setVisibility(View.GONE);
                    ll_get.setVisibility(View.GONE);
                    tv_agree_tip.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText(text1);
                } else {                                             //不是自己发送的状态
                    sendView.setVisibility(View.GONE);
                    getView.setVisibility(View.GONE);
                    ll_get.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.GONE);
                    tv_agree_tip.setVisibility(View.VISIBLE);
                    tv_agree_tip.setText(text1);

                    // The three parts are 14, 9 and 7 characters long, 30 in all. So the gray
                    // spans are [0, 14) and [23, 30), and the tappable one set below is [14, 23).
                    String sps = "Ta已经拒绝了你的申请，点击" + "重新申请查看微信号" + "再次申请查看。";
                    SpannableString ssk = new SpannableString(sps);

                    ColorClickSpan colorClickSpan1 = new ColorClickSpan(Color.parseColor("#aaaaaa")) {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                    };
                    ssk.setSpan(colorClickSpan1, 0, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ColorClickSpan colorClickSpan3 = new ColorClickSpan(Color.parseColor("#aaaaaa")) {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                    };
                    ssk.setSpan(colorClickSpan3, 23, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ColorClickSpan colorClickSpan2 = new ColorClickSpan(Color.parseColor("#7F2E00")) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            CustomDialog.showProgressDialog(mContext);
                            // 重新申请 is a new application (the refused one is handled), so the
                            // request carries the new apply_id. The peer's profile id is the part
                            // of its IM id after the last "_".
                            String peerId = msg.getUserId().substring(msg.getUserId().lastIndexOf("_") + 1);
                            // The request runs on the io scheduler and its result is handled on
                            // the main thread, where the views and dialog are touched. With an IM
                            // id that has no "_", lastIndexOf gives -1 and the whole id is sent.
                            getApiService().applyWechat(peerId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<BaseResponse<ApplyWechatBack>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(BaseResponse<ApplyWechatBack> applyWechatBack) {
                                    // A non-200 code closes the dialog and shows the server
                                    // message, and no IM message is sent.
                                    if (applyWechatBack.code != 200) {
                                        CustomDialog.closeProgressDialog();
                                        ToastUtil.showShort(mContext, applyWechatBack.msg);
                                        return;
                                    }
                            //重新申请状态恢复到申请时的状态
                            Gson gson = new Gson();
                            CustomHelloMessage mMessage = new CustomHelloMessage();
                            // The refused message came from the peer, so swapping its from and to
                            // fields makes the current user the sender of the new request. The
                            // apply_id is the fresh one the server just returned.
                            mMessage.type = "0";
                            mMessage.fromName = customHelloMessage.toName;
                            mMessage.fromId = customHelloMessage.toId;
                            mMessage.toName = customHelloMessage.fromName;
                            mMessage.toId = customHelloMessage.fromId;
                            mMessage.apply_id = applyWechatBack.data.getApply_id();
                            mMessage.wechat = customHelloMessage.wechat;
                            mMessage.version = TUIChatConstants.version;
                            mMessage.businessID = "send_apply";
                            String jsonStr = gson.toJson(mMessage);

                            // The JSON is encoded with getBytes(), the platform default charset,
                            // the same one layoutVariableViews decodes with.
                            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes());
                            // Sent to the peer's IM id with a null group id, so it goes
                            // one-to-one; the false flag means it is not restricted to online
                            // users.
                            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, msg.getUserId(), null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // The dialog closes only after the IM send succeeds or fails,
                                    // not when the server call returns.
                                    CustomDialog.closeProgressDialog();
                                    ChatRefreshBean chatRefreshBean = new ChatRefreshBean();
                                    EventBus.getDefault().post(chatRefreshBean);                //通知刷新
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    CustomDialog.closeProgressDialog();
                                    ToastUtil.showShort(mContext, desc);
                                }

                                @Override
                                public void onProgress(int progress) {

                                }
                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Transport or parse failures close the dialog and show the
                                    // exception message.
                                    CustomDialog.closeProgressDialog();
                                    ToastUtil.showShort(mContext, e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });

                        }

                    };
                    ssk.setSpan(colorClickSpan2, 14, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    tv_agree_tip.setText(ssk);
                    tv_agree_tip.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    //处理申请--- 同意或是拒绝申请
    private void handleBack(CustomHelloMessage customHelloMessage, int type, String userId) {

        // handleBack chains two server calls and one IM send, each started only after the previous
        // one reports code 200. The progress dialog opened by the button click is closed on each
        // outcome that this chain handles.
        getApiService().handleBack(customHelloMessage.apply_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WechatHandleBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<WechatHandleBack> handleBackBaseResponse) {
                        if (handleBackBaseResponse.code == 200) {

                            // When the server reports the request as handled, no result is posted
                            // and no message is sent.
                            if (handleBackBaseResponse.data.getHandle() == 1) {      //查看是不是已经处理过该申请
                                CustomDialog.closeProgressDialog();
                                ToastUtil.showShort(mContext, "已处理过该申请");
                            } else {
                                if (type == 1) {      //同意
                                    // The UI value 1 (agree) is posted as result "1".
                                    getApiService().wechatResult(customHelloMessage.apply_id, "1").subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<BaseResponse>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(BaseResponse baseResponse) {
                                                    if (baseResponse.code == 200) {
                                                        //更改双方申请状态
                                                        Gson gson = new Gson();
                                                        CustomHelloMessage mMessage = new CustomHelloMessage();
                                                        // The reply swaps from and to, so the responder
                                                        // becomes the sender, and carries apply_id and
                                                        // wechat over unchanged. For a request from "Amy" to
                                                        // "Bo", Bo's agreement goes out with fromName "Bo"
                                                        // and toName "Amy".
                                                        mMessage.type = "1";
                                                        mMessage.fromName = customHelloMessage.toName;
                                                        mMessage.fromId = customHelloMessage.toId;
                                                        mMessage.toName = customHelloMessage.fromName;
                                                        mMessage.toId = customHelloMessage.fromId;
                                                        mMessage.apply_id = customHelloMessage.apply_id;
                                                        mMessage.wechat = customHelloMessage.wechat;
                                                        mMessage.version = TUIChatConstants.version;
                                                        mMessage.businessID = "send_apply";
                                                        String jsonStr = gson.toJson(mMessage);

                                                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes());
                                                        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                                            @Override
                                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                                CustomDialog.closeProgressDialog();
                                                                ChatRefreshBean chatRefreshBean = new ChatRefreshBean();
                                                                EventBus.getDefault().post(chatRefreshBean);  //通知刷新
                                                            }

                                                            @Override
                                                            public void onError(int code, String desc) {
                                                                CustomDialog.closeProgressDialog();
                                                                ToastUtil.showShort(mContext, desc);
                                                            }

                                                            @Override
                                                            public void onProgress(int progress) {

                                                            }
                                                        });

                                                    } else {
                                                        // A rejected result leaves the chat unchanged and
                                                        // shows the server's message.
                                                        CustomDialog.closeProgressDialog();
                                                        ToastUtil.showShort(mContext, baseResponse.msg);
                                                    }

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    CustomDialog.closeProgressDialog();
                                                    ToastUtil.showShort(mContext, e.getMessage());
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });

                                } else {      //拒绝

                                    // Any type other than 1 is posted as result "0".
                                    getApiService().wechatResult(customHelloMessage.apply_id, "0").subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<BaseResponse>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@NonNull BaseResponse baseResponse) {
                                                    if (baseResponse.code == 200) {
                                                        Gson gson = new Gson();
                                                        CustomHelloMessage mMessage = new CustomHelloMessage();
                                                        // Built like the agree reply, with type "2" so both
                                                        // sides render the refused state.
                                                        mMessage.type = "2";
                                                        mMessage.fromName = customHelloMessage.toName;
                                                        mMessage.fromId = customHelloMessage.toId;
                                                        mMessage.toName = customHelloMessage.fromName;
                                                        mMessage.toId = customHelloMessage.fromId;
                                                        mMessage.apply_id = customHelloMessage.apply_id;
                                                        mMessage.wechat = customHelloMessage.wechat;
                                                        mMessage.version = TUIChatConstants.version;
                                                        mMessage.businessID = "send_apply";
                                                        String jsonStr = gson.toJson(mMessage);

                                                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes());
                                                        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                                            @Override
                                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                                CustomDialog.closeProgressDialog();
                                                                ChatRefreshBean chatRefreshBean = new ChatRefreshBean();
                                                                EventBus.getDefault().post(chatRefreshBean);
                                                            }

                                                            @Override
                                                            public void onError(int code, String desc) {
                                                                CustomDialog.closeProgressDialog();
                                                                // A failed send here closes the dialog and only
                                                                // prints the description to standard output, with no
                                                                // toast.
                                                                System.out.println(desc);
                                                            }

                                                            @Override
                                                            public void onProgress(int progress) {

                                                            }
                                                        });
                                                    } else {
                                                        CustomDialog.closeProgressDialog();
                                                        ToastUtil.showShort(mContext, baseResponse.msg);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    CustomDialog.closeProgressDialog();
                                                    ToastUtil.showShort(mContext, e.getMessage());
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }
                            }
                        } else {
                            // A non-200 answer from the handled-check stops the chain before any
                            // result is posted.
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, handleBackBaseResponse.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Delegates certificate checks to the platform's default trust store
    final X509TrustManager trustManager = new X509TrustManager() {
        // Builds a TrustManagerFactory with a null KeyStore, which loads the platform's default
        // trust store, and returns its first X509TrustManager. Security errors are rethrown as
        // CertificateException, as is the case where none is found.
        private X509TrustManager systemTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No system X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The system trust manager is looked up again on each check, not cached.
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // When the platform trust manager cannot be obtained, an empty issuer list is
                // returned instead of an exception.
                return new X509Certificate[0];
            }
        }
    };

    /**
     * Builds a new SSLContext, OkHttp client and Retrofit instance on each call and stores the
     * result in the retrofit and apiService fields.
     */
    protected ApiService getApiService() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // The same trustManager is given to the SSLContext and to the OkHttp builder below,
            // since OkHttp's sslSocketFactory needs the trust manager that matches the socket
            // factory.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Connect and read timeouts are 15 seconds each, and each request passes through
        // LoggingInterceptor.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(mContext))
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        retrofit = new Retrofit.Builder()
                .baseUrl("https://chat-api.example/")
                .client(httpClientBuilder.build())
                //自定义gson解析factory类
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }


}

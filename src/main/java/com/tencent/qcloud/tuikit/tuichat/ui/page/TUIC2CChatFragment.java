/*
 * Drives a one-to-one chat screen built on the base chat fragment. It reads a ChatInfo from the
 * arguments, takes the peer's user id from the chat id, and wires the presenter, bubbles and title
 * bar. Server calls go through getApiService, run on the io scheduler and reply on the main
 * thread, and most of them put their disposables into one CompositeDisposable that is cleared with
 * the view. getMine and getData load the own and the peer's profile into mineback and
 * otherHomeBack, and getData chains to chatStatus1, which stores chatStatusBack and decides
 * whether the title-bar wechat button shows. The wechat button, the menu actions and the unlock
 * dialogs rely on these fields, and incoming messages, EventBus events and sent apply messages all
 * trigger the same delayed reload of the newest messages.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.ReportActivity;
import com.project.net.dialog.EvalateDialog;
import com.project.net.dialog.IMOtherDialog;
import com.project.net.dialog.OtherHomeChatDialog;
import com.project.net.dialog.OtherWechatDialog;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.http.ApplyWechatBack;
import com.project.net.http.BaseResponse;
import com.tencent.qcloud.tuicore.http.ChatStatusBack;
import com.tencent.qcloud.tuicore.http.ChatStatusDialog;
import com.tencent.qcloud.tuicore.http.CheckWechatBean;
import com.tencent.qcloud.tuicore.http.MineBack;
import com.tencent.qcloud.tuicore.http.OtherHomeBack;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatRefreshBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomHelloMessage;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.SoftKeyHideInputUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter handed in through setPresenter is used in initView, so it has to be set before
 * onCreateView runs.
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {
    /**
     * Collects the subscriptions that observers add in onSubscribe. onDestroyView clears it, and
     * clearing disposes them, so their callbacks stop reaching a view that no longer exists.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();

    private C2CChatPresenter presenter;

    /**
     * Read from the "chatInfo" argument in onCreateView. When it is missing, initView is skipped
     * and only the base view is shown.
     */
    private ChatInfo chatInfo;

    /**
     * The signed-in user's profile, set by getMine and again by getUserInfo on a 200 code. The
     * apply message reads nickname and imUserId from it, and the unlock dialog needs its isVip
     * flag.
     */
    private MineBack mineback;
    /**
     * The peer's profile from getData. Its id keys the status, unlock and report calls, and sex,
     * nickname, im_user_id and img feed the dialogs and the apply message. It stays null until the
     * first 200 reply, which the menu click checks for.
     */
    private OtherHomeBack otherHomeBack;

    /**
     * The last successful status from chatStatus1. wechatStatus copies its wechat value into the
     * apply message.
     */
    private ChatStatusBack chatStatusBack;

    /**
     * Added to the IM SDK at the end of initView and removed in onDestroyView, so incoming
     * messages reload the list only while this view exists.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;

    /**
     * Limits the automatic click in chatStatus1 to once per fragment instance. getData, and with
     * it chatStatus1, runs again after each block or evaluation.
     */
    private boolean wechatAutoClicked;


    /**
     * The part of the chat id after its last underscore. It stays null when the id has no
     * underscore, and "" + userId then yields the string "null" in the requests that use it.
     */
    private String userId;

    SoftKeyHideInputUtil softKeyHideInputUtil;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs the created view. Its onDestroy is called from the
        // fragment's onDestroy, so the two calls stay paired.
        softKeyHideInputUtil = new SoftKeyHideInputUtil(requireActivity(),view);
        softKeyHideInputUtil.onCreate();
        // Subscribes to the ChatRefreshBean and CheckWechatBean events handled below. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        softKeyHideInputUtil.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the SDK-wide listener so that incoming messages no longer post reloads against
        // this view. Nulling the field turns a repeat call into a no-op.
        if (simpleMsgListener != null) {
            V2TIMManagerImpl.getInstance().removeSimpleMsgListener(simpleMsgListener);
            simpleMsgListener = null;
        }
        // Disposes the pending requests before the base class tears the view down.
        disposables.clear();
        super.onDestroyView();
    }

    /** A WeChat request bubble (CustomLinkMessageHolder) sent an answer or a new request. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefresh(ChatRefreshBean bean) {
        refresh();
    }

    /** "查看微信号" in an agreed bubble: the peer's WeChat, to copy. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckWechat(CheckWechatBean bean) {
        // Shows the wechat value carried by the event. The dialog's next action copies that value
        // to the clipboard and shows a short toast.
        OtherWechatDialog dialog = new OtherWechatDialog();
        dialog.setCallBack(new OtherWechatDialog.OnCallBack() {
            @Override
            public void onNext() {
                ADKSystemUtils.copyString(mContext, bean.getWechat());
                ToastUtil.showShort(mContext, "已复制");
            }

            @Override
            public void onDismiss() {

            }
        });
        // Reads sex from otherHomeBack, so this event needs getData to have stored a profile
        // first.
        dialog.setData(otherHomeBack.sex, bean.getWechat());
        dialog.show(getChildFragmentManager(), "wechat");
    }

    /**
     * Reloads the newest messages twice, at 1 s and at 3 s. Each pass calls loadMore(1) on the
     * layout's load-more handler and then scrollToEnd. The progress dialog opened here is closed
     * only by the second pass, so it stays up for about three seconds.
     */
    public void refresh() {
        CustomDialog.showProgressDialog(mContext);
        // Handler() binds to the calling thread's looper. The event handler above calls refresh on
        // the main thread, so the posted runs touch chatView there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                chatView.getMessageLayout().scrollToEnd();
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                chatView.getMessageLayout().scrollToEnd();
                CustomDialog.closeProgressDialog();
            }
        }, 3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // The base class inflates the layout. That view is returned even when the arguments are
        // missing, and the chat is then left unwired.
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }

        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        // For an id such as "x_y_7", lastIndexOf finds the last underscore and substring returns
        // "7". setUserId passes that value to the base class.
        if (chatInfo.getId().contains("_")) {
            userId = chatInfo.getId().substring(chatInfo.getId().lastIndexOf("_") + 1);
            setUserId(userId);
        }
        // Runs only when a ChatInfo exists, because initView hands chatInfo to the presenter and
        // to the chat view.
        initView();
        return baseView;
    }



    @Override
    protected void initView() {
        super.initView();
        // Both requests start at once and can finish in either order. getData leads on to
        // chatStatus1, which is what reveals the wechat button.
        getMine();
        getData();
        // Hidden until chatStatus1 finds a non-empty wechat value.
        titleBar.setWechatVisbile(false);
        titleBar.setWechatClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters rapid repeat taps. The progress dialog opened here is
                // closed by the reply handlers in wechatStatus.
                if (!ButtonUtils.isFastDoubleClick()) {
                    CustomDialog.showProgressDialog(mContext);
                    wechatStatus();
                }
            }
        });
        MessageRecyclerView messageRecyclerView = chatView.getMessageLayout();
        messageRecyclerView.setRightBubble(getActivity().getResources().getDrawable(
            R.drawable.chat_bubble_self_bg_lively));
        messageRecyclerView.setLeftBubble(getActivity().getResources().getDrawable(
            R.drawable.chat_bubble_other_bg_lively));
        // The peer's message text is drawn in an opaque light grey, ARGB 0xFFAAAAAA.
        messageRecyclerView.setLeftChatContentFontColor(0xFFAAAAAA);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick() && otherHomeBack != null) {
                    IMOtherDialog dialog = new IMOtherDialog();
                    // The menu label depends on the blackStates value from the last getData.
                    // The menu does not open until otherHomeBack is loaded.
                    if (otherHomeBack.blackStates == 0) {
                        dialog.setMsg("拉黑");
                    } else {
                        dialog.setMsg("解除拉黑");
                    }
                    dialog.setCallBack(new IMOtherDialog.OnCallBack() {
                        @Override
                        public void evalate() {
                            // Opens the progress dialog that chatStatus closes on any reply or
                            // error.
                            CustomDialog.showProgressDialog(mContext);
                            chatStatus();
                        }

                        @Override
                        public void black() {
                            // The same block request is sent for both menu labels. On success
                            // doblack calls getData, so the next menu shows the label that matches
                            // the new blackStates.
                            CustomDialog.showProgressDialog(mContext);
                            doblack();
                        }

                        @Override
                        public void report() {
                            // Starts the report screen with the peer's numeric id and a type of 2.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("id", otherHomeBack.id);
                            intent.putExtra("type", 2);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "other");
                }
            }
        });
        // From here on, presenter must be non-null, because it is passed to the chat view and
        // called directly.
        chatView.setPresenter(presenter);

        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);


        // Neither callback checks the sender, so any incoming one-to-one text or custom message
        // schedules the same two reload passes as refresh, at 1 s and 3 s, but without a progress
        // dialog.
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                        chatView.getMessageLayout().scrollToEnd();
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                        chatView.getMessageLayout().scrollToEnd();
                    }
                }, 3000);
            }

            @Override
            public void onRecvC2CCustomMessage(String s, V2TIMUserInfo v2TIMUserInfo, byte[] bytes) {
                // Custom messages, such as the apply bubbles, get the same two-pass reload as text
                // messages.
                super.onRecvC2CCustomMessage(s, v2TIMUserInfo, bytes);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                        chatView.getMessageLayout().scrollToEnd();
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                        chatView.getMessageLayout().scrollToEnd();
                    }
                }, 3000);
            }
        };
        V2TIMManagerImpl.getInstance().addSimpleMsgListener(simpleMsgListener);
    }

    /**
     * Must be called before the view is created, because initView calls setChatInfo on this
     * presenter and passes it to chatView.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }


    private void wechatStatus() {
        // Picks one of several outcomes from the chat status. An empty wechat value gives a toast,
        // and an unlockStatus other than 1 just closes the progress dialog. With unlockStatus 1, a
        // wechat_status other than 1 or a wechat_unlock_status of 1 shows the contact dialog.
        // Anything else applies for the contact and sends an apply message to the peer.
        getApiService().chatStatus(String.valueOf(otherHomeBack.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<ChatStatusBack> response) {
                    // A non-200 code closes the progress dialog and shows the server's msg.
                    if (response.code != 200) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, response.msg);
                        return;
                    }
                    // TextUtils.isEmpty treats both null and "" as empty, so either one ends the
                    // flow here with a toast.
                    if (TextUtils.isEmpty(response.data.wechat)) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, "对方暂无微信");
                    } else {
                        // For example, unlockStatus 1 with wechat_status 1 and
                        // wechat_unlock_status 0 goes to applyWechat. unlockStatus 1 with
                        // wechat_status 0 shows the contact at once.
                        if (response.data.unlockStatus == 1) {
                            if (response.data.wechat_status == 1) {
                                if (response.data.wechat_unlock_status == 1) {
                                    CustomDialog.closeProgressDialog();
                                    OtherWechatDialog dialog = new OtherWechatDialog();
                                    dialog.setCallBack(new OtherWechatDialog.OnCallBack() {
                                        @Override
                                        public void onNext() {
                                            ADKSystemUtils.copyString(mContext, response.data.wechat);
                                            ToastUtil.showShort(mContext, "已复制");
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    dialog.setData(otherHomeBack.sex, response.data.wechat);
                                    dialog.show(getChildFragmentManager(), "wechat");

                                } else {
                                    // Applies for the peer's contact. A 200 code builds and sends
                                    // the apply message. Any other code closes the progress dialog
                                    // and shows the server's msg.
                                    getApiService().applyWechat(String.valueOf(otherHomeBack.id))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<BaseResponse<ApplyWechatBack>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(BaseResponse<ApplyWechatBack> applyWechatBack) {
                                                if (applyWechatBack.code == 200) {
                                                    // The custom message body is Gson's JSON of a
                                                    // CustomHelloMessage. It holds businessID
                                                    // "send_apply", type "0", both sides' names and ids,
                                                    // the apply_id from the server and the version
                                                    // constant.
                                                    Gson gson = new Gson();
                                                    CustomHelloMessage helloMessage = new CustomHelloMessage();
                                                    helloMessage.businessID = "send_apply";
                                                    helloMessage.type = "0";
                                                    // mineback comes from getMine or getUserInfo and is
                                                    // read here without a null check, so it has to be
                                                    // loaded by now.
                                                    helloMessage.fromName = mineback.nickname;
                                                    helloMessage.fromId = mineback.imUserId;
                                                    helloMessage.toName = otherHomeBack.nickname;
                                                    helloMessage.toId = otherHomeBack.im_user_id;
                                                    helloMessage.apply_id = applyWechatBack.data.getApply_id();
                                                    // Uses the wechat value stored by chatStatus1, not
                                                    // the one in the status reply that led here.
                                                    helloMessage.wechat = chatStatusBack.wechat;
                                                    helloMessage.version = TUIChatConstants.version;
                                                    String customMessage = gson.toJson(helloMessage);
                                                    // String.getBytes without a charset uses the
                                                    // platform default, which is UTF-8 on Android.
                                                    V2TIMMessage message1 = V2TIMManager.getMessageManager()
                                                        .createCustomMessage(customMessage.getBytes());
                                                    // The arguments are the receiver (the peer's
                                                    // im_user_id), a null group id for a one-to-one
                                                    // message, the priority, the online-only flag, the
                                                    // offline push info and the callback.
                                                    V2TIMManager.getMessageManager().sendMessage(message1, String.valueOf(helloMessage.toId), null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                                        @Override
                                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                            // Both delayed runs reload the list and close the
                                                            // progress dialog, so the dialog goes away after
                                                            // about one second and the 3 s pass reloads again.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                                                                    chatView.getMessageLayout().scrollToEnd();
                                                                    CustomDialog.closeProgressDialog();
                                                                }
                                                            }, 1000);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    chatView.getMessageLayout().getLoadMoreHandler().loadMore(1);
                                                                    chatView.getMessageLayout().scrollToEnd();
                                                                    CustomDialog.closeProgressDialog();
                                                                }
                                                            }, 3000);
                                                        }

                                                        @Override
                                                        public void onError(int i, String s) {
                                                            // A send error only closes the progress dialog. No
                                                            // toast is shown.
                                                            CustomDialog.closeProgressDialog();
                                                        }

                                                        @Override
                                                        public void onProgress(int i) {

                                                        }
                                                    });
                                                } else {
                                                    CustomDialog.closeProgressDialog();
                                                    ToastUtil.showShort(mContext, applyWechatBack.msg);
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
                            } else {
                                CustomDialog.closeProgressDialog();
                                OtherWechatDialog dialog = new OtherWechatDialog();
                                dialog.setCallBack(new OtherWechatDialog.OnCallBack() {
                                    @Override
                                    public void onNext() {
                                        ADKSystemUtils.copyString(mContext, response.data.wechat);
                                        ToastUtil.showShort(mContext, "已复制");
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.setData(otherHomeBack.sex, response.data.wechat);
                                dialog.show(getChildFragmentManager(), "wechat");
                            }
                        } else {
                            // An unlockStatus other than 1 ends this flow without any message to
                            // the user.
                            CustomDialog.closeProgressDialog();
                        }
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


    /**
     * Loads the signed-in user's profile into mineback. A non-200 code or an error is only logged
     * and leaves the previous value, which is null until the first success.
     */
    private void getMine() {
        getApiService().userInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<MineBack>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<MineBack> response) {
                    Log.e("onNext", response.toString());
                    // The whole response is logged first, then only a 200 code replaces mineback.
                    if (response.code == 200) {
                        mineback = response.data;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("error", e.toString());
                }

                @Override
                public void onComplete() {

                }
            });
    }


    /**
     * Loads the peer's profile by userId. A 200 reply stores it and chains to chatStatus1, which
     * needs otherHomeBack.id. It runs at startup and again after a successful block or evaluation,
     * so blackStates and the wechat button follow the server.
     */
    private void getData() {
        getApiService().otherHome("" + userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<OtherHomeBack> response) {
                    Log.e("onNext", response.toString());
                    CustomDialog.closeProgressDialog();
                    if (response.code == 200) {
                        // otherHomeBack is set before chatStatus1 runs, because chatStatus1 builds
                        // its request from otherHomeBack.id.
                        otherHomeBack = response.data;
                        chatStatus1();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    CustomDialog.closeProgressDialog();
                    Log.e("error", e.toString());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Sends the block request for the peer's userId. No state is passed, and the result is read
     * back through getData after a 200 code.
     */
    private void doblack() {
        getApiService().black("" + userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse response) {
                    Log.e("onNext", response.toString());
                    CustomDialog.closeProgressDialog();
                    if (response.code == 200) {
                        ToastUtil.showShort(mContext, "操作成功");
                        getData();
                    } else {
                        ToastUtil.showShort(mContext, response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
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
     * Same status request as wechatStatus, but the result chooses between the evaluation dialog
     * and the unlock offer. A non-200 code only shows the server's msg.
     */
    private void chatStatus() {
        getApiService().chatStatus(String.valueOf(otherHomeBack.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<ChatStatusBack> response) {
                    // The progress dialog from the menu closes before any branch, so every outcome
                    // below starts without it.
                    CustomDialog.closeProgressDialog();
                    if (response.code != 200) {
                        ToastUtil.showShort(mContext, response.msg);
                        return;
                    }
                    // unlockStatus 1 goes straight to the evaluation dialog. Otherwise the offer
                    // dialog's next action opens the progress dialog and calls getUserInfo(2), and
                    // because the index is 2, a later unlock ends in the evaluation dialog rather
                    // than a new chat screen.
                    if (response.data.unlockStatus == 1) {
                        EvalateDialog dialog = new EvalateDialog();
                        dialog.setCallBack(new EvalateDialog.OnCallBack() {
                            @Override
                            public void onNext(float a, float b, float c, float d) {
                                CustomDialog.showProgressDialog(mContext);
                                evaluate(a, b, c, d);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        dialog.show(getChildFragmentManager(), "evalate");
                    } else {
                        OtherHomeChatDialog dialog = new OtherHomeChatDialog();
                        dialog.setCallBack(new OtherHomeChatDialog.OnCallBack() {
                            @Override
                            public void onNext() {
                                CustomDialog.showProgressDialog(mContext);
                                getUserInfo(2);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        // The offer dialog gets the peer's sex from otherHomeBack.
                        dialog.setSex(otherHomeBack.sex);
                        dialog.show(getChildFragmentManager(), "otherchat");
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

    /**
     * A status check made after each successful getData. It stores chatStatusBack and shows the
     * wechat button only when the reply carries a non-empty wechat value. Non-200 replies and
     * errors leave the button and chatStatusBack as they were.
     */
    private void chatStatus1() {
        getApiService().chatStatus(String.valueOf(otherHomeBack.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<ChatStatusBack> response) {
                    CustomDialog.closeProgressDialog();
                    // Only a 200 reply updates chatStatusBack and the button visibility.
                    if (response.code == 200) {
                        chatStatusBack = response.data;
                        if (!TextUtils.isEmpty(response.data.wechat)) {
                            titleBar.setWechatVisbile(true);
                            // Bundle.getInt returns 0 when "type" is absent, so only callers that
                            // pass type 1 get the automatic click, once per screen, which starts
                            // wechatStatus without a tap.
                            if (!wechatAutoClicked && getArguments().getInt("type") == 1) {
                                wechatAutoClicked = true;
                                titleBar.getWechat().performClick();
                            }
                        } else {
                            titleBar.setWechatVisbile(false);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    CustomDialog.closeProgressDialog();
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Sends the four dialog scores under fixed keys, each formatted by String.valueOf. For
     * example, 4.5f becomes "4.5" and 5f becomes "5.0".
     */
    private void evaluate(float a, float b, float c, float d) {
        Map<String, String> map = new HashMap<>();
        map.put("figure", String.valueOf(a));
        map.put("clothing", String.valueOf(b));
        map.put("amusing", String.valueOf(c));
        map.put("temperament", String.valueOf(d));
        getApiService().evaluate(""+userId, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse response) {
                    Log.e("onNext", response.toString());
                    CustomDialog.closeProgressDialog();
                    // A 200 code shows a toast and calls getData, which refreshes otherHomeBack
                    // and, through chatStatus1, the wechat button.
                    if (response.code == 200) {
                        ToastUtil.showShort(mContext, "操作成功");
                        getData();

                    } else {
                        ToastUtil.showShort(mContext, response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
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
     * Refreshes mineback, then requests the chat status whatever the user-info code was, because
     * flatMap runs for every user-info reply. A 200 status with unlockStatus 1 opens evaluation.
     * Otherwise, when mineback is loaded, the unlock dialog offers membership, a member unlock or
     * a balance unlock, and the unlocks pass index on. If mineback is still null, nothing is shown
     * beyond closing the progress dialog.
     */
    private void getUserInfo(final int index) {
        // Fetch user info and handle it on the main thread
        getApiService().userInfo()
            .subscribeOn(Schedulers.io())  // Process the request on the IO thread
            .observeOn(AndroidSchedulers.mainThread())  // First handling on main thread
            .doOnNext(userInfoResponse -> {
                // A non-200 user-info code keeps the previous mineback, and the chain still goes
                // on to the status request.
                if (userInfoResponse.code == 200) {
                    mineback = userInfoResponse.data;  // Save user data on main thread
                }
            })
            // Then, further operations on the IO thread
            .observeOn(Schedulers.io())
            .flatMap(userInfoResponse -> getApiService().chatStatus(String.valueOf(otherHomeBack.id)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse<ChatStatusBack> response) {
                    Log.e("onNext", response.toString());
                    // Errors from either request in the chain arrive in onError below, which also
                    // closes the progress dialog.
                    CustomDialog.closeProgressDialog();
                    if (response.code == 200) {
                        if (response.data.unlockStatus == 1) {
                            EvalateDialog dialog = new EvalateDialog();
                            dialog.setCallBack(new EvalateDialog.OnCallBack() {
                                @Override
                                public void onNext(float a, float b, float c, float d) {
                                    CustomDialog.showProgressDialog(mContext);
                                    evaluate(a, b, c, d);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            dialog.show(getChildFragmentManager(), "evalate");
                        } else if (mineback != null) {
                            // The dialog receives the full status object together with the user's
                            // isVip flag.
                            ChatStatusDialog dialog = new ChatStatusDialog();
                            dialog.setStatus(response.data, mineback.isVip);
                            dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                @Override
                                public void onVip() {
                                    // Opens the membership screen. This option makes no unlock
                                    // request.
                                    startActivity(new Intent(mContext, MyMemberActivity.class));
                                }

                                @Override
                                public void onVipCount() {
                                    CustomDialog.showProgressDialog(mContext);
                                    // Both unlock options reopen the progress dialog, and the
                                    // unlock call closes it on its reply.
                                    unlockVip(index);
                                }

                                @Override
                                public void onDiamonds() {
                                    CustomDialog.showProgressDialog(mContext);
                                    unlockBalance(index);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            dialog.show(getChildFragmentManager(), "chatstatus");
                        }

                    } else {
                        ToastUtil.showShort(mContext, response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("error", e.toString());
                    CustomDialog.closeProgressDialog();

                    ToastUtil.showShort(mContext, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }




    /**
     * Requests a balance unlock for the peer, sent as "recipient" set to otherHomeBack.id. On a
     * 200 code, index 1 opens a new one-to-one chat screen. Any other index, such as the 2 passed
     * from chatStatus, opens the evaluation dialog. A non-200 code shows the server's msg.
     */
    private void unlockBalance(int index) {
        Map<String, String> map = new HashMap<>();
        map.put("recipient", String.valueOf(otherHomeBack.id));
        getApiService().unlockBalance(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse response) {
                    Log.e("onNext", response.toString());
                    CustomDialog.closeProgressDialog();
                    if (response.code == 200) {
                        if (index == 1) {
                            Bundle bundle = new Bundle();
                            // chatType 1 and the chat id, name and face url are put in the bundle
                            // for the screen registered as "TUIC2CChatActivity", which
                            // TUICore.startActivity opens by that name.
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", otherHomeBack.im_user_id);
                            bundle.putString("chatName", otherHomeBack.nickname);
                            bundle.putString("faceUrl", otherHomeBack.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        } else {
                            EvalateDialog dialog = new EvalateDialog();
                            dialog.setCallBack(new EvalateDialog.OnCallBack() {
                                @Override
                                public void onNext(float a, float b, float c, float d) {
                                    CustomDialog.showProgressDialog(mContext);
                                    evaluate(a, b, c, d);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            dialog.show(getChildFragmentManager(), "evalate");
                        }

                    } else {
                        ToastUtil.showShort(mContext, response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("onNext", e.getMessage());
                    CustomDialog.closeProgressDialog();
                    ToastUtil.showShort(mContext, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Requests a member unlock instead of a balance unlock. The reply handling, including the
     * split on index and the evaluation dialog, is the same as in unlockBalance.
     */
    private void unlockVip(int index) {
        Map<String, String> map = new HashMap<>();
        map.put("recipient", String.valueOf(otherHomeBack.id));
        getApiService().unlockVip(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseResponse response) {
                    Log.e("onNext", response.toString());
                    CustomDialog.closeProgressDialog();
                    if (response.code == 200) {
                        // Index 1 opens a new chat screen with the peer, and any other value shows
                        // the evaluation dialog, whose next action calls evaluate.
                        if (index == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);
                            bundle.putString("chatId", otherHomeBack.im_user_id);
                            bundle.putString("chatName", otherHomeBack.nickname);
                            bundle.putString("faceUrl", otherHomeBack.img);
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        } else {
                            EvalateDialog dialog = new EvalateDialog();
                            dialog.setCallBack(new EvalateDialog.OnCallBack() {
                                @Override
                                public void onNext(float a, float b, float c, float d) {
                                    CustomDialog.showProgressDialog(mContext);
                                    evaluate(a, b, c, d);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            dialog.show(getChildFragmentManager(), "evalate");
                        }
                    } else {
                        ToastUtil.showShort(mContext, response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("onNext", e.getMessage());
                    CustomDialog.closeProgressDialog();

                    ToastUtil.showShort(mContext, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }


}

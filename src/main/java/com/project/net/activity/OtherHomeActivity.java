/*
 * Shows another user's profile and turns its buttons into server calls. The screen has a header,
 * verification badges, tag chips, introduction chips, evaluation stars and a horizontal photo
 * strip; its actions are chat, WeChat, evaluate, like, block and report. The profile first comes
 * from the intent and is drawn by setData; getData later replaces it from the server after a block
 * or an evaluation. The viewer's own profile (mineback) is loaded on each resume and by
 * getUserInfo, and it gates photo taps and the unlock dialogs. Every request runs on the io
 * scheduler, delivers on the main thread and registers its Disposable in one CompositeDisposable
 * that onDestroy disposes.
 */
package com.project.net.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.project.net.R;
import com.project.net.adapter.MineImageAdapter;
import com.project.net.adapter.OtherFlexboxAdapter;
import com.project.net.adapter.OtherMineFlexboxAdapter;
import com.project.net.base.BaseActivity;
import com.project.net.databinding.AcOtherhomeBinding;
import com.project.net.dialog.ChatStatusDialog;
import com.project.net.dialog.EvalateDialog;
import com.project.net.dialog.OtherHomeChatDialog;
import com.project.net.dialog.OtherHomeDialog;
import com.project.net.dialog.OtherWechatDialog;
import com.project.net.dialog.PhotoRedDialog;
import com.project.net.dialog.WechatHideDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.responsebean.EmptyBean;
import com.project.net.responsebean.LikeBack;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.responsebean.OtherPhotoBack;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OtherHomeActivity extends BaseActivity<AcOtherhomeBinding> {
    /**
     * Tag chip adapter, created anew on every setData call over the tagBeans list.
     */
    OtherFlexboxAdapter otherFlexboxAdapter;
    /**
     * Introduction chip adapter, created anew on every setData call over mineProfileBeans.
     */
    OtherMineFlexboxAdapter mineFlexboxAdapter;
    /**
     * Id of the viewed user, read from the "id" extra (0 if absent). It is the path argument for
     * black, evaluate, like, otherPhotos and otherHome. Chat status, unlock and report use
     * otherHomeBack.id instead.
     */
    int userId;
    /**
     * Profile being shown. It starts as the "bean" extra and is replaced only by a successful
     * getData. Most click handlers and setData read it without a null check, so it must be present
     * before any of them run.
     */
    private OtherHomeBack otherHomeBack;
    /**
     * Replaced as a whole by each successful getPhotos. The same list is given to imageAdapter and
     * passed to BrowseOtherActivity, so tap positions index into it.
     */
    List<OtherPhotoBack> mineImageBeans = new ArrayList<>();
    MineImageAdapter imageAdapter = new MineImageAdapter();
    /**
     * After setData this refers to otherHomeBack.introduce itself, not to a copy.
     */
    List<OtherHomeBack.Introduce> mineProfileBeans = new ArrayList<>();
    /**
     * Cleared and refilled by setData. It is also handed to BrowseOtherActivity, so it reflects
     * the profile as of the last setData.
     */
    List<OtherHomeBack.MyTypeDTO> tagBeans = new ArrayList<>();
    /**
     * Viewer's own profile (balance, isVip). It stays null until a userInfo call answers with code
     * 200, and a later failure leaves the old value in place.
     */
    private MineBack mineback;
    /**
     * Position of the last tapped photo. getPhotos(2) reads it after an unlock to open the browser
     * at that same photo.
     */
    private int index;
    /**
     * Collects every request's Disposable so all pending calls can be cancelled together in
     * onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        userId = getIntent().getIntExtra("id", 0);
        otherHomeBack = (OtherHomeBack) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initView() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.imageRecycler.setLayoutManager(mLayoutManager);
        mViewBinding.imageRecycler.setAdapter(imageAdapter);
        // Photo taps do nothing until mineback has loaded, because both the pay dialog and
        // jumpNext read the viewer's balance and VIP flag. For example, amount 0 opens the
        // browser; amount 5 with isPaid 0 shows the pay dialog; amount 5 with isPaid 1 opens the
        // browser.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mineback == null) {
                return;
            }
            // Stored before any branch so that an unlock finished later by getPhotos(2) can reopen
            // at this photo.
            index = position;
            if (mineImageBeans.get(position).amount > 0) {
                if (mineImageBeans.get(position).isPaid == 0) {
                    PhotoRedDialog dialog = new PhotoRedDialog();
                    dialog.setCallBack(new PhotoRedDialog.OnCallBack() {
                        @Override
                        public void onDiamonds() {
                            // This progress dialog stays up through unlockImg. It is closed by
                            // unlockImg's failure paths or by the getPhotos(2) that a successful
                            // unlock triggers.
                            CustomDialog.showProgressDialog(mContext);
                            unlockImg(mineImageBeans.get(position).id);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    // The dialog is told the photo, the viewed user's sex and the viewer's
                    // balance.
                    dialog.setStatus(mineImageBeans.get(position), otherHomeBack.sex, mineback.balance);
                    dialog.show(getSupportFragmentManager(), "red");
                } else {
                    jumpNext(position);
                }
            } else {
                jumpNext(position);
            }
        });
        mViewBinding.ivBack.setOnClickListener(v -> {
            // isFastDoubleClick filters repeated taps here and in the other handlers, so one tap
            // starts one action or request.
            if (!ButtonUtils.isFastDoubleClick()) finish();

        });
        // The icon flips at once from the current likeStates. The like() response then sets the
        // final icon from operation_type and stores it in otherHomeBack.likeStates; otherwise the
        // icon is restored from likeStates.
        mViewBinding.ivLike.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (otherHomeBack.likeStates == 1) {
                    mViewBinding.ivLike.setImageResource(R.drawable.ic_other_like);
                } else {
                    mViewBinding.ivLike.setImageResource(R.drawable.ic_other_liked);
                }
                like();
            }
        });
        // Chat first refreshes the viewer profile and then checks chat status, chained in
        // getUserInfo(1). The progress dialog opened here is closed in that chain's onNext or
        // onError.
        mViewBinding.llChat.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                getUserInfo(1);
            }
        });
        // WeChat goes straight to chatStatus with type 3 and relies on whatever mineback is
        // already loaded.
        mViewBinding.llWechat.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                chatStatus(3);
            }
        });
        // Evaluate goes to chatStatus with type 2; if the chat is still locked, that path later
        // passes through getUserInfo(2).
        mViewBinding.llEvalate.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                chatStatus(2);
            }
        });
        mViewBinding.ivOther.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                OtherHomeDialog dialog = new OtherHomeDialog();
                // The menu label depends on blackStates: 0 gives the block wording, any other
                // value gives the unblock wording. Both labels call the same doblack request, and
                // getData then reloads blackStates from the server.
                if (otherHomeBack.blackStates == 0) {
                    dialog.setMsg("拉黑");
                } else {
                    dialog.setMsg("解除拉黑");
                }
                dialog.setCallBack(new OtherHomeDialog.OnCallBack() {
                    @Override
                    public void black() {
                        CustomDialog.showProgressDialog(mContext);
                        doblack();
                    }

                    @Override
                    public void report() {
                        // The report screen receives the profile's own id and type 2.
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("id", otherHomeBack.id);
                        intent.putExtra("type", 2);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "other");
            }

        });

        // Introduction chips flow in rows and wrap to new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mViewBinding.mineRecycler.setHasFixedSize(true);
        mViewBinding.mineRecycler.setLayoutManager(flexboxLayoutManager);

        // A second manager is created because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setAlignItems(AlignItems.STRETCH);
        mViewBinding.tagRecycler.setHasFixedSize(true);
        mViewBinding.tagRecycler.setLayoutManager(flexboxLayoutManager2);
    }

    /**
     * Opens the photo browser at a given position. The caller must already have checked that
     * mineback is non-null. The photo list and tag list are passed as the live lists, cast to
     * Serializable; getPhotos(2) builds the same intent.
     */
    private void jumpNext(int position) {
        Intent intent = new Intent(mContext, BrowseOtherActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("isVip", mineback.isVip);
        intent.putExtra("userId", userId);
        intent.putExtra("money", mineback.balance);
        intent.putExtra("list", (Serializable) mineImageBeans);
        intent.putExtra("tagBean", (Serializable) tagBeans);
        startActivity(intent);
    }

    @Override
    protected void bodyMethod() {
        setData();
        getPhotos(1);
    }

    /**
     * Checks the chat and unlock state for the viewed user and branches on the caller's type: 2 is
     * evaluate, 3 is WeChat. Failures show the server message or the exception message in a toast.
     */
    private void chatStatus(int type) {
        getApiService().chatStatus(String.valueOf(otherHomeBack.id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ChatStatusBack> stringBaseResponse) {
                        // The progress dialog is closed before branching, so each dialog opened
                        // below appears without it.
                        CustomDialog.closeProgressDialog();
                        if (stringBaseResponse.code != 200) {
                            ToastUtil.showShort(mContext, stringBaseResponse.msg);
                            return;
                        }
                        // Evaluate: an unlocked status opens the rating dialog directly. Otherwise
                        // a prompt is shown whose confirm runs getUserInfo(2), which checks the
                        // status again and offers the unlock dialog.
                        if (type == 2) {
                            if (stringBaseResponse.data.unlockStatus == 1) {
                                EvalateDialog dialog = new EvalateDialog();
                                dialog.setCallBack(new EvalateDialog.OnCallBack() {
                                    @Override
                                    public void onNext(float figure, float clothing, float amusing, float temperament) {
                                        CustomDialog.showProgressDialog(mContext);
                                        evaluate(figure, clothing, amusing, temperament);
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "evalate");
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
                                dialog.setSex(otherHomeBack.sex);
                                dialog.show(getSupportFragmentManager(), "otherchat");
                            }
                        } else {
                            // WeChat with an empty id only shows a toast; no unlock is offered.
                            if (TextUtils.isEmpty(stringBaseResponse.data.wechat)) {
                                ToastUtil.showShort(mContext, "对方暂无微信");
                            } else {
                                // Unlocked and wechat_status 1 shows WechatHideDialog, which
                                // offers chat instead of the id. Unlocked with any other
                                // wechat_status shows the id in OtherWechatDialog with a copy
                                // action.
                                if (stringBaseResponse.data.unlockStatus == 1) {
                                    if (stringBaseResponse.data.wechat_status == 1) {
                                        WechatHideDialog dialog = new WechatHideDialog();
                                        dialog.setCallBack(new WechatHideDialog.OnCallBack() {
                                            @Override
                                            public void onNext() {
                                                // Unlike the other chat launches, this bundle also
                                                // carries his_sex and type 1.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("chatType", 1);
                                                bundle.putString("chatId", otherHomeBack.im_user_id);
                                                bundle.putString("chatName", otherHomeBack.nickname);
                                                bundle.putInt("his_sex", otherHomeBack.sex);
                                                bundle.putString("faceUrl", otherHomeBack.img);
                                                bundle.putInt("type", 1);
                                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                                            }

                                            @Override
                                            public void onDismiss() {

                                            }
                                        });
                                        dialog.setData(otherHomeBack.sex);
                                        dialog.show(getSupportFragmentManager(), "wechathide");
                                    } else {
                                        OtherWechatDialog dialog = new OtherWechatDialog();
                                        dialog.setCallBack(new OtherWechatDialog.OnCallBack() {
                                            @Override
                                            public void onNext() {
                                                // The text copied is the id from this response,
                                                // captured when the callback was created.
                                                ADKSystemUtils.copyString(mContext, stringBaseResponse.data.wechat);
                                                ToastUtil.showShort(mContext, "已复制");
                                            }

                                            @Override
                                            public void onDismiss() {

                                            }
                                        });
                                        dialog.setData(otherHomeBack.sex, stringBaseResponse.data.wechat);
                                        dialog.show(getSupportFragmentManager(), "wechat");
                                    }
                                } else {
                                    // The lock dialog needs the viewer's VIP flag, so without a
                                    // loaded profile only a toast is shown.
                                    if (mineback == null) {
                                        ToastUtil.showShort(mContext, "获取用户信息失败");
                                        return;
                                    }
                                    ChatStatusDialog dialog = new ChatStatusDialog();
                                    dialog.setStatus(stringBaseResponse.data, mineback.isVip);
                                    dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                        @Override
                                        public void onVip() {
                                            startActivity(new Intent(mContext, MyMemberActivity.class));
                                        }

                                        @Override
                                        public void onVipCount() {
                                            CustomDialog.showProgressDialog(mContext);
                                            // Here type is 3, so a successful unlock only shows a
                                            // success toast; the user has to tap WeChat again to
                                            // see the id.
                                            unlockVip(type);
                                        }

                                        @Override
                                        public void onDiamonds() {
                                            CustomDialog.showProgressDialog(mContext);
                                            unlockBalance(type);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), "chatstatus");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the progress dialog and shows the exception message; no dialog is
                        // opened.
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Refreshes the viewer profile in the background without any UI. Only a 200 response
     * overwrites mineback; errors are only logged.
     */
    private void getMine() {
        getApiService().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> stringBaseResponse) {
                        Log.e("onNext", stringBaseResponse.toString());
                        if (stringBaseResponse.code == 200) {
                            mineback = stringBaseResponse.data;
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
     * Runs userInfo and then chatStatus as one chain. type 1 means chat and type 2 means evaluate.
     * The userInfo result is used only by doOnNext to update mineback; flatMap ignores it and
     * issues the chat status request. An error in either call ends the chain in onError, and
     * chatStatus is not requested if userInfo fails.
     */
    private void getUserInfo(int type) {
        getApiService().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(stringBaseResponse -> {
                    if (stringBaseResponse.code == 200) {
                        mineback = stringBaseResponse.data;
                    }
                }).observeOn(Schedulers.io())
                .flatMap(baseResponse -> getApiService().chatStatus(String.valueOf(otherHomeBack.id)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChatStatusBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ChatStatusBack> stringBaseResponse) {
                        Log.e("onNext", stringBaseResponse.toString());
                        CustomDialog.closeProgressDialog();
                        // Only the chat-status code is checked here. A non-200 userInfo response
                        // leaves mineback as it was; without a profile yet, the lock dialog is
                        // not shown.
                        if (stringBaseResponse.code == 200) {
                            // Unlocked: type 1 opens the chat screen through TUICore, and type 2
                            // opens the rating dialog.
                            if (stringBaseResponse.data.unlockStatus == 1) {
                                if (type == 1) {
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
                                        public void onNext(float figure, float clothing, float amusing, float temperament) {
                                            CustomDialog.showProgressDialog(mContext);
                                            evaluate(figure, clothing, amusing, temperament);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), "evalate");
                                }
                            } else {
                                if (mineback == null) {
                                    ToastUtil.showShort(mContext, "获取用户信息失败");
                                    return;
                                }
                                ChatStatusDialog dialog = new ChatStatusDialog();
                                // The lock dialog shows the status data and whether the viewer is
                                // a VIP; its callbacks pass the original type on to the unlock
                                // calls.
                                dialog.setStatus(stringBaseResponse.data, mineback.isVip);
                                dialog.setCallBack(new ChatStatusDialog.OnCallBack() {
                                    @Override
                                    public void onVip() {
                                        startActivity(new Intent(mContext, MyMemberActivity.class));
                                    }

                                    @Override
                                    public void onVipCount() {
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockVip(type);
                                    }

                                    @Override
                                    public void onDiamonds() {
                                        CustomDialog.showProgressDialog(mContext);
                                        unlockBalance(type);
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "chatstatus");
                            }
                        } else {
                            ToastUtil.showShort(mContext, stringBaseResponse.msg);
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
     * Unlocks with the viewer's balance for recipient otherHomeBack.id. On code 200 it continues
     * the action: type 1 opens chat, type 2 opens the rating dialog and type 3 shows a success
     * toast. Any other code shows the server message.
     */
    private void unlockBalance(int type) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("recipient", String.valueOf(otherHomeBack.id));
        getApiService().unlockBalance(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The same onNext and onError pattern is used by unlockVip; only the request and
                // response type differ.
                Log.e("onNext", baseResponse.toString());
                CustomDialog.closeProgressDialog();
                if (baseResponse.code == 200) {
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        bundle.putString("chatId", otherHomeBack.im_user_id);
                        bundle.putString("chatName", otherHomeBack.nickname);
                        bundle.putString("faceUrl", otherHomeBack.img);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else if (type == 2) {
                        EvalateDialog dialog = new EvalateDialog();
                        dialog.setCallBack(new EvalateDialog.OnCallBack() {
                            @Override
                            public void onNext(float figure, float clothing, float amusing, float temperament) {
                                CustomDialog.showProgressDialog(mContext);
                                evaluate(figure, clothing, amusing, temperament);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        dialog.show(getSupportFragmentManager(), "evalate");
                    } else if (type == 3) {
                        ToastUtil.showShort(mContext, "解锁成功");
                    }
                } else {
                    ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Same flow as unlockBalance but uses the VIP unlock request. The list in the response body is
     * not read; only code and msg matter.
     */
    private void unlockVip(int type) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("recipient", String.valueOf(otherHomeBack.id));
        getApiService().unlockVip(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<EmptyBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<List<EmptyBean>> baseResponse) {
                Log.e("onNext", baseResponse.toString());
                CustomDialog.closeProgressDialog();
                if (baseResponse.code == 200) {
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        bundle.putString("chatId", otherHomeBack.im_user_id);
                        bundle.putString("chatName", otherHomeBack.nickname);
                        bundle.putString("faceUrl", otherHomeBack.img);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else if (type == 2) {
                        EvalateDialog dialog = new EvalateDialog();
                        dialog.setCallBack(new EvalateDialog.OnCallBack() {
                            @Override
                            public void onNext(float figure, float clothing, float amusing, float temperament) {
                                CustomDialog.showProgressDialog(mContext);
                                evaluate(figure, clothing, amusing, temperament);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        dialog.show(getSupportFragmentManager(), "evalate");
                    } else if (type == 3) {
                        ToastUtil.showShort(mContext, "解锁成功");
                    }
                } else {
                    ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Sends the block request with userId; the server decides the new block state. On code 200 it
     * shows a toast and reloads the whole profile through getData, so blackStates and the menu
     * label follow the server.
     */
    private void doblack() {
        getApiService().black(userId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                Log.e("onNext", baseResponse.toString());
                CustomDialog.closeProgressDialog();
                if (baseResponse.code == 200) {
                    ToastUtil.showShort(mContext, "操作成功");
                    getData();
                } else {
                    ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Sends the four ratings as decimal strings, for example 4.5f becomes "4.5". On code 200 it
     * reloads the profile, so the score and star bars show the new aggregate.
     */
    private void evaluate(float figure, float clothing, float amusing, float temperament) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("figure", String.valueOf(figure));
        stringMap.put("clothing", String.valueOf(clothing));
        stringMap.put("amusing", String.valueOf(amusing));
        stringMap.put("temperament", String.valueOf(temperament));
        getApiService().evaluate(userId + "", stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                Log.e("onNext", baseResponse.toString());
                CustomDialog.closeProgressDialog();
                if (baseResponse.code == 200) {
                    ToastUtil.showShort(mContext, "操作成功");
                    getData();
                } else {
                    ToastUtil.showShort(mContext, baseResponse.msg);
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
     * Redraws the like icon from the stored likeStates. It is used to undo the early flip made by
     * the click handler when the request fails.
     */
    private void showLikeState() {
        mViewBinding.ivLike.setImageResource(otherHomeBack.likeStates == 1 ? R.drawable.ic_other_liked : R.drawable.ic_other_like);
    }

    /**
     * Sends a like request for userId and reads operation_type from the response. The click
     * handler does not open a progress dialog for this request. A non-200 code only restores the
     * icon, with no toast.
     */
    private void like() {
        getApiService().like(userId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<LikeBack>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<LikeBack> stringBaseResponse) {
                Log.e("onNext", stringBaseResponse.toString());
                if (stringBaseResponse.code == 200) {
                    if (stringBaseResponse.data.getOperation_type() == 1) {
                        mViewBinding.ivLike.setImageResource(R.drawable.ic_other_liked);
                    } else {
                        mViewBinding.ivLike.setImageResource(R.drawable.ic_other_like);
                    }
                    // Stores 1 for operation_type 1 and 0 for any other value. This keeps the next
                    // click's early flip and showLikeState consistent with the server.
                    otherHomeBack.likeStates = stringBaseResponse.data.getOperation_type() == 1 ? 1 : 0;
                    // Posts the plain string "likeRefresh" on the default EventBus for any
                    // subscriber that takes String events.
                    EventBus.getDefault().post("likeRefresh");
                } else {
                    showLikeState();
                }
            }

            @Override
            public void onError(Throwable e) {
                showLikeState();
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
     * Loads the viewed user's photos. type 1 only refreshes the strip; type 2 follows an unlock
     * and also opens the browser at index. A non-200 code changes nothing and shows no toast;
     * errors are only logged.
     */
    private void getPhotos(int type) {
        getApiService().otherPhotos(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<OtherPhotoBack>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<List<OtherPhotoBack>> stringBaseResponse) {
                CustomDialog.closeProgressDialog();
                if (stringBaseResponse.code == 200) {
                    // The server list replaces the field, so the adapter and a later jumpNext both
                    // see the new list and its updated isPaid values.
                    mineImageBeans = stringBaseResponse.data;
                    imageAdapter.setList(mineImageBeans);
                    // An empty list shows the empty-state text in place of the strip.
                    if (mineImageBeans.size() == 0) {
                        mViewBinding.tvEmpty1.setVisibility(View.VISIBLE);
                        mViewBinding.imageRecycler.setVisibility(View.GONE);
                    } else {
                        mViewBinding.tvEmpty1.setVisibility(View.GONE);
                        mViewBinding.imageRecycler.setVisibility(View.VISIBLE);
                    }
                    // Type 2 is reached only through the tap handler, which already required
                    // mineback, so reading its fields here relies on that earlier check.
                    if (type == 2) {
                        Intent intent = new Intent(mContext, BrowseOtherActivity.class);
                        intent.putExtra("index", index);
                        intent.putExtra("isVip", mineback.isVip);
                        intent.putExtra("userId", userId);
                        intent.putExtra("money", mineback.balance);
                        intent.putExtra("list", (Serializable) mineImageBeans);
                        intent.putExtra("tagBean", (Serializable) tagBeans);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("error", e.toString());
                CustomDialog.closeProgressDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads the profile for userId. On code 200 it swaps in the new bean and redraws everything
     * through setData. Any other code shows the server message and keeps the old bean on screen.
     */
    private void getData() {
        getApiService().otherHome(userId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<OtherHomeBack>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<OtherHomeBack> stringBaseResponse) {
                Log.e("onNext", stringBaseResponse.toString());
                CustomDialog.closeProgressDialog();
                if (stringBaseResponse.code == 200) {
                    otherHomeBack = stringBaseResponse.data;
                    setData();
                } else {
                    ToastUtil.showShort(mContext, stringBaseResponse.msg);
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
     * Draws every profile-dependent view from otherHomeBack and can be called again after getData.
     * Tag chips are built in a fixed order: age, industry, smoking, nature, height/weight, city
     * with distance, constellation, then the server's myType list. Both chip adapters are
     * recreated on each call.
     */
    private void setData() {

        // ai_attestation 1 shows both llTag2 and the ivReal mark. id_attestation drives llTag1
        // separately.
        if (otherHomeBack.ai_attestation == 1) {
            mViewBinding.llTag2.setVisibility(View.VISIBLE);
            mViewBinding.ivReal.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llTag2.setVisibility(View.GONE);
            mViewBinding.ivReal.setVisibility(View.GONE);
        }
        if (otherHomeBack.id_attestation == 1) {
            mViewBinding.llTag1.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llTag1.setVisibility(View.GONE);
        }
        // login_states 1 gives the online text with white text and a green dot; any other value
        // gives the offline text, gray.
        if (otherHomeBack.login_states == 1) {
            mViewBinding.tvStatus.setText("在线");
            mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.ivTag.setBackgroundResource(R.drawable.shape_round_green);
        } else {
            mViewBinding.tvStatus.setText("离线");
            mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.gray_969799));
            mViewBinding.ivTag.setBackgroundResource(R.drawable.shape_round_gray);
        }
        mViewBinding.tvName.setText(otherHomeBack.nickname);
        Glide.with(mContext).load(otherHomeBack.img).into(mViewBinding.ivTop);
        mViewBinding.tvPhototag.setText(otherHomeBack.sex == 1 ? "他的相册" : "她的相册");
        // Cleared first so that repeated setData calls do not append a second copy of the chips.
        tagBeans.clear();
        // The return value is discarded; the call is kept only for any effect it has on the bean.
        otherHomeBack.getPrivacyList();
        OtherHomeBack.MyTypeDTO.TypeDTO typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
        OtherHomeBack.MyTypeDTO mineTag = new OtherHomeBack.MyTypeDTO();
        // %d needs an integer age; for example 25 becomes "25岁". The age chip is always added
        // first.
        typeDTO.name = String.format("%d岁", otherHomeBack.age);
        mineTag.type = typeDTO;
        tagBeans.add(mineTag);
        // A field chip is added only when its text is non-empty and the matching privacy flag does
        // not hide it. The same rule is used for smoking and nature below.
        if(!TextUtils.isEmpty(otherHomeBack.industry)&&!otherHomeBack.isHideIndustry()){
            typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
            mineTag = new OtherHomeBack.MyTypeDTO();
            typeDTO.name = otherHomeBack.industry;
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }
        if(!TextUtils.isEmpty(otherHomeBack.smoking)&&!otherHomeBack.isHideSmoking()) {
            typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
            mineTag = new OtherHomeBack.MyTypeDTO();
            typeDTO.name = otherHomeBack.smoking;
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }
        if(!TextUtils.isEmpty(otherHomeBack.nature)&&!otherHomeBack.isHideNature()) {
            typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
            mineTag = new OtherHomeBack.MyTypeDTO();
            typeDTO.name = otherHomeBack.nature;
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }
        // Height and weight share one chip. For example, "170" and "55" give "170cm/55kg"; only
        // height gives "170cm"; with both empty or hidden, no chip is added. The unit is appended
        // first, and the emptiness check on the raw field then decides whether the string is kept.
        String height = otherHomeBack.height + "cm";
        String weight = otherHomeBack.weight + "kg";
        if (TextUtils.isEmpty(otherHomeBack.height)||otherHomeBack.isHideHeight()) {
            height = "";
        }
        if (TextUtils.isEmpty(otherHomeBack.weight)||otherHomeBack.isHideWeight()) {
            weight = "";
        }
        String mine = "";
        if (!TextUtils.isEmpty(height)) {
            mine = mine + height;
        }
        if (!TextUtils.isEmpty(weight)) {
            if (!TextUtils.isEmpty(height)) {
                mine = mine + "/";
            }
            mine = mine + weight;
        }
        if (!TextUtils.isEmpty(mine)) {
            typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
            mineTag = new OtherHomeBack.MyTypeDTO();
            typeDTO.name = mine;
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }
        // The city chip needs a city, a distance and a visible hometown; for example, a city "X"
        // and distance "3km" give "X•3km".
        typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
        if(!TextUtils.isEmpty(otherHomeBack.city)&&!TextUtils.isEmpty(otherHomeBack.distance)&&!otherHomeBack.isHideHometown()){
            typeDTO.name = String.format("%s•%s", otherHomeBack.city, otherHomeBack.distance);
            mineTag = new OtherHomeBack.MyTypeDTO();
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }

        // Constellation has no privacy flag here; it is shown whenever it is non-empty.
        if(!TextUtils.isEmpty(otherHomeBack.constellation)) {
            typeDTO = new OtherHomeBack.MyTypeDTO.TypeDTO();
            mineTag = new OtherHomeBack.MyTypeDTO();
            typeDTO.name = otherHomeBack.constellation;
            mineTag.type = typeDTO;
            tagBeans.add(mineTag);
        }
        // The server's own tag list goes after the chips built locally, so its entries always come
        // last.
        tagBeans.addAll(otherHomeBack.myType);
        otherFlexboxAdapter = new OtherFlexboxAdapter(mContext, tagBeans);
        mViewBinding.tagRecycler.setAdapter(otherFlexboxAdapter);
        // The like icon is redrawn from the bean, which undoes any flip left by an unfinished like
        // request.
        if (otherHomeBack.likeStates == 1) {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_other_liked);
        } else {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_other_like);
        }
        if (!TextUtils.isEmpty(otherHomeBack.introduction)) {
            mViewBinding.tvMe.setText(otherHomeBack.introduction);
        } else {
            mViewBinding.tvMe.setText("暂无数据");
        }
        // This refers to the bean's own introduce list, so the blank entries removed below are
        // also removed from otherHomeBack.introduce.
        mineProfileBeans = otherHomeBack.introduce;
        // Removes items whose view text is empty. For example, ["a","","","b"] gives "" removed at
        // i=1, then i goes back to 0 and up to 1 again, the second "" is removed, and the result
        // is ["a","b"].
        for (int i = 0; i < mineProfileBeans.size(); i++) {
            if (TextUtils.isEmpty(mineProfileBeans.get(i).view)) {
                mineProfileBeans.remove(i);
                // stay on this index, the next item has moved into it
                i--;
            }
        }
        mineFlexboxAdapter = new OtherMineFlexboxAdapter(mContext, mineProfileBeans);
        if (mineProfileBeans.size() == 0) {
            mViewBinding.tvEmpty2.setVisibility(View.VISIBLE);
            mViewBinding.mineRecycler.setVisibility(View.GONE);
        } else {
            mViewBinding.tvEmpty2.setVisibility(View.GONE);
            mViewBinding.mineRecycler.setVisibility(View.VISIBLE);
        }
        mViewBinding.mineRecycler.setAdapter(mineFlexboxAdapter);
        // evaluate must be non-null. MessageFormat inserts the string unchanged, so "4.6" becomes
        // "4.6分". An empty score leaves the previous text in place.
        if (!TextUtils.isEmpty(otherHomeBack.evaluate.finalSynthetical)) {
            mViewBinding.tvScore.setText(MessageFormat.format("{0}分", otherHomeBack.evaluate.finalSynthetical));
        }
        if (!TextUtils.isEmpty(otherHomeBack.evaluate.finalFigure)) {
            // Rounds each score to whole stars: "3.5" gives 4 and "3.4" gives 3. The value must
            // parse as a float, and an empty field leaves that star bar as it was.
            int figure = Math.round(Float.parseFloat(otherHomeBack.evaluate.finalFigure));
            mViewBinding.starBar1.setStarMark(figure);
        }
        if (!TextUtils.isEmpty(otherHomeBack.evaluate.finalClothing)) {
            int clothing = Math.round(Float.parseFloat(otherHomeBack.evaluate.finalClothing));
            mViewBinding.starBar2.setStarMark(clothing);
        }
        if (!TextUtils.isEmpty(otherHomeBack.evaluate.finalAmusing)) {
            int amusing = Math.round(Float.parseFloat(otherHomeBack.evaluate.finalAmusing));
            mViewBinding.starBar3.setStarMark(amusing);
        }
        if (!TextUtils.isEmpty(otherHomeBack.evaluate.finalTemperament)) {
            int temperament = Math.round(Float.parseFloat(otherHomeBack.evaluate.finalTemperament));
            mViewBinding.starBar4.setStarMark(temperament);
        }

        // look_status 0 hides the profile content and the action bar and shows a tip whose button
        // opens the membership page. Any other value shows the content, and the chat label
        // includes chat_time when it is present.
        if (otherHomeBack.look_status == 0) {
            mViewBinding.llTip.setVisibility(View.VISIBLE);
            mViewBinding.llBottom.setVisibility(View.GONE);
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.tvNext.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(mContext, MyMemberActivity.class));

                }

            });
        } else {
            mViewBinding.llTip.setVisibility(View.GONE);
            mViewBinding.llBottom.setVisibility(View.VISIBLE);
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(otherHomeBack.chat_time)) {
                // For example, chat_time "24" gives "私聊(24h)".
                mViewBinding.tvChart.setText("私聊(" + otherHomeBack.chat_time + "h)");
            } else {
                mViewBinding.tvChart.setText("私聊");
            }
        }


    }

    /**
     * Unlocks one paid photo by its id. On code 200 the progress dialog stays up and getPhotos(2)
     * reloads the list, closes the dialog and opens the browser at the tapped photo. A non-200
     * code closes the dialog with the server message; an error closes it silently.
     */
    private void unlockImg(int id) {
        getApiService().unlockImg(String.valueOf(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.code == 200) {
                    getPhotos(2);
                } else {
                    CustomDialog.closeProgressDialog();
                    ToastUtil.showShort(mContext, baseResponse.msg);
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

    @Override
    protected void onResume() {
        super.onResume();
        getMine();
        getPhotos(1);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void setTranslucent() {
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Together with the layout flags this lets the header image show through the status bar.
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    public void setWhiteText() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

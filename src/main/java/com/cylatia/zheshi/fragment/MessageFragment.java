package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.LikeMeActivity;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.LookMeActivity;
import com.cylatia.zheshi.activity.PraiseMeActivity;
import com.cylatia.zheshi.activity.SystemActivity;
import com.cylatia.zheshi.databinding.FmMessageBinding;
import com.cylatia.zheshi.pop.HomeLookDialog;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.activity.MyMemberActivity;
import com.project.net.base.BaseFragment;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.SystemBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab shows badge counts for praises, likes, views and system notices, and hosts the
 * IM conversation list as a child fragment.
 */
public class MessageFragment extends BaseFragment<FmMessageBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    TUIConversationFragment fragment;
    private MineBack mineBack;
    SystemBack systemBack;
    List<SystemBack.Data.DataDTO> data = new ArrayList<>();

    @Override
    protected void bodyMethod() {
        // Each entry is guarded against double taps and shows a progress dialog for 700 ms before
        // it opens its screen.
        mViewBinding.llZan.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                new Handler().postDelayed(() -> {
                    CustomDialog.closeProgressDialog();
                    startActivity(new Intent(mContext, PraiseMeActivity.class));
                }, 700);
            }
        });
        mViewBinding.llLike.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                new Handler().postDelayed(() -> {
                    CustomDialog.closeProgressDialog();
                    startActivity(new Intent(mContext, LikeMeActivity.class));
                }, 700);

            }
        });
        mViewBinding.llSee.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showProgressDialog(mContext);
                new Handler().postDelayed(() -> {
                    CustomDialog.closeProgressDialog();
                    // mineBack is filled by getUserInfo, which runs in onResume. Users with isVip
                    // == 1 open the list of who viewed them; everyone else gets HomeLookDialog.
                    if (mineBack == null) {
                        return;
                    }
                    if (mineBack.isVip == 1) {
                        startActivity(new Intent(mContext, LookMeActivity.class));
                    } else {
                        HomeLookDialog look = new HomeLookDialog();
                        look.setCallBack(new HomeLookDialog.OnCallBack() {
                            @Override
                            public void onNext() {
                                startActivity(new Intent(mContext, MyMemberActivity.class));
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        look.show(getChildFragmentManager(), "look");
                    }
                }, 700);

            }
        });
        mViewBinding.llsystem.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, SystemActivity.class));
            }
        });

        // Incoming one-to-one text and custom messages trigger a conversation list reload 500 ms
        // later.
        V2TIMManagerImpl.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                new Handler().postDelayed(()->{getMessageList();},500);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                new Handler().postDelayed(()->{getMessageList();},500);
            }
        });

    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragment = new TUIConversationFragment();
        // The conversation UI is added through the child fragment manager, so its lifecycle
        // follows this fragment and it fills conversation_container.
        fragmentManager.beginTransaction().add(R.id.conversation_container, fragment).commit();
    }


    private void getMessageList() {
        // Starting at sequence 0 with a count of Integer.MAX_VALUE asks for the whole conversation
        // list in one call.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Log.i("imsdk", "success nextSeq:" + v2TIMConversationResult.getNextSeq() + ", isFinish:" + v2TIMConversationResult.isFinished());
                int total = 0;
                for (V2TIMConversation c : v2TIMConversationResult.getConversationList()) {
                    int uCount = c.getUnreadCount();
                    total += uCount;
                }
                // The total goes to MainActivity's badge on the messages tab.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setUnreadCount(total);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    private void getUserInfo() {
        getApiService().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> value) {
                        Log.e("onNext", value.toString());
                        if (value.code == 200) {
                            mineBack = value.data;
                        } else if (value.code == 401) {
                            new CustomAlertDialog().setMessage(value.msg).hideCancel(true).setCallBack(new CustomAlertDialog.OnCallBack() {
                                @Override
                                public void onNext() {
                                    SpManager.clearLoginToken(mSetting);
                                    SpManager.clearManFlag(mSetting);
                                    SpManager.clearUserId(mSetting);
                                    SpManager.clearImUserId(mSetting);
                                    SpManager.clearImsign(mSetting);
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK removes the existing
                                    // activities, so Back cannot return to the signed-out screens.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            }).show(getActivity().getSupportFragmentManager(), "customAlert");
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

    @Override
    public void onResume() {
        super.onResume();
        // Both requests and the unread count run on every resume, so the VIP state and badges are
        // current after returning from the detail screens and chats.
        getUserInfo();
        getSystemMessage();
        getMessageList();
    }

    private void getSystemMessage() {
        // Requests page 1 with 10 notices; only the first entry's time and title are shown.
        getApiService().systemMessage("10", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SystemBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SystemBack> value) {
                        Log.e("success", value.toString());
                        if (value.code == 200) {
                            systemBack = value.data;
                            data = value.data.notice.data;
                            // The notice count and preview update only when at least one notice is
                            // returned; otherwise the previous text stays.
                            if (data.size() > 0) {
                                mViewBinding.tvSystemCount.setText(String.valueOf(systemBack.noticeCount));
                                if (systemBack.noticeCount > 0) {
                                    mViewBinding.tvSystemCount.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBinding.tvSystemCount.setVisibility(View.GONE);
                                }
                                mViewBinding.tvTime.setText(data.get(0).created_at);
                                mViewBinding.tvMsg.setText(data.get(0).title);
                            }
                            // Each badge is shown with its number only when its count is above
                            // zero and is hidden otherwise.
                            if (systemBack.likeCount > 0) {
                                mViewBinding.tvLikeCount.setVisibility(View.VISIBLE);
                                mViewBinding.tvLikeCount.setText(String.valueOf(systemBack.likeCount));
                            } else {
                                mViewBinding.tvLikeCount.setVisibility(View.GONE);
                            }
                            if (systemBack.praiseCount > 0) {
                                mViewBinding.tvZanCount.setVisibility(View.VISIBLE);
                                mViewBinding.tvZanCount.setText(String.valueOf(systemBack.praiseCount));
                            } else {
                                mViewBinding.tvZanCount.setVisibility(View.GONE);
                            }
                            if (systemBack.lookCount > 0) {
                                mViewBinding.tvSeeCount.setVisibility(View.VISIBLE);
                                mViewBinding.tvSeeCount.setText(String.valueOf(systemBack.lookCount));
                            } else {
                                mViewBinding.tvSeeCount.setVisibility(View.GONE);
                            }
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

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

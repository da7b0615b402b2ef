/*
 * Shows the chat-unlock choices from a ChatStatusBack given through setStatus and reports the
 * user's pick through OnCallBack. The caller calls setStatus and setCallBack and then shows the
 * dialog; onCreateView reads both fields once, while it builds the view. Each action dismisses the
 * dialog first and then makes one callback, except a short balance, which opens WalletActivity
 * instead.
 */
package com.project.net.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.project.net.R;
import com.project.net.activity.WalletActivity;
import com.project.net.responsebean.ChatStatusBack;
import com.project.net.utils.ToastUtil;

import java.text.MessageFormat;

/**
 * Dialog for unlocking a private chat. It offers three ways: pay diamonds, use a VIP free unlock,
 * or become VIP. setStatus must be called before it is shown; without it the dialog closes as
 * soon as it is created.
 */
public class ChatStatusDialog extends DialogFragment {
    /**
     * Needs to be set before the user taps anything. Each handler does nothing while it is null,
     * and back presses and outside touches are turned off, so no other path closes the dialog.
     */
    OnCallBack callBack;
    ChatStatusBack back;
    Context mContext;
    /**
     * Only 1 counts as VIP; any other value, including the default 0, takes the regular-user
     * branch.
     */
    int isVip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the system rebuilds with its screen (rotation, restored process) has neither the
        // status nor the callback, so it closes at once.
        if (back == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_chatstatus, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = view.findViewById(R.id.iv_close);
        TextView tipTV = view.findViewById(R.id.tv_tip);
        TextView vipTV = view.findViewById(R.id.tv_vip);
        LinearLayout takeLL = view.findViewById(R.id.ll_take);
        TextView take = view.findViewById(R.id.tv_take);
        TextView diamonds = view.findViewById(R.id.tv_diamonds);
        LinearLayout vip_countLL = view.findViewById(R.id.ll_vipCount);
        TextView titleTV = view.findViewById(R.id.tv_title);
        TextView countTV = view.findViewById(R.id.tv_count);

        // back.time fills both placeholders, so the validity hours and the re-unlock hours shown
        // are always the same.
        tipTV.setText(MessageFormat.format("解锁私聊，有效期为{0}小时，{1}小时后需要重新解锁。", back.time, back.time));
        // MessageFormat groups numbers by locale, so an amount of 1200 shows as 1,200 in most
        // locales; the balance below is a String and appears as given.
        take.setText(MessageFormat.format("花费{0}钻石", back.amount));
        diamonds.setText(MessageFormat.format("当前剩余{0}钻石", back.balance));
        takeLL.setOnClickListener(v -> {
            if (callBack != null) {
                dismiss();
                // An empty balance ends here: the dialog is already dismissed, and neither a
                // callback nor the wallet screen follows.
                if (!TextUtils.isEmpty(back.balance)) {
                    // The balance is parsed as a decimal int and compared with the price. For
                    // example, amount 50 with balance "30" opens the wallet, while balance "50" or
                    // "80" calls onDiamonds.
                    if (back.amount > Integer.valueOf(back.balance)) {
                        ToastUtil.showShort(mContext, "您的余额不足，请充值。");

                        Intent intent = new Intent(mContext, WalletActivity.class);
                        startActivity(intent);
                    } else {
                        callBack.onDiamonds();
                    }
                }
            }
        });

        if (isVip == 1) {// 是VIP 隐藏购买VIP
            vipTV.setVisibility(View.GONE);
            vip_countLL.setVisibility(View.VISIBLE);
            if (back.remainingTimes > 0) {// VIP还有免费解锁次数
                vip_countLL.setBackgroundResource(R.drawable.bg_yellow_line_10);
                titleTV.setTextColor(getResources().getColor(R.color.yellow));
                countTV.setTextColor(Color.parseColor("#91745B"));
                countTV.setText(MessageFormat.format("今日剩余{0}次", back.remainingTimes));

                vip_countLL.setOnClickListener(v -> {
                    if (callBack != null) {
                        dismiss();
                        callBack.onVipCount();
                    }
                });
            } else {
                // With no free unlocks left, the panel is greyed, always shows a count of 0 and
                // loses its click listener, so tapping it does nothing.
                vip_countLL.setBackgroundResource(R.drawable.bg_484848_10);
                titleTV.setTextColor(getResources().getColor(R.color.black_2d));
                countTV.setTextColor(Color.parseColor("#3a3a3a"));
                countTV.setText(MessageFormat.format("今日剩余{0}次", 0));
                vip_countLL.setOnClickListener(null);
            }
        } else { // 一般用户 显示可以购买
            vipTV.setVisibility(View.VISIBLE);
            vip_countLL.setVisibility(View.GONE);

            vipTV.setText("成为VIP");
            vipTV.setOnClickListener(v -> {
                if (callBack != null) {
                    dismiss();
                    callBack.onVip();
                }
            });
        }
        close.setOnClickListener(v-> {
            if (callBack != null) {
                dismiss();
                callBack.onDismiss();
            }
        });
        diamonds.setOnClickListener(v-> {

        });
        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Stores the values that onCreateView reads; calling it after the view is built does not
     * refresh what is shown.
     */
    public void setStatus(ChatStatusBack back, int isVip) {
        this.back = back;
        this.isVip = isVip;
    }

    /**
     * One method is called per choice, after dismiss(): onVip for the become-VIP button,
     * onVipCount for a free unlock, onDiamonds for a paid unlock the balance covers, and onDismiss
     * for the close icon.
     */
    public interface OnCallBack {
        void onVip();
        void onVipCount();
        void onDiamonds();
        void onDismiss();
    }
}

/*
 * Shows a dialog that offers to unlock a private chat by spending diamonds, or by using a free
 * daily VIP unlock. Users who are not VIP get a become-VIP button instead of the VIP panel. The
 * caller passes a ChatStatusBack and a VIP flag through setStatus, and a listener through
 * setCallBack. onCreateView reads those fields once, fills in the texts, and wires each clickable
 * area. Each click dismisses the dialog first and then calls the matching OnCallBack method.
 */
package com.tencent.qcloud.tuicore.http;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.tuicore.R;

import java.text.MessageFormat;

/**
 * setStatus must run before the dialog is shown; without it the dialog closes as soon as it is
 * created.
 */
public class ChatStatusDialog extends DialogFragment {
    Context mContext;
    ChatStatusBack back;
    /**
     * Only the value 1 shows the VIP-count panel; any other value, including the default 0, shows
     * the become-VIP button.
     */
    int isVip;
    /**
     * Every click handler checks this for null, and when it is null the handler neither dismisses
     * nor notifies.
     */
    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A copy the system rebuilds with its screen (rotation, restored process) has neither the
        // status nor the callback, so it closes at once.
        if (back == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_chatstatus, container);
        // Removes the title, blocks closing by back press or outside touch, and makes the window
        // background transparent, so the layout's own shape shows. Only the handlers below can
        // close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvVip = view.findViewById(R.id.tv_vip);
        LinearLayout llTake = view.findViewById(R.id.ll_take);
        TextView tvTake = view.findViewById(R.id.tv_take);
        TextView tvDiamonds = view.findViewById(R.id.tv_diamonds);
        LinearLayout llVipCount = view.findViewById(R.id.ll_vipCount);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCount = view.findViewById(R.id.tv_count);
        // The same time value fills both placeholders; for example, time 24 yields
        // 有效期为24小时，24小时后需要重新解锁.
        tvTip.setText(MessageFormat.format("解锁私聊，有效期为{0}小时，{1}小时后需要重新解锁。", back.time, back.time));
        // MessageFormat applies locale number grouping to an int, so an amount of 1500 can appear
        // as 1,500.
        tvTake.setText(MessageFormat.format("花费{0}钻石", back.amount));
        // Because balance is a String, MessageFormat inserts it exactly as the server sent it,
        // with no grouping.
        tvDiamonds.setText(MessageFormat.format("当前剩余{0}钻石", back.balance));
        llTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    // The dialog dismisses before notifying, so whatever the callback opens
                    // appears after this dialog is already closing.
                    dismiss();
                    callBack.onDiamonds();
                }
            }
        });

        if (isVip == 1) {
            tvVip.setVisibility(View.GONE);
            llVipCount.setVisibility(View.VISIBLE);
            // A count above zero enables the panel; for example, 3 shows 今日剩余3次 and a tap calls
            // onVipCount. Zero or a negative count shows the grey style with no listener.
            if (back.remainingTimes > 0) {
                //可用
                llVipCount.setBackgroundResource(R.drawable.bg_yellow_line_10);
                tvTitle.setTextColor(getResources().getColor(R.color.yellow));
                tvCount.setTextColor(Color.parseColor("#91745B"));
                tvCount.setText(MessageFormat.format("今日剩余{0}次", back.remainingTimes));
                llVipCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            dismiss();
                            callBack.onVipCount();
                        }

                    }
                });
            } else {
                //不可用
                llVipCount.setBackgroundResource(R.drawable.bg_484848_10);
                tvTitle.setTextColor(getResources().getColor(R.color.black_2d));
                tvCount.setTextColor(Color.parseColor("#3a3a3a"));
                // The fixed 0 keeps a negative server count from being displayed.
                tvCount.setText(MessageFormat.format("今日剩余{0}次", 0));
                llVipCount.setOnClickListener(null);

            }
        } else {
            tvVip.setVisibility(View.VISIBLE);
            llVipCount.setVisibility(View.GONE);
            tvVip.setText("成为VIP");
            tvVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        dismiss();
                        callBack.onVip();
                    }
                }
            });
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    dismiss();
                    callBack.onDismiss();
                }
            }
        });
        tvDiamonds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return view;
    }

    public void setCallBack(ChatStatusDialog.OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only stores the values; onCreateView reads them when the view is built, so calling this
     * afterwards does not refresh the shown texts.
     */
    public void setStatus(ChatStatusBack back, int isVip) {
        this.back = back;
        this.isVip = isVip;
    }

    /**
     * Each method runs right after the dialog dismisses itself: onDismiss from the close icon,
     * onDiamonds from the spend area, onVip from the become-VIP button, and onVipCount from an
     * available VIP panel.
     */
    public interface OnCallBack {
        void onDismiss();

        void onDiamonds();

        void onVip();

        void onVipCount();
    }
}

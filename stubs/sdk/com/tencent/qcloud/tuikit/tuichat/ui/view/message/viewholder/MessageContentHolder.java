// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): one row of the chat list; the
// subclass's layout is the bubble, on the right for the user's own messages.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public MessageContentHolder(View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (LinearLayout) itemView, true);
        // the bubble is as wide as what it holds, so the row's gravity puts it on its side
        ((LinearLayout) itemView).getChildAt(0).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position, MessageRecyclerView list) {
        ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        View content = ((LinearLayout) itemView).getChildAt(0);
        Drawable bubble = msg.isSelf() ? list.rightBubble : list.leftBubble;
        content.setBackground(bubble == null ? null : bubble.getConstantState().newDrawable());
        if (!msg.isSelf() && list.leftFontColor != 0 && content instanceof TextView) {
            ((TextView) content).setTextColor(list.leftFontColor);
        }
        layoutVariableViews(msg, position);
    }
}

// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the bubble of a text message.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    public TextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(msg.onGetDisplayString());
    }
}

// Stand-in for Tencent TUIKit (source-only kit, not served): the chat's title bar (peer's name and a
// menu button), with the app's WeChat button.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class TitleBarLayout {
    private final TextView title;
    private final View wechat;
    private final View right;

    public TitleBarLayout(View root) {
        title = root.findViewById(R.id.chat_title);
        wechat = root.findViewById(R.id.chat_wechat);
        right = root.findViewById(R.id.chat_more);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    public void setWechatVisbile(boolean visible) {
        wechat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setWechatClick(View.OnClickListener listener) {
        wechat.setOnClickListener(listener);
    }

    public View getWechat() {
        return wechat;
    }
}

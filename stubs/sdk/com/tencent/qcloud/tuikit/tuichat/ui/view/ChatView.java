// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the chat body, a message list
// and a text input.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public class ChatView {
    public C2CChatPresenter.TypingListener mTypingListener = typing -> {
    };
    private final MessageRecyclerView messageLayout;

    public ChatView(View root) {
        messageLayout = root.findViewById(R.id.chat_message_list);
        EditText input = root.findViewById(R.id.chat_input);
        root.findViewById(R.id.chat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            messageLayout.presenter.sendTextMessage(text, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    input.setText("");
                    messageLayout.getLoadMoreHandler().loadMore(1);
                    messageLayout.scrollToEnd();
                }

                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        });
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public void setPresenter(C2CChatPresenter presenter) {
        messageLayout.presenter = presenter;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        // The ChatInfo argument is ignored in this stub: messages come from the chat the presenter
        // was already given, whereas TUIKit's ChatView takes the chat to show from this argument.
        messageLayout.getLoadMoreHandler().loadMore(1);
        messageLayout.scrollToEnd();
    }
}

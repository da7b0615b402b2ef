// Stand-in for Tencent TUIKit TUIConversation (source-only kit, not served): the signed-in user's
// conversations from the IM SDK, newest first, with unread counts; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TUIConversationFragment extends Fragment {
    private final BaseQuickAdapter<V2TIMConversation, BaseViewHolder> adapter =
            new BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.conversation_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, V2TIMConversation c) {
                    // The row shows the peer's user ID as its name, whereas TUIKit's conversation
                    // list shows the conversation's display name and avatar.
                    holder.setText(R.id.conversation_name, c.getUserID());
                    holder.setText(R.id.conversation_last, TUIChatService.createBean(c.getLastMessage()).onGetDisplayString());
                    holder.setText(R.id.conversation_unread, String.valueOf(c.getUnreadCount()));
                    holder.setGone(R.id.conversation_unread, c.getUnreadCount() == 0);
                }
            };
    private final V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            load();
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            load();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", adapter.getItem(position).getUserID());
            bundle.putString("chatName", adapter.getItem(position).getUserID());
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        });
        V2TIMManagerImpl.getInstance().addSimpleMsgListener(listener);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        V2TIMManagerImpl.getInstance().removeSimpleMsgListener(listener);
        super.onDestroyView();
    }

    private void load() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                adapter.setList(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}

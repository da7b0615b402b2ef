// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the chat's message list, drawn
// by the holder registered for each message's bean (TUIChatService).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    public Drawable rightBubble;
    public Drawable leftBubble;
    public int leftFontColor;
    public C2CChatPresenter presenter;
    private final List<TUIMessageBean> beans = new ArrayList<>();

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageContentHolder>() {
            @Override
            public int getItemViewType(int position) {
                return TUIChatService.beanTypes.indexOf(beans.get(position).getClass());
            }

            @NonNull
            @Override
            public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                try {
                    return TUIChatService.holders.get(viewType).getConstructor(android.view.View.class).newInstance(row);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
                holder.layoutViews(beans.get(position), position, MessageRecyclerView.this);
            }

            @Override
            public int getItemCount() {
                return beans.size();
            }
        });
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public OnLoadMoreHandler getLoadMoreHandler() {
        // The type is ignored here: each call replaces the list with the chat's whole history,
        // whereas TUIKit loads one more page of messages in the direction the type names.
        return type -> {
            beans.clear();
            beans.addAll(presenter.loadMessages());
            getAdapter().notifyDataSetChanged();
        };
    }

    public void scrollToEnd() {
        if (!beans.isEmpty()) {
            scrollToPosition(beans.size() - 1);
        }
    }

    public interface OnLoadMoreHandler {
        void loadMore(int type);
    }
}

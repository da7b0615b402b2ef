/*
 * Shows each tag from the list given to the constructor as its type's name in the text view of
 * item_flex.
 */
package com.project.net.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.net.R;
import com.project.net.responsebean.OtherHomeBack;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 他人主页的标签（流式布局）
 */
public class OtherFlexboxAdapter extends BaseQuickAdapter<OtherHomeBack.MyTypeDTO, BaseViewHolder> {

    public OtherFlexboxAdapter(Context context, List<OtherHomeBack.MyTypeDTO> data) {
        super(R.layout.item_flex, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OtherHomeBack.MyTypeDTO item) {
        // item.type must be non-null, since its name is read directly.
        holder.setText(R.id.tv_content, item.type.name);
    }
}

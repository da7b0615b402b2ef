/*
 * Binds each profile entry into item_other_flex, setting the text from view and loading the icon
 * with Glide; the constructor's list becomes the adapter's data.
 */
package com.project.net.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.net.R;
import com.project.net.responsebean.OtherHomeBack;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 他人主页的资料项：图标和文字（流式布局）
 */
public class OtherMineFlexboxAdapter extends BaseQuickAdapter<OtherHomeBack.Introduce, BaseViewHolder> {

    public OtherMineFlexboxAdapter(Context context, List<OtherHomeBack.Introduce> data) {
        super(R.layout.item_other_flex, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OtherHomeBack.Introduce item) {
        holder.setText(R.id.tv_content, item.view);
        // The Glide load is tied to the adapter's context, so it stops with that context's
        // lifecycle.
        Glide.with(getContext()).load(item.icon).into((ImageView) holder.getView(R.id.iv_image));
    }
}

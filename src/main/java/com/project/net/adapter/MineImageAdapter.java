/*
 * Binds each photo into item_mine_image: loads the image with Glide and shows or hides three
 * markers according to the item's amount and type.
 */
package com.project.net.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.net.R;
import com.project.net.responsebean.OtherPhotoBack;

import org.jetbrains.annotations.NotNull;

/**
 * 他人相册的图片列表：红包照片显示红包标记，type 2 显示"本人"
 */
public class MineImageAdapter extends BaseQuickAdapter<OtherPhotoBack, BaseViewHolder> {

    public MineImageAdapter() {
        super(R.layout.item_mine_image);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OtherPhotoBack item) {
        Glide.with(getContext()).load(item.img).into((android.widget.ImageView) holder.getView(R.id.iv_head));
        // An amount of 0 hides both the red mark and the pocket icon; any other amount, a negative
        // one included, shows them.
        holder.setGone(R.id.red, item.amount == 0);
        holder.setGone(R.id.iv_pocket, item.amount == 0);
        holder.setGone(R.id.tv_benren, item.type != 2);
    }
}

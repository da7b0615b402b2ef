/*
 * Shows a list of MineBack.Introduce entries, one item_mine_flex row per entry, with the entry's
 * view string as text and its icon loaded into an ImageView by Glide. onBindViewHolder first
 * stores the bound holder in mViewHolder. initData and setListener then both read that field, so
 * they must run after it is set and within the same bind call.
 */
package com.cylatia.zheshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.responsebean.MineBack;

import java.util.List;

/**
 * 流式布局的Adapter
 */
public class MineFlexboxAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext;
    protected View mLayoutView;
    private ViewHolder mViewHolder;
    /**
     * The list is held by reference, not copied. A null list is shown as zero rows by
     * getItemCount.
     */
    protected List<MineBack.Introduce> mData;

    public MineFlexboxAdapter(Context mContext, List<MineBack.Introduce> mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself. Passing parent
        // still gives the row its layout params.
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_flex, parent, false);
        return new ViewHolder(mLayoutView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder = (MineFlexboxAdapter.ViewHolder) holder;
        initData(position);
        setListener(position);
    }

    private void initData(int position){
        String tag = mData.get(position).view;
        mViewHolder.tvContent.setText(tag);
        // Glide loads asynchronously and ties the request to mContext. Loading into a reused
        // ImageView replaces that view's earlier request, so a recycled row does not show a
        // previous entry's icon.
        Glide.with(mContext).load(mData.get(position).icon).into(mViewHolder.ivImage);
    }

    private void setListener(int position){
        // Each bind sets a new listener, which replaces the one from the holder's earlier bind.
        mViewHolder.tvContent.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivImage;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            ivImage = view.findViewById(R.id.iv_image);
        }
    }

}

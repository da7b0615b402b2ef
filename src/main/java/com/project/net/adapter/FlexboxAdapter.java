/*
 * Single-choice tag list over ReportTypeBack entries, one item_flex row per entry showing its
 * name. Selection is held as a single index, mIndex, which callers set through setIndex and
 * initData compares with each position, so at most one row is drawn selected. Taps do not change
 * mIndex; they only pass the position to the optional listener. onBindViewHolder stores the holder
 * in mViewHolder before initData and setListener read it.
 */
package com.project.net.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.net.R;
import com.project.net.utils.ButtonUtils;
import com.project.net.responsebean.ReportTypeBack;

import java.util.List;

/**
 * 流式布局的Adapter
 */
public class FlexboxAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext;
    protected View mLayoutView;
    private ViewHolder mViewHolder;
    protected List<ReportTypeBack> mData;
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public FlexboxAdapter(Context mContext, List<ReportTypeBack> mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_flex, parent, false);
        return new ViewHolder(mLayoutView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder = (ViewHolder) holder;
        initData(position);
        setListener(position);
    }

    private void initData(int position){
        String tag = mData.get(position).name;
        mViewHolder.tvContent.setText(tag);

        // Example: after setIndex(2), position 2 is drawn selected. Every other row, including
        // recycled ones, is explicitly deselected.
        if (mIndex == position){
            mViewHolder.tvContent.setSelected(true);
        } else {
            mViewHolder.tvContent.setSelected(false);
        }
    }

    /**
     * -1 is below any valid position, so it means no row is selected.
     */
    private int mIndex = -1;

    /**
     * Only stores the value. Rows already on screen keep their look until they are rebound, so the
     * caller has to make the adapter rebind them.
     */
    public void setIndex(int index){
        mIndex = index;
    }

    private void setListener(int position){
        mViewHolder.tvContent.setOnClickListener(v -> {
            // Fast repeated taps are dropped, and with no listener set a tap does nothing.
            if (!ButtonUtils.isFastDoubleClick()) {
               if (mOnRecyclerItemClickListener != null){
                   mOnRecyclerItemClickListener.onRecyclerClick(position);
               }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives the tapped row's position as captured when the row was bound.
     */
    public interface OnRecyclerItemClickListener{
        void onRecyclerClick(int position);
    }
}

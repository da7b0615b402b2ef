/*
 * Multi-select tag list over UserTypeBack entries: each row's TextView shows the entry's name and
 * is marked selected from its isSelect flag. A tap toggles that flag in the shared list, allowing
 * at most three selections through this adapter, and then reports the position to the optional
 * listener. As in the other adapters, onBindViewHolder stores the holder in mViewHolder before
 * initData and setListener read it.
 */
package com.cylatia.zheshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.responsebean.UserTypeBack;

import java.util.List;

/**
 * 流式布局的Adapter多选
 */
public class SelectTagAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext;
    protected View mLayoutView;
    private ViewHolder mViewHolder;
    protected List<UserTypeBack> mData;
    /**
     * Counts selections made by taps in this adapter. It starts at 0, so entries already flagged
     * as selected in the list passed to the constructor are not included.
     */
    private int numOfSelectedItems;
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public SelectTagAdapter(Context mContext, List<UserTypeBack> mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_selecttag, parent, false);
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
        mViewHolder = (ViewHolder) holder;
        initData(position);
        setListener(position);
    }

    private void initData(int position){
        String tag = mData.get(position).name;
        mViewHolder.tvContent.setText(tag);
        // The selected state is derived from the data on each bind, so a recycled row never keeps
        // a previous entry's state.
        mViewHolder.tvContent.setSelected(mData.get(position).isSelect());
    }

    private void setListener(int position){
        mViewHolder.tvContent.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                // position is the value captured at bind time, so the tap acts on the entry that
                // was at that index when the row was bound.
                boolean isSelected = !mData.get(position).isSelect();
                // 判断是否达到最大选择数，如果达到则不允许再次选中
                if (isSelected && numOfSelectedItems >= 3) {
                    return;
                }
                // This updates the data and the counter but not tvContent's selected look. That
                // look is refreshed from the flag by initData on the next bind.
                mData.get(position).setSelect(isSelected);
                if (isSelected) {
                    numOfSelectedItems++;
                } else {
                    numOfSelectedItems--;
                }
                if (mOnRecyclerItemClickListener != null){
                    // Called only after the flag and the counter have changed, so the listener
                    // sees the new state.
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
     * Receives the position of a tap that passed both the double-click check and the three-item
     * limit.
     */
    public interface OnRecyclerItemClickListener{
        void onRecyclerClick(int position);
    }
}

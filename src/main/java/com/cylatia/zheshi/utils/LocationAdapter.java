/*
 * Keeps its own copy of the places and offers replace, append and clear, each followed by the
 * matching RecyclerView notification. Rows use the platform's two-line list item.
 */
package com.cylatia.zheshi.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.bean.TxLocationPoiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of places (name over address) on the map screen; a tap hands the place to the listener.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {
    private final Context mContext;
    private final List<TxLocationPoiBean> mList = new ArrayList<>();
    private OnItemClickListener<TxLocationPoiBean> mListener;

    public LocationAdapter(Context context, List<TxLocationPoiBean> list) {
        mContext = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        mList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener<TxLocationPoiBean> listener) {
        mListener = listener;
    }

    public void setList(List<TxLocationPoiBean> list) {
        mList.clear();
        mList.addAll(list);
        // A whole replacement cannot be described as a range, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void insertList(List<TxLocationPoiBean> list) {
        int start = mList.size();
        mList.addAll(list);
        // Only the new rows are announced. For example, 20 rows plus 20 more gives start 20 and
        // count 20, and the existing rows stay as they are.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TxLocationPoiBean bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        holder.address.setText(bean.getAddress());
        // The listener is read at click time, so one set after binding still works.
        // getAdapterPosition gives the row's current place, or NO_POSITION if the row was removed.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;

        Holder(View view) {
            super(view);
            // text1 and text2 are the two lines of simple_list_item_2.
            title = view.findViewById(android.R.id.text1);
            address = view.findViewById(android.R.id.text2);
        }
    }
}

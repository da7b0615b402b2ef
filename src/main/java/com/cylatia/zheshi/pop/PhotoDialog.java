/*
 * Shows a horizontally scrolling strip of images in a dialog that the back key can cancel but
 * outside taps cannot. The host passes the image list through initData before the dialog is shown;
 * onCreateView then hands that list to PhotoAdapter, which loads each entry's img with Glide into
 * an item view.
 */
package com.cylatia.zheshi.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.project.net.responsebean.DynamicListBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoDialog extends DialogFragment{
    Context mContext;
    RecyclerView recyclerView;
    PhotoAdapter adapter;
    /**
     * Starts empty, so showing the dialog without calling initData gives an empty strip.
     */
    List<DynamicListBean.DynamicImgDTO> data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(true);//可以取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        recyclerView = view.findViewById(R.id.recyclerview);
        // The false argument keeps items in list order, with the first image at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new PhotoAdapter();
        // The list is read only here, so initData must run before the view is created; calling it
        // afterwards replaces the field but the adapter keeps the earlier list.
        adapter.setList(data);
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void initData(List<DynamicListBean.DynamicImgDTO> data){
        this.data = data;
    }

    /**
     * Inner, not static, so convert can use the dialog's mContext for Glide.
     */
    class PhotoAdapter extends BaseQuickAdapter<DynamicListBean.DynamicImgDTO, BaseViewHolder> {

        public PhotoAdapter() {
            super(R.layout.item_bigphoto);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicListBean.DynamicImgDTO data) {
            ImageView imageView = helper.getView(R.id.image);
            Glide.with(mContext).load(data.img).into(imageView);
        }
    }


}

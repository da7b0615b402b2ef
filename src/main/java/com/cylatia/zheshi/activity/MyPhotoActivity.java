/*
 * Shows the signed-in user's album as a three-column grid and fetches it again on every onResume.
 * Because of that, photos added in EditPhotoActivity or removed in BrowseActivity appear when the
 * user comes back. The adapter is created once with the activity, and only its data list changes.
 * A tap hands the whole current list and the tapped position to BrowseActivity.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcMyphotoBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MyPhotoBack;
import com.project.net.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * My album (album-img), reloaded on every resume. A photo opens BrowseActivity on it (red packet,
 * delete); the button adds photos through EditPhotoActivity.
 */
public class MyPhotoActivity extends BaseActivity<AcMyphotoBinding> {
    /**
     * Created once; each successful album reply replaces its whole list through setList.
     */
    private final PhotoAdapter adapter = new PhotoAdapter();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(mContext, BrowseActivity.class);
            // Copied into an ArrayList so the list can go through putExtra as a Serializable
            // extra; index points into this copy as it stood at tap time.
            intent.putExtra("list", new ArrayList<>(adapter.getData()));
            intent.putExtra("index", position);
            startActivity(intent);
        });
        mViewBinding.tvNext.setOnClickListener(v -> startActivity(new Intent(mContext, EditPhotoActivity.class)));
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // No progress dialog is used here. On a failed call Reply toasts the error; on any code
        // other than 200 the grid keeps its previous contents and the server's msg is toasted.
        getApiService().myAlbum().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply<BaseResponse<List<MyPhotoBack>>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<List<MyPhotoBack>> response) {
                        if (response.code == 200) {
                            adapter.setList(response.data);
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }
                });
    }

    /** A photo with its red-packet marks and the "本人" badge (type 2). */
    static class PhotoAdapter extends BaseQuickAdapter<MyPhotoBack, BaseViewHolder> {
        PhotoAdapter() {
            super(R.layout.item_mine_image2);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyPhotoBack photo) {
            Glide.with(getContext()).load(photo.img).into((android.widget.ImageView) holder.getView(R.id.iv_head));
            // Both red-packet marks hide together when amount is exactly 0 and show for any other
            // value.
            holder.setGone(R.id.iv_red, photo.amount == 0);
            holder.setGone(R.id.iv_pocket, photo.amount == 0);
            holder.setGone(R.id.tv_benren, photo.type != 2);
        }
    }
}

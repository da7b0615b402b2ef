/*
 * Shows a non-cancelable dialog with the head and photo images, each with a status row built from
 * the codes and URLs given to setUrl before it is shown. tv_tip calls onFace and tv_upphoto calls
 * onPhoto, and each then closes the dialog. tv_sure and iv_close only close it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class AIPhotoFailDialog extends DialogFragment {

    Context mContext;

    String headUrl;
    String photoUrl;

    OnCallBack callBack;

    /**
     * Status codes read in onCreateView: 0 picks icon_aiwait, 1 picks icon_aipass and every other
     * value picks icon_ainot, each with a matching fixed label.
     */
    int isHead;
    int isPhoto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_aiphotofail, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        ImageView head = v1.findViewById(R.id.iv_head);
        ImageView tag1 = v1.findViewById(R.id.iv_tag1);
        TextView tv1 = v1.findViewById(R.id.tv_ai_head);
        ImageView photo = v1.findViewById(R.id.iv_photo);
        ImageView tag2 = v1.findViewById(R.id.iv_tag2);
        TextView tv2 = v1.findViewById(R.id.tv_ai_photo);


        // Glide loads run asynchronously, so the status rows below are filled in before either
        // image arrives. A failed load shows the bundled icon.
        Glide.with(mContext).load(headUrl)
                .error(R.drawable.icon_aihead)
                .into(head);
        Glide.with(mContext).load(photoUrl)
                .error(R.drawable.icon_aiphoto)
                .into(photo);

        // For example, setUrl(h, p, 1, 3) gives the head row the pass icon and the photo row the
        // not icon, since 3 matches neither 0 nor 1.
        if (isHead == 0) {
            tag1.setImageResource(R.drawable.icon_aiwait);
            tv1.setText("头像待认证");
        } else if (isHead == 1) {
            tag1.setImageResource(R.drawable.icon_aipass);
            tv1.setText("头像认证成功");
        } else {
            tag1.setImageResource(R.drawable.icon_ainot);
            tv1.setText("头像认证失败");
        }


        if (isPhoto == 0) {
            tag2.setImageResource(R.drawable.icon_aiwait);
            tv2.setText("相册待认证");
        } else if (isPhoto == 1) {
            tag2.setImageResource(R.drawable.icon_aipass);
            tv2.setText("相册认证成功");
        } else {
            tag2.setImageResource(R.drawable.icon_ainot);
            tv2.setText("相册认证失败");
        }

        close.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                dismiss();
            }
        });

        // The local names follow the ids only loosely: new_head wraps tv_tip and reports onFace,
        // and face wraps tv_upphoto and reports onPhoto.
        TextView new_head = v1.findViewById(R.id.tv_tip);
        TextView face = v1.findViewById(R.id.tv_upphoto);
        TextView sure = v1.findViewById(R.id.tv_sure);
        // Each action drops fast repeat taps and calls its callback only if one was set. It closes
        // the dialog either way.
        new_head.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onFace();
                }
                dismiss();
            }
        });
        face.setOnClickListener(view -> {

            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onPhoto();
                }
                dismiss();
            }
        });
        // tv_sure has no callback; like iv_close, it only closes the dialog.
        sure.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                dismiss();
            }
        });

        return v1;
    }

    public void setUrl(String headUrl, String photoUrl, int isHead, int isPhoto) {
        this.headUrl = headUrl;
        this.photoUrl = photoUrl;
        this.isHead = isHead;
        this.isPhoto = isPhoto;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onFace();

        void onPhoto();
    }
}

/*
 * Shows a non-cancelable dialog with the head and photo images plus a status icon and label for
 * each. The icon and label come from the isHead and isPhoto codes that setUrl receives with the
 * URLs. setUrl must run before the view is built, because onCreateView reads all four values once.
 * Three action views report to OnCallBack and then close: tv_tip calls onNewHead, tv_uphead calls
 * onHead and tv_upface calls onFace. iv_close only closes.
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

public class AIHeadFailDialog extends DialogFragment {

    Context mContext;

    String headUrl;
    String photoUrl;

    OnCallBack callBack;

    /**
     * For both status codes, 0 selects the wait icon and label and 1 the pass icon. Any other
     * value selects the not icon, so isHead = 2 and isHead = -1 both land in the last branch.
     */
    int isHead;
    int isPhoto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_aiheadfail, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        ImageView photo = v1.findViewById(R.id.iv_photo);
        ImageView tag2 = v1.findViewById(R.id.iv_tag2);
        TextView tv2 = v1.findViewById(R.id.tv_ai_photo);

        ImageView head = v1.findViewById(R.id.iv_head);
        TextView tv1 = v1.findViewById(R.id.tv_ai_head);
        ImageView tag1 = v1.findViewById(R.id.iv_tag1);
        // Both codes use the same mapping. With isHead = 1 and isPhoto = 0, the head row shows
        // icon_aipass and the photo row shows icon_aiwait.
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

        // A failed load falls back to the bundled icon_aihead or icon_aiphoto.
        Glide.with(mContext).load(headUrl)
                .error(R.drawable.icon_aihead)
                .into(head);
        Glide.with(mContext).load(photoUrl)
                .error(R.drawable.icon_aiphoto)
                .into(photo);

        close.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                dismiss();
            }
        });

        // The view ids and local names do not match one to one: tv_uphead is held as sure and
        // drives onHead, and tv_upface is held as face and drives onFace.
        TextView new_head = v1.findViewById(R.id.tv_tip);
        TextView face = v1.findViewById(R.id.tv_upface);
        TextView sure = v1.findViewById(R.id.tv_uphead);
        // Fast repeat taps are dropped before anything runs. A tap that gets through always closes
        // the dialog, and it calls the callback first when one was set.
        new_head.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onNewHead();
                }
                dismiss();
            }
        });
        sure.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onHead();
                }
                dismiss();
            }
        });
        face.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (callBack != null) {
                    callBack.onFace();
                }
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
        void onHead();

        void onNewHead();

        void onFace();

    }
}

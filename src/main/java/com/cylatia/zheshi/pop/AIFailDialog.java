/*
 * Shows a dialog with two images, head and photo, which Glide loads from URLs the caller sets
 * through setUrl before showing it. Back presses and outside taps cannot close it, so its three
 * tappable views are the only way out. Only the tv_tip view reports to the OnCallBack, through
 * onFace.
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

public class AIFailDialog extends DialogFragment {

    Context mContext;

    String headUrl;
    String photoUrl;

    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_aifail, container);
        // These window changes run before the fragment installs the returned view as the dialog's
        // content, which requestWindowFeature requires. The transparent background lets the
        // layout's own drawn shape show through.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        ImageView head = v1.findViewById(R.id.iv_head);
        ImageView photo = v1.findViewById(R.id.iv_photo);

        // The URLs are read once, here, so a setUrl call after the view exists does not reload
        // them. If a load fails, the bundled placeholder is shown.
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

        TextView face = v1.findViewById(R.id.tv_tip);
        TextView sure = v1.findViewById(R.id.tv_sure);
        // dismiss sits outside the double-click check, so every tap closes the dialog. onFace
        // fires only on a tap not flagged as a fast repeat, and only when a callback is set.
        face.setOnClickListener(view -> {
            if (callBack != null) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    callBack.onFace();
                }
            }
            dismiss();
        });
        sure.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                dismiss();
            }
        });

        return v1;
    }

    public void setUrl(String headUrl, String photoUrl) {
        this.headUrl = headUrl;
        this.photoUrl = photoUrl;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onFace();
    }
}

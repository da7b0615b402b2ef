/*
 * Shows a non-cancelable dialog with the head and photo images from the URLs given to setUrl. It
 * has no callback: iv_close and tv_sure both just close it, once ButtonUtils rules out a fast
 * repeat tap.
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

public class AISuccessDialog extends DialogFragment {

    Context mContext;

    String headUrl;
    String photoUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_aisuccess, container);
        // Back presses and outside taps are disabled, so the two buttons are the only way out. The
        // transparent window background lets the layout's drawn shape show through.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        ImageView head = v1.findViewById(R.id.iv_head);
        ImageView photo = v1.findViewById(R.id.iv_photo);

        // The URLs are read only here, so setUrl must come before showing the dialog. If a load
        // fails, Glide shows the bundled placeholder icons.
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

        TextView sure = v1.findViewById(R.id.tv_sure);
        sure.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                dismiss();
            }

        });

        return v1;
    }

    /**
     * Stores both URLs for onCreateView to read. An unreachable URL ends in the error placeholder.
     */
    public void setUrl(String headUrl, String photoUrl) {
        this.headUrl = headUrl;
        this.photoUrl = photoUrl;
    }
}

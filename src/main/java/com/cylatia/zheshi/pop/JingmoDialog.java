/*
 * Shows a dialog that back press and outside taps cannot cancel, with a close icon and two text
 * buttons; each tap is reported through OnCallBack and then the dialog dismisses itself. Listeners
 * read callBack when tapped, so setCallBack only has to run before the first tap, not before
 * showing.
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

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class JingmoDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_jingmo, container);
        // Works here because onCreateView runs before DialogFragment hands the view to its dialog,
        // and window features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        // Drops the default window frame so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvOpen = view.findViewById(R.id.tv_open);
        TextView tvClose = view.findViewById(R.id.tv_close);
        ivClose.setOnClickListener(v -> {
            // Repeated taps that ButtonUtils judges too fast are ignored, so the callback fires
            // once per real tap.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // The callback runs before dismiss; with no callback set the tap is ignored and the
            // dialog stays open.
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });
        tvOpen.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onOpen();
                dismiss();
            }
        });
        tvClose.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onClose();
                dismiss();
            }
        });
        return view;
    }


    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onOpen();
        void onDismiss();
        void onClose();
    }

}

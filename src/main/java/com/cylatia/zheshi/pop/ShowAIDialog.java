/*
 * Presents a non-cancelable dialog with a close icon and a next button; a tap on either calls the
 * matching OnCallBack method and then dismisses the dialog. setCallBack may be called after
 * showing, since the listeners look up callBack only when tapped.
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

public class ShowAIDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ai, container);
        // Allowed here because DialogFragment attaches the returned view to its dialog only after
        // onCreateView, and features must be requested first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        // Removes the default window background behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNext = view.findViewById(R.id.tv_next);
        ivClose.setOnClickListener(v -> {
            // ButtonUtils filters out taps that come too quickly after the previous one.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });
        tvNext.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // When no callback is set, nothing runs and the dialog is not dismissed.
            if (callBack != null) {
                callBack.onNext();
                dismiss();
            }
        });
        return view;
    }


    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext();
        void onDismiss();
    }

}

/*
 * Displays a dialog that ignores back press and outside taps, with a close icon reporting
 * onDismiss and a next button reporting onNext; in both cases the callback is invoked before
 * dismiss. The host registers the listener with setCallBack, which replaces any earlier one.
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

public class ShowRenGongDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rengong, container);
        // Done in onCreateView because the dialog has no content yet at this point, and features
        // must be requested before it does.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNext = view.findViewById(R.id.tv_next);
        ivClose.setOnClickListener(v -> {
            // A tap ButtonUtils flags as a fast repeat returns early, keeping double taps from
            // reporting twice.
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
            // Dismissal sits inside the null check, so without a callback the button has no
            // effect.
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

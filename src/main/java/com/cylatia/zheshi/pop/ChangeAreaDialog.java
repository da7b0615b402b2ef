/*
 * Shows a non-cancelable confirmation dialog with a close icon and a tv_use button, which report
 * onDismiss and onUse through OnCallBack before closing. setType and setCallBack store values that
 * onCreateView and the click handlers read, so both calls belong before the dialog is shown.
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

public class ChangeAreaDialog extends DialogFragment {
    Context mContext;
    OnCallBack callBack;
    /**
     * Read once in onCreateView; it stays 0 when setType is never called.
     */
    int type=0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.dialog_changearea, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = v1.findViewById(R.id.iv_close);
        TextView use = v1.findViewById(R.id.tv_use);
        if (type == 0) {
            use.setText("确认使用");
        } else {
            use.setText("确认使用");
        }

        close.setOnClickListener(view -> {

            // The early return drops a fast repeat tap before any callback runs.
            if (ButtonUtils.isFastDoubleClick())
                return;

            // Without a callback the tap is swallowed and the dialog stays, since
            // setCancelable(false) leaves no other way to close it.
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });

        use.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick())
                return;
            // onUse runs before dismiss is called, so the caller receives the choice while the
            // dialog is still showing.
            if (callBack != null) {
                callBack.onUse();
                dismiss();
            }
        });

        return v1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();

        void onUse();
    }
}

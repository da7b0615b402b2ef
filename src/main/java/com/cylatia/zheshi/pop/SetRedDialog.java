/*
 * Asks for a count in a dialog that cannot be cancelled by back press or outside taps, and passes
 * the typed text to OnCallBack when the next button is tapped. The close icon reports onDismiss
 * instead; both paths call the callback first and only then dismiss.
 */
package com.cylatia.zheshi.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;

public class SetRedDialog extends DialogFragment{
    Context mContext;
    OnCallBack callBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_setred, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        getDialog().setCanceledOnTouchOutside(false);//点击无法取消
        getDialog().setCancelable(false);//无法取消
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNext = view.findViewById(R.id.tv_next);
        EditText text = view.findViewById(R.id.et_count);
        ivClose.setOnClickListener(v -> {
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
            // TextUtils.isEmpty only tests for zero length, so input of just spaces passes; this
            // check runs before the callback check, so the prompt shows even with no callback set.
            if (TextUtils.isEmpty(text.getText().toString())){
                ToastUtil.showShort(mContext, "请输入数量");
                return;
            }
            if (callBack != null) {
                // The raw text goes out unparsed, for example "12" is passed as the string "12";
                // any conversion to a number is left to the callback.
                callBack.onNext(text.getText().toString());
                dismiss();
            }
        });
        return view;
    }


    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext(String count);
        void onDismiss();
    }

}

/*
 * Shows a blocking prompt that names a city, with a next action and a close icon. Each notifies
 * OnCallBack and then closes the dialog. Callers must pass the city through init and the listener
 * through setCallBack before the view is built, because onCreateView formats the tip text from the
 * city field only once.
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

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

import java.text.MessageFormat;

public class HomeCityDialog extends DialogFragment {
    OnCallBack callBack;
    Context mContext;
    /**
     * Read only in onCreateView, so calling init after that leaves the displayed text unchanged.
     */
    String city;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_homecity, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvNext = (TextView) view.findViewById(R.id.tv_next);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        // MessageFormat fills both {0} and {1} with the same city; a null city is formatted as the
        // text null.
        tvTip.setText(MessageFormat.format("你当前不在{0}，为保证{1}用户的社交体验，异地漫游需100钻石解锁。", new Object[]{city, city}));
        ivClose.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onDismiss();
                    dismiss();
                }
            }
        });

        // Taps are filtered by ButtonUtils. With no listener set, nothing happens and the dialog
        // stays on screen.
        tvNext.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (null != callBack) {
                    callBack.onNext();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void init(String city) {
        this.city = city;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext();

        void onDismiss();
    }
}

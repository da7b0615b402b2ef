/*
 * Rating dialog with four star bars, which returns all four marks through OnCallBack.onNext once
 * at least one bar is non-zero. The bars are reset to zero each time the view is built, so an
 * earlier rating is never carried over. Close reports onDismiss; both buttons call back before
 * dismissing.
 */
package com.project.net.dialog;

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

import com.project.net.R;
import com.project.net.utils.ToastUtil;
import com.project.net.view.StarBar;

public class EvalateDialog extends DialogFragment {
    OnCallBack callBack;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_evalute, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        ImageView close = view.findViewById(R.id.iv_close);
        TextView next = view.findViewById(R.id.tv_next);
        StarBar mStarBar1 = view.findViewById(R.id.starBar1);
        StarBar mStarBar2 = view.findViewById(R.id.starBar2);
        StarBar mStarBar3 = view.findViewById(R.id.starBar3);
        StarBar mStarBar4 = view.findViewById(R.id.starBar4);
        // Starts every bar at zero so the all-zero check below can tell that the user has not
        // rated yet.
        mStarBar1.setStarMark(0);
        mStarBar2.setStarMark(0);
        mStarBar3.setStarMark(0);
        mStarBar4.setStarMark(0);
        close.setOnClickListener(v-> {
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });

        next.setOnClickListener(v-> {
            // Only the case where all four are zero is refused. For example, marks 0, 3, 0, 0 pass
            // and are sent as given, while 0, 0, 0, 0 only shows a toast asking for at least one
            // star.
            if (mStarBar1.getStarMark()== 0 && mStarBar2.getStarMark()== 0 && mStarBar3.getStarMark()== 0 && mStarBar4.getStarMark()== 0) {
                ToastUtil.showShort(mContext, "请选择一星以上的评价");
            } else {
                if (callBack != null) {
                    // The four marks go out in bar order, starBar1 to starBar4, matching star1 to
                    // star4.
                    callBack.onNext(mStarBar1.getStarMark(), mStarBar2.getStarMark(), mStarBar3.getStarMark(), mStarBar4.getStarMark());
                    dismiss();
                }
            }
        });
        return view;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onNext(float star1, float star2, float star3, float star4);
        void onDismiss();
    }
}

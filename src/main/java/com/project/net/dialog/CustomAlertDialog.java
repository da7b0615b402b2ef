/*
 * Confirm dialog with a title, a message and two buttons, set up through chainable setters that
 * return the same instance. The setters only store values, and onCreateView copies them into the
 * views. So they take effect only if they are called before the dialog's view is created.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.project.net.R;

public class CustomAlertDialog extends DialogFragment {
    OnCallBack callBack;
    /**
     * The title defaults to this text and the message defaults to empty when the setters are not
     * called.
     */
    String titleString = "提示";
    String messageString = "";
    Context mContext;
    TextView btnCancel, btnConfirm, titleTv, messageTv;
    boolean hideCancel = false;
    View divider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();

        btnCancel = view.findViewById(R.id.dialog_cancel);
        btnConfirm = view.findViewById(R.id.dialog_confirm);
        titleTv = view.findViewById(R.id.dialog_title);
        messageTv = view.findViewById(R.id.dialog_message);
        divider = view.findViewById(R.id.action_divider);
        // Hiding the cancel button also hides the divider beside it, which leaves only the confirm
        // button.
        btnCancel.setVisibility(hideCancel?View.GONE:View.VISIBLE);
        divider.setVisibility(hideCancel?View.GONE:View.VISIBLE);
        titleTv.setText(titleString);
        messageTv.setText(messageString);
        // Both buttons call back first and dismiss after. Without a callback, neither button
        // closes the dialog, because cancelling by back press or outside touch is turned off.
        btnCancel.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDismiss();
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onNext();
                dismiss();
            }
        });
        return view;
    }

    public CustomAlertDialog setTitle(String titleString) {
        this.titleString = titleString;
        return this;
    }

    public CustomAlertDialog setMessage(String messageString) {
        this.messageString = messageString;
        return this;
    }

    /**
     * true removes the cancel button for a one-button notice; false, the default, shows both
     * buttons.
     */
    public CustomAlertDialog hideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public CustomAlertDialog setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface OnCallBack {
        void onDismiss();
        void onNext();
    }
}

/*
 * Shows a custom two-button alert as a DialogFragment whose content comes wholly from one
 * AlertDialogParam. Builder fills that param, create() binds it to a new instance, and show() adds
 * the dialog through the fragment manager of the activity held in the param. When the view is
 * built, showData copies the texts and cancel flags onto the dialog and wires its click handlers.
 * Each listener receives the dialog and a which value of 0; a button with no listener just
 * dismisses. Any dismissal is passed on to the optional dismiss listener.
 */
package com.cylatia.zheshi.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.utils.ButtonUtils;

public class AlertDialog extends DialogFragment {

    private TextView btnCancel, btnConfirm;
    private TextView txtAlertTitle, txtAlertMessage1, txtAlertMessage2;
    private Context mContext;

    private AlertDialogParam param;

    /**
     * No arguments bundle is set, so the param given later by the Builder is the only source of
     * content.
     */
    public static AlertDialog newInstance() {
        AlertDialog alertDialog = new AlertDialog();

        return alertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The param (context and listeners) is held only by this instance: a copy the system
        // rebuilds with its screen has none, so it closes at once.
        if (param == null) {
            dismissAllowingStateLoss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is provisional: showData overwrites it with the param's flag.
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent color (0) as window background lets the inflated layout supply the
        // dialog's visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = getContext();
        View view = inflater.inflate(R.layout.adk_alert_dialog, container);
        txtAlertTitle = view.findViewById(R.id.txt_alertTitle);
        txtAlertMessage1 = view.findViewById(R.id.txt_alertMessage1);
        txtAlertMessage2 = view.findViewById(R.id.txt_alertMessage2);
        btnCancel = view.findViewById(R.id.btn_alertCancel);
        btnConfirm = view.findViewById(R.id.btn_alertConfirm);
        showData();
        return view;
    }

    /**
     * Runs once per view creation, after the five views are bound, so every field read here must
     * already be in the param.
     */
    private void showData() {
        getDialog().setCancelable(param.mCancelable);
        getDialog().setCanceledOnTouchOutside(param.mCancelableOnTouchOutside);
        if (!TextUtils.isEmpty(param.title)) {
            txtAlertTitle.setText(param.title);
        } else {
            // Without a title the dialog still shows a fixed default heading rather than an empty
            // one.
            txtAlertTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(param.message)) {
            txtAlertMessage1.setText(param.message);
        } else {
            txtAlertMessage1.setText("");
        }
        if (!TextUtils.isEmpty(param.message2)) {
            txtAlertMessage2.setText(param.message2);
        } else {
            txtAlertMessage2.setText("");
        }

        if (!TextUtils.isEmpty(param.mPositiveButtonText)) {
            btnConfirm.setText(param.mPositiveButtonText);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the other button keeps its
            // place in the layout.
            btnConfirm.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(param.mNegativeButtonText)) {
            btnCancel.setText(param.mNegativeButtonText);
        } else {
            btnCancel.setVisibility(View.INVISIBLE);
        }

        // Only the second message line is clickable, and rapid repeat taps filtered by
        // ButtonUtils.isFastDoubleClick are dropped.
        txtAlertMessage2.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (param.mMessageListener != null) {
                    param.mMessageListener.onClick(this, 0);
                }
            }
        });

        // When a positive listener is set, the dialog is not dismissed here; the listener must
        // close it itself if needed.
        btnConfirm.setOnClickListener(v -> {
            if (param.mPositiveListener != null) {
                param.mPositiveListener.onClick(AlertDialog.this, 0);
            } else {
                this.dismiss();
            }
        });

        btnCancel.setOnClickListener(v -> {
            if (param.mNegativeListener != null) {
                param.mNegativeListener.onClick(AlertDialog.this, 0);
            } else {
                this.dismiss();
            }
        });
    }

    private void setParam(AlertDialogParam param) {
        this.param = param;
    }

    /**
     * Requires the Builder's context to be an AppCompatActivity, or the cast fails. The tag is
     * that activity's class name. Committing while allowing state loss still adds the dialog after
     * the activity has saved its state.
     */
    public void show() {
        AppCompatActivity activity = (AppCompatActivity) param.context;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(AlertDialog.this, activity.getComponentName().getClassName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A copy rebuilt by the system has no param, so the null check keeps its dismissal from
        // failing.
        if (param != null && param.mDismissListener != null) {
            param.mDismissListener.onDismiss(dialog);
        }
    }


    /**
     * Button, dismiss and cancel setters return void, so only the title and message calls can be
     * chained.
     */
    public static class Builder {
        AlertDialogParam params;

        public Builder(Context mContext) {
            params = new AlertDialogParam();
            params.context = mContext;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }

        public Builder setMessage(String message, String message2) {
            params.message = message;
            params.message2 = message2;
            return this;
        }

        public Builder setMessage(String message, String message2, OnClickListener onClickListener) {
            params.message = message;
            params.message2 = message2;
            params.mMessageListener = onClickListener;
            return this;
        }

        public void setPositiveButton(String btnConfirm, AlertDialog.OnClickListener listener) {
            params.mPositiveButtonText = btnConfirm;
            params.mPositiveListener = listener;
        }

        public void setNegativeButton(String btnCancel, AlertDialog.OnClickListener listener) {
            params.mNegativeButtonText = btnCancel;
            params.mNegativeListener = listener;
        }

        public void setOnDismissListener(AlertDialog.OnDismissListener listener) {
            params.mDismissListener = listener;
        }

        public void setCancelable(boolean mCancelable) {
            params.mCancelable = mCancelable;
        }

        public void setCanceledOnTouchOutside(boolean mCancelableOnTouchOutside) {
            params.mCancelableOnTouchOutside = mCancelableOnTouchOutside;
        }

        /**
         * The builder's own params object is handed over, not a copy, so later builder calls still
         * change a dialog already created.
         */
        public AlertDialog create() {
            final AlertDialog mDialog = AlertDialog.newInstance();
            mDialog.setParam(params);
            return mDialog;
        }
    }

    /**
     * 设定一个接口来定义处理返回的接口
     */
    public interface OnClickListener {
        void onClick(AlertDialog dialog, int which);
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}

/*
 * Keeps at most one loading dialog in a static field: showing a new one first closes the old, and
 * closing dismisses it and clears the field so further calls do nothing.
 */
package com.project.net.setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.project.net.databinding.CustomLoadingDialogBinding;

/**
 * One shared loading dialog; closeProgressDialog closes whichever is showing.
 */
public class CustomDialog {
    private static Dialog dialog;

    public static void showProgressDialog(Context context) {
        // Same as showLoadingDialog with the default loading text.
        showLoadingDialog(context, "加载中...");
    }

    public static void showLoadingDialog(Context context, String tip) {
        closeProgressDialog();
        CustomLoadingDialogBinding binding = CustomLoadingDialogBinding.inflate(LayoutInflater.from(context));
        binding.txtLoadingTips.setText(tip);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Only outside touches are blocked; the back key still cancels, since a Dialog is
        // cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        // Transparent window, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void closeProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // its window is already gone
            }
            dialog = null;
        }
    }
}

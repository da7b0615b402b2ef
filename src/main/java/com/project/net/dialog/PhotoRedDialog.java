/*
 * Dialog that shows a photo's unlock price and the current balance in diamonds; the empty area
 * reports onDismiss and the pay button reports onDiamonds, each then closing the dialog. setStatus
 * and setCallBack must be called before it is shown, because onCreateView reads the fields once.
 */
package com.project.net.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.project.net.databinding.PopPhotoredBinding;
import com.project.net.responsebean.OtherPhotoBack;

/**
 * 红包照片：支付钻石解锁
 */
public class PhotoRedDialog extends DialogFragment {
    /**
     * Package-visible so SetPhotoRedDialog can fill them directly.
     */
    OnCallBack callBack;
    int amount;
    String balance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PopPhotoredBinding binding = PopPhotoredBinding.inflate(inflater, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For amount 30 the text reads 30钻石; balance is shown exactly as passed in.
        binding.tvMoney.setText(amount + "钻石");
        binding.tvTip.setText("当前余额：" + balance + "钻石");
        // The callback is optional; the dialog closes either way.
        binding.empty.setOnClickListener(v -> {
            if (callBack != null) callBack.onDismiss();
            dismiss();
        });
        binding.tvPay.setOnClickListener(v -> {
            if (callBack != null) callBack.onDiamonds();
            dismiss();
        });
        return binding.getRoot();
    }

    public void setStatus(OtherPhotoBack bean, int sex, String balance) {
        this.amount = bean.amount;
        this.balance = balance;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDiamonds();
        void onDismiss();
    }
}

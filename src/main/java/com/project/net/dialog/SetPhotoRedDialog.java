/*
 * Variant of PhotoRedDialog that takes the price and balance as plain values and reports only
 * payment.
 */
package com.project.net.dialog;

/**
 * 大图浏览中的红包照片：支付钻石解锁当前这张
 */
public class SetPhotoRedDialog extends PhotoRedDialog {

    public void setData(int amount, String balance) {
        this.amount = amount;
        this.balance = balance;
    }

    /**
     * Wraps OnPay in an OnCallBack whose onDismiss does nothing.
     */
    public void setCallBack(OnPay onPay) {
        setCallBack(new OnCallBack() {
            @Override
            public void onDiamonds() {
                onPay.onPay();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    public interface OnPay {
        void onPay();
    }
}

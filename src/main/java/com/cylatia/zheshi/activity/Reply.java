package com.cylatia.zheshi.activity;

import android.content.Context;

import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one API reply for the profile and settings screens: a failure closes the progress
 * dialog and shows the error.
 */
abstract class Reply<T> implements Observer<T> {
    private final Context context;

    Reply(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        CustomDialog.closeProgressDialog();
        ToastUtil.showShort(context, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}

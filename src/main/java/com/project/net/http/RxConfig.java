/*
 * Holds optional RxJava callbacks for subscribe, error and completion. They are set through
 * chained adders that each return this and are cleared together by recycle.
 */
package com.project.net.http;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxConfig {

    public Consumer<? super Disposable> onSubscribe;

    public Consumer<? super Throwable> onError;

    public Action onComplete;

    /**
     * Each adder replaces any earlier callback instead of combining with it, and is callable only
     * within this package.
     */
    RxConfig addSubscribe(Consumer<? super Disposable> consumer) {
        this.onSubscribe = consumer;
        return this;
    }


    RxConfig addError(Consumer<? super Throwable> consumer) {
        this.onError = consumer;
        return this;
    }


    RxConfig addCompleteAction(Action action) {
        this.onComplete = action;
        return this;
    }

    /**
     * 回收消耗的参数
     */
    public void recycle() {
        // Nulling the references lets the objects the callbacks capture be collected. After this,
        // readers must check each field for null.
        onSubscribe = null;
        onError = null;
        onComplete = null;
        Log.e("RxConfig", "回收了网络请求");


    }


}

/*
 * Stores the Context passed at construction plus a log tag, and exposes no methods.
 */
package com.tencent.qcloud.tuicore.http;

import android.content.Context;

public class ErrorManager {
    private Context mContext;
    private String TAG = "ErrorManager";
    public ErrorManager(Context context){
        this.mContext = context;
    }

}

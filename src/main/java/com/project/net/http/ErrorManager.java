/*
 * Keeps the Context passed to its constructor and does nothing else with it.
 */
package com.project.net.http;

import android.content.Context;

public class ErrorManager {
    private Context mContext;

    private String TAG = "ErrorManager";

    public ErrorManager(Context context) {
        this.mContext = context;
    }

}

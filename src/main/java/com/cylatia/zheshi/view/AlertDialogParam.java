/*
 * Holds all the texts, listeners and flags that the Builder collects and AlertDialog reads. Both
 * cancel flags default to true.
 */
package com.cylatia.zheshi.view;

import android.content.Context;

public class AlertDialogParam {

    public Context context;

    public String title;
    public String message;
    public String message2;
    public String mPositiveButtonText, mNegativeButtonText;
    public AlertDialog.OnClickListener mPositiveListener, mNegativeListener, mMessageListener;


    public boolean mCancelable = true;
    public boolean mCancelableOnTouchOutside = true;
    public AlertDialog.OnDismissListener mDismissListener;
}

// Stand-in for Android-PickerView (not served; plain picker dialog): the custom layout shown in a dialog at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final View rootView;
    private final Dialog dialog;

    BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (customListener != null) {
            customListener.customLayout(rootView);
        }
    }

    /** The library's wheels are found by their id names in the app's layout. */
    WheelView wheel(String idName) {
        Context context = rootView.getContext();
        return rootView.findViewById(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

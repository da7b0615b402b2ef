/*
 * Bottom sheet base whose onStart, once the dialog exists, finds the Material sheet container,
 * clears its background and sets its peek height from the subclass's getHeight.
 */
package com.project.net.base;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with a transparent background, opened getHeight() tall.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Value in pixels, handed straight to BottomSheetBehavior.setPeekHeight.
     */
    protected abstract int getHeight();

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog is built, so its views can be looked up here; both null
        // checks just skip the styling.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                sheet.setBackgroundColor(Color.TRANSPARENT);
                BottomSheetBehavior.from(sheet).setPeekHeight(getHeight());
            }
        }
    }
}

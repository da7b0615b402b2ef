/*
 * Presents the pop_selectphoto sheet in a full-screen, title-less, transparent window. Each of the
 * four tap targets dismisses first and then calls the matching OnCallBack method, and both the
 * empty area and the cancel text map to onCancel.
 */
package com.cylatia.zheshi.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.databinding.PopSelectphotoBinding;

/**
 * Bottom sheet offering camera or album. Every choice closes it; tapping the empty area above
 * counts as cancel.
 */
public class SelectPhotoDialog extends DialogFragment {
    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopSelectphotoBinding binding = PopSelectphotoBinding.inflate(inflater, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTakephoto.setOnClickListener(v -> {
            // In every handler, dismiss is requested before the callback runs, so the sheet closes
            // even if the callback throws.
            dismiss();
            callBack.take();
        });
        binding.tvPhoto.setOnClickListener(v -> {
            dismiss();
            callBack.photo();
        });
        binding.tvCancle.setOnClickListener(v -> {
            dismiss();
            callBack.onCancel();
        });
        binding.empty.setOnClickListener(v -> {
            dismiss();
            callBack.onCancel();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set after super.onStart has shown the dialog, so MATCH_PARENT applies to the
        // shown window. This lets the empty area cover the screen around the options.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void take();

        void photo();

        void onCancel();
    }
}

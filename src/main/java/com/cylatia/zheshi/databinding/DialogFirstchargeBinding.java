/*
 * Wraps the dialog_firstcharge layout and exposes its close and notify images and three text views
 * named cancle, charge and tip. Callers obtain an instance through either inflate overload, both
 * of which pass the new root to bind, or by calling bind on an existing root. bind finds each view
 * once and throws on the first ID that is absent. The fields therefore never need null checks.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the stored LinearLayout.
 */
public final class DialogFirstchargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so every instance has passed bind's lookups.
   */
  private DialogFirstchargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvCancle, @NonNull TextView tvCharge,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvCancle = tvCancle;
    this.tvCharge = tvCharge;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps only the layout params it declares itself and is not
   * attached.
   */
  @NonNull
  public static DialogFirstchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build matching layout
    // params without adding the view; addView below then attaches it, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_firstcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstchargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated before each one. For a layout lacking tv_charge,
    // id equals R.id.tv_charge at the break, the message reports it, and tv_tip is not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout uses a different
      // root type.
      return new DialogFirstchargeBinding((LinearLayout) rootView, ivClose, ivNotify, tvCancle,
          tvCharge, tvTip);
    }
    // Builds the message from the resource name rather than the number so the missing view can be
    // identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

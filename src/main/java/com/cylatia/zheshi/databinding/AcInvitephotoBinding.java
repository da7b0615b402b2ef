/*
 * Binds the eight required views of the ac_invitephoto layout: three images, two inner linear
 * layouts and three text views. Either inflate method inflates the layout and then calls bind, or
 * a caller hands an existing tree to bind directly. bind checks each ID in declaration order and
 * throws a NullPointerException naming the first absent view. It returns an instance only when all
 * eight views are present, so every public field is non-null.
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
 * All fields are final and assigned once in the private constructor; the binding only stores
 * references and performs no further lookups afterwards.
 */
public final class AcInvitephotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private AcInvitephotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivTop, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llTop, @NonNull TextView tvCode, @NonNull TextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivTop = ivTop;
    this.llImg = llImg;
    this.llTop = llTop;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInvitephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the inflated root
   * through addView.
   */
  @NonNull
  public static AcInvitephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.ac_invitephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup still leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AcInvitephotoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; because it is set before each call, the error path
    // after the block knows which view failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Returns null when no descendant of rootView has this ID; the result is cast to ImageView,
      // so a view of another type under this ID throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new AcInvitephotoBinding((LinearLayout) rootView, ivBack, ivCode, ivTop, llImg, llTop,
          tvCode, tvSave, tvTip);
    }
    // Converts the failing ID into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

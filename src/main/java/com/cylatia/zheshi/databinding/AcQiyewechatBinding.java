/*
 * Binds the ac_qiyewechat layout to its LinearLayout root and five children: two ImageViews and
 * three TextViews. inflate builds the layout and hands the root to bind, which finds each child by
 * ID and passes them to the private constructor, or throws on the first absent one.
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

public final class AcQiyewechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSave;

  /**
   * The positional arguments include three TextViews in a row, so a swap in bind's call would bind
   * tvCopy and tvSave to the wrong views unnoticed.
   */
  private AcQiyewechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCode,
      @NonNull ImageView ivBack, @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.icCode = icCode;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQiyewechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQiyewechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qiyewechat, parent, false);
    // When true, parent must be non-null; the root is added only after inflation is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static AcQiyewechatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order ic_code, iv_back, tv_content, tv_copy, tv_save, so with tv_copy and
    // tv_save both absent, the message names tv_copy.
    missingId: {
      id = R.id.ic_code;
      ImageView icCode = ViewBindings.findChildViewById(rootView, id);
      if (icCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new AcQiyewechatBinding((LinearLayout) rootView, icCode, ivBack, tvContent, tvCopy,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

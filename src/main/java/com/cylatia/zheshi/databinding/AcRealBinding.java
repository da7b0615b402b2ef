/*
 * Gives typed access to the views of the ac_real layout. Each inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by ID and only then calls
 * the private constructor, so a returned object never holds a null field. If a child is missing,
 * or the root is not a LinearLayout, bind throws instead of returning a partly filled binding.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcRealBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind fixes its type, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAi;

  @NonNull
  public final ImageView icChengxin;

  @NonNull
  public final ImageView icIdcard;

  @NonNull
  public final ImageView icMan;

  @NonNull
  public final ImageView icWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Private, so every instance comes through bind, which has already confirmed that none of these
   * arguments is null.
   */
  private AcRealBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAi,
      @NonNull ImageView icChengxin, @NonNull ImageView icIdcard, @NonNull ImageView icMan,
      @NonNull ImageView icWechat, @NonNull ImageView ivBack, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.icAi = icAi;
    this.icChengxin = icChengxin;
    this.icIdcard = icIdcard;
    this.icMan = icMan;
    this.icWechat = icWechat;
    this.ivBack = ivBack;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into parent-specific
    // LayoutParams, and the returned tree is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. When attachToParent is true, that parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ac_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRealBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ic_ai;
      ImageView icAi = ViewBindings.findChildViewById(rootView, id);
      if (icAi == null) {
        break missingId;
      }

      id = R.id.ic_chengxin;
      ImageView icChengxin = ViewBindings.findChildViewById(rootView, id);
      if (icChengxin == null) {
        break missingId;
      }

      id = R.id.ic_idcard;
      ImageView icIdcard = ViewBindings.findChildViewById(rootView, id);
      if (icIdcard == null) {
        break missingId;
      }

      id = R.id.ic_man;
      ImageView icMan = ViewBindings.findChildViewById(rootView, id);
      if (icMan == null) {
        break missingId;
      }

      id = R.id.ic_wechat;
      ImageView icWechat = ViewBindings.findChildViewById(rootView, id);
      if (icWechat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      return new AcRealBinding((LinearLayout) rootView, icAi, icChengxin, icIdcard, icMan, icWechat,
          ivBack, llTop);
    }
    // id still holds the lookup that failed. With both ic_ai and ll_top absent, the message names
    // only ic_ai, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

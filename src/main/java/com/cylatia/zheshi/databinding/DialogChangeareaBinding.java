/*
 * Wraps the dialog_changearea layout so callers reach its close and notify images and its tip and
 * use text views as typed fields instead of searching the view tree each time. Both inflate
 * methods end in bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up all four children once and throws if any is absent. The binding holds only final
 * references, so the same views are returned for its whole life.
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

public final class DialogChangeareaBinding implements ViewBinding {
  /**
   * Private so it is only reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUse;

  private DialogChangeareaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvTip, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvTip = tvTip;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogChangeareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // by addView below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_changearea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeareaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing ID; if
    // iv_close is found but iv_notify is not, the message names iv_notify and the text views are
    // never searched.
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChangeareaBinding((LinearLayout) rootView, ivClose, ivNotify, tvTip, tvUse);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Makes the dialog_finishregister layout's close and notify images and its enter, fix and tip text
 * views available as typed fields. The two inflate methods create the view tree and pass its root
 * to bind. bind can also be applied to a root the caller already has. bind resolves each child
 * once, in order, and refuses to build a binding if any of the five is missing.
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

public final class DialogFinishregisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private DialogFinishregisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvEnter, @NonNull TextView tvFix,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvEnter = tvEnter;
    this.tvFix = tvFix;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, giving a root with no parent-derived layout params and no container.
   */
  @NonNull
  public static DialogFinishregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, when requested, happens through addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_finishregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishregisterBinding bind(@NonNull View rootView) {
    int id;
    // The block holds all five lookups and the return; leaving it by break is the only way to
    // reach the throw, with id set to the lookup that failed. If tv_enter is absent, the message
    // names tv_enter and the remaining two are not searched.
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

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogFinishregisterBinding((LinearLayout) rootView, ivClose, ivNotify, tvEnter,
          tvFix, tvTip);
    }
    // The resource name gives a package:id/name string, which is easier to match against the
    // layout file than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

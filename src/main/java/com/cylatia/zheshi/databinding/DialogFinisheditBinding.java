/*
 * Exposes the views of the dialog_finishedit layout as typed fields: close and notify images plus
 * text views named enter, fix and tip. Inflating goes through either inflate overload, and both
 * delegate to bind. bind can also wrap a root view created elsewhere. bind resolves the five
 * children in a fixed order and throws if any ID is absent, so a successfully built binding holds
 * every view.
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

public final class DialogFinisheditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type without a cast at the call site.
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
   * Private; bind is the only path that creates an instance.
   */
  private DialogFinisheditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
   * Delegates with a null parent, so no layout params are inherited and the root stays detached.
   */
  @NonNull
  public static DialogFinisheditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinisheditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; addView below attaches it,
    // and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_finishedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinisheditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the break that follows a failed lookup leaves id
    // on that view. If only tv_fix is missing, the exception names tv_fix and tv_tip is never
    // searched.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFinisheditBinding((LinearLayout) rootView, ivClose, ivNotify, tvEnter, tvFix,
          tvTip);
    }
    // Converts the numeric ID held in id into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_changecity layout: two images for close and notify
 * and two text views named lock and tip. A caller inflates through either inflate overload or
 * passes an existing root to bind. Either way, bind finds every child once and stores it in a
 * final field. A layout that lacks any of the four IDs fails at bind time rather than on first
 * use.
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

public final class DialogChangecityBinding implements ViewBinding {
  /**
   * Returned by getRoot; holding it as LinearLayout rather than View is what lets getRoot declare
   * the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances only come out of bind after every view has been found.
   */
  private DialogChangecityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvLock, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvLock = tvLock;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogChangecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the root exists in hand
    // before addView runs and can then be bound.
    View root = inflater.inflate(R.layout.dialog_changecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangecityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out with id still
    // set to the ID just searched, so for a layout missing only tv_lock the exception names
    // tv_lock and tv_tip is never looked up.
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

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogChangecityBinding((LinearLayout) rootView, ivClose, ivNotify, tvLock, tvTip);
    }
    // getResourceName produces a readable package:id/name string from the numeric ID left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to eleven views of the dialog_chatstatus layout, including nested
 * LinearLayout and RelativeLayout containers. Both inflate overloads produce a tree and pass it to
 * bind, which resolves every id before calling the private constructor. As a result an instance
 * never holds a null field. Any failed lookup instead ends in a NullPointerException naming that
 * id.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class DialogChatstatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final LinearLayout llVipCount;

  @NonNull
  public final RelativeLayout rlVipcount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private DialogChatstatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull LinearLayout llTake, @NonNull LinearLayout llVipCount,
      @NonNull RelativeLayout rlVipcount, @NonNull TextView tvCount, @NonNull TextView tvDiamonds,
      @NonNull TextView tvTake, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.llTake = llTake;
    this.llVipCount = llVipCount;
    this.rlVipcount = rlVipcount;
    this.tvCount = tvCount;
    this.tvDiamonds = tvDiamonds;
    this.tvTake = tvTake;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while false leaves attaching
    // to the addView call below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_chatstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatstatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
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

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
        break missingId;
      }

      id = R.id.ll_vipCount;
      LinearLayout llVipCount = ViewBindings.findChildViewById(rootView, id);
      if (llVipCount == null) {
        break missingId;
      }

      id = R.id.rl_vipcount;
      // As with every lookup, the result is cast to the declared type, so a view with this id that
      // is not a RelativeLayout throws ClassCastException instead of being reported missing.
      RelativeLayout rlVipcount = ViewBindings.findChildViewById(rootView, id);
      if (rlVipcount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several share a type, so a
      // swap would compile yet bind views to the wrong fields.
      return new DialogChatstatusBinding((LinearLayout) rootView, ivClose, ivNotify, llTake,
          llVipCount, rlVipcount, tvCount, tvDiamonds, tvTake, tvTip, tvTitle, tvVip);
    }
    // For example, if iv_close exists but iv_notify does not, the second lookup breaks here with
    // id set to R.id.iv_notify, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

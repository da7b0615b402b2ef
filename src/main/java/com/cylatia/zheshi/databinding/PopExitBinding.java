/*
 * Binds the pop_exit layout: inflate creates the tree and passes it to bind. bind finds the empty
 * View and the tv_cancle and tv_exit TextViews, and returns a binding only when all three exist;
 * otherwise it throws an exception naming the first id that is missing.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class PopExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvExit;

  /**
   * This constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private PopExitBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvCancle, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvCancle = tvCancle;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run empty, tv_cancle, tv_exit; the first null breaks out with its id kept in id. If
    // tv_cancle and tv_exit are both missing, only tv_cancle is reported.
    missingId: {
      id = R.id.empty;
      // Because empty is declared as a plain View, any view class with this id is accepted.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new PopExitBinding((LinearLayout) rootView, empty, tvCancle, tvExit);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

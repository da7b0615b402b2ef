/*
 * Holds the pop_otherhome layout, rooted in a LinearLayout, with a View named empty and three
 * TextViews: tvBlack, tvCancle and tvReport. It follows the same inflate-then-bind path: the tree
 * is inflated detached and attached only if asked. bind turns it into a holder once all four ids
 * resolve, or throws naming the first id that does not.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class PopOtherhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the View type is required for empty, so any widget with that id satisfies bind.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvReport;

  private PopOtherhomeBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvBlack, @NonNull TextView tvCancle, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvBlack = tvBlack;
    this.tvCancle = tvCancle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forbidding attachment lets the inflater derive layout params; the
    // explicit addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_otherhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherhomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Checked in the order empty, tv_black, tv_cancle, tv_report; if tv_black alone is missing, id
    // equals R.id.tv_black when control leaves the block.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopOtherhomeBinding((LinearLayout) rootView, empty, tvBlack, tvCancle, tvReport);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

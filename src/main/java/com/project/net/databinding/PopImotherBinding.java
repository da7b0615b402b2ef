/*
 * Holds the pop_imother layout, rooted in a LinearLayout, with a plain View named empty and four
 * TextViews: tvBlack, tvCancle, tvEvalate and tvReport. The inflate overloads create the tree and
 * pass it to bind, which checks the five ids in that order. bind builds the holder only when all
 * five resolve and otherwise throws a NullPointerException carrying the resource name of the first
 * missing one.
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

public final class PopImotherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the empty id.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEvalate;

  @NonNull
  public final TextView tvReport;

  private PopImotherBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvBlack, @NonNull TextView tvCancle, @NonNull TextView tvEvalate,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvBlack = tvBlack;
    this.tvCancle = tvCancle;
    this.tvEvalate = tvEvalate;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImotherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree stays detached and has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent reaches parent.addView below, so callers that attach must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_imother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImotherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Five lookups, stopping at the first absent id; with empty and tv_black present but tv_cancle
    // absent, the message names tv_cancle and tv_evalate and tv_report go unchecked.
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

      id = R.id.tv_evalate;
      TextView tvEvalate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalate == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopImotherBinding((LinearLayout) rootView, empty, tvBlack, tvCancle, tvEvalate,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

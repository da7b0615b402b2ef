/*
 * Binds the fm_message layout. Ten child views, four LinearLayout rows and six TextViews, are
 * looked up by id and kept as final public fields next to the LinearLayout root. inflate creates
 * the tree, bind validates it, and the private constructor only stores what bind found.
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

/**
 * Binding for R.layout.fm_message. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class FmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final LinearLayout llsystem;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Arguments follow bind's lookup order. Several arguments share a type, so swapping two TextView
   * arguments would still compile and bind the wrong views.
   */
  private FmMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSee, @NonNull LinearLayout llZan, @NonNull LinearLayout llsystem,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMsg, @NonNull TextView tvSeeCount,
      @NonNull TextView tvSystemCount, @NonNull TextView tvTime, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.llSee = llSee;
    this.llZan = llZan;
    this.llsystem = llsystem;
    this.tvLikeCount = tvLikeCount;
    this.tvMsg = tvMsg;
    this.tvSeeCount = tvSeeCount;
    this.tvSystemCount = tvSystemCount;
    this.tvTime = tvTime;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view that bind received, not one of its children.
    return rootView;
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMessageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the message after the block name the failing
      // view. Setting it after the check would report the previous id instead.
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.llsystem;
      LinearLayout llsystem = ViewBindings.findChildViewById(rootView, id);
      if (llsystem == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_system_count;
      TextView tvSystemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. The root cast assumes a LinearLayout.
      return new FmMessageBinding((LinearLayout) rootView, llLike, llSee, llZan, llsystem,
      tvLikeCount, tvMsg, tvSeeCount, tvSystemCount, tvTime, tvZanCount);
    }
    // getResourceName turns the int id back into a package:id/entry name, so for a missing tv_time
    // the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_main layout: a RelativeLayout root and sixteen
 * required children, among them a FrameLayout, four HomeTabView tabs, three ImageViews, four
 * TextViews and four layout containers. inflate creates the layout and hands its root to bind.
 * bind looks up each child id in a fixed order and constructs the binding only when every one is
 * present. The first absent id stops the walk, and bind throws a NullPointerException carrying
 * that id's resource name.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.HomeTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeTabContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  /**
   * Typed as RelativeLayout despite its ll prefix; the lookup in bind casts to RelativeLayout, so
   * the view under ll_float must be one.
   */
  @NonNull
  public final RelativeLayout llFloat;

  @NonNull
  public final LinearLayout llTabHost;

  /**
   * tab1 to tab4 share the HomeTabView type and are looked up one after another, so the first
   * absent tab id is the one reported.
   */
  @NonNull
  public final HomeTabView tab1;

  @NonNull
  public final HomeTabView tab2;

  @NonNull
  public final HomeTabView tab3;

  @NonNull
  public final HomeTabView tab4;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvvCount;

  /**
   * bind is the only caller and runs it only after all sixteen lookups returned non-null, so no
   * field can be null in a constructed binding.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout homeTabContainer, @NonNull ImageView ivClear, @NonNull ImageView ivClear2,
      @NonNull ImageView ivTag, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottom2,
      @NonNull RelativeLayout llFloat, @NonNull LinearLayout llTabHost, @NonNull HomeTabView tab1,
      @NonNull HomeTabView tab2, @NonNull HomeTabView tab3, @NonNull HomeTabView tab4,
      @NonNull TextView tvFinish, @NonNull TextView tvFinish2, @NonNull TextView tvTime,
      @NonNull TextView tvvCount) {
    this.rootView = rootView;
    this.homeTabContainer = homeTabContainer;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
    this.ivTag = ivTag;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llFloat = llFloat;
    this.llTabHost = llTabHost;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvTime = tvTime;
    this.tvvCount = tvvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes when building layout
    // params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView below
    // attaches the root when asked, and needs a non-null parent then or it throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so on a break it holds the first id in this order that
    // returned null; ids after it are never checked.
    missingId: {
      id = R.id.homeTabContainer;
      FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear2;
      ImageView ivClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_float;
      // The declared RelativeLayout type sets the cast here; a LinearLayout placed under ll_float
      // would throw ClassCastException rather than count as missing.
      RelativeLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.ll_tabHost;
      LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
      if (llTabHost == null) {
        break missingId;
      }

      id = R.id.tab1;
      HomeTabView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      HomeTabView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      HomeTabView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      HomeTabView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvv_count;
      TextView tvvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvvCount == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind works only on a view of that class even
      // when all children are present.
      return new ActivityMainBinding((RelativeLayout) rootView, homeTabContainer, ivClear, ivClear2,
          ivTag, llBottom, llBottom2, llFloat, llTabHost, tab1, tab2, tab3, tab4, tvFinish,
          tvFinish2, tvTime, tvvCount);
    }
    // Example: if homeTabContainer through tab2 are found but tab3 is not, the message ends with
    // id/tab3, whatever happens to be missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

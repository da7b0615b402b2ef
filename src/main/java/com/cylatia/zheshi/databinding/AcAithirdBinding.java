/*
 * Gives typed access to the ac_aithird layout, whose root is a ScrollView holding seven
 * LinearLayouts, eight TextViews and a back icon. Both inflate overloads inflate
 * R.layout.ac_aithird and always finish in bind. bind performs sixteen ordered lookups and returns
 * a binding only when all of them succeed. A missing view aborts with a NullPointerException that
 * names it, so an incomplete layout fails when the binding is created rather than when a field is
 * later read.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcAithirdBinding implements ViewBinding {
  /**
   * A ScrollView can host only one direct child, so the bound views sit beneath that child;
   * ViewBindings.findChildViewById searches each child's subtree, which is how they are still
   * found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEmotion;

  @NonNull
  public final LinearLayout llFigure;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llSmoke;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvFigure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSmoke;

  /**
   * Private, so the only entry point is bind, which passes the views in the same order as these
   * parameters.
   */
  private AcAithirdBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llChildren, @NonNull LinearLayout llDrink,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llEmotion,
      @NonNull LinearLayout llFigure, @NonNull LinearLayout llIncome, @NonNull LinearLayout llSmoke,
      @NonNull TextView tvChildren, @NonNull TextView tvDrink, @NonNull TextView tvEducation,
      @NonNull TextView tvEmotion, @NonNull TextView tvFigure, @NonNull TextView tvIncome,
      @NonNull TextView tvNext, @NonNull TextView tvSmoke) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llChildren = llChildren;
    this.llDrink = llDrink;
    this.llEducation = llEducation;
    this.llEmotion = llEmotion;
    this.llFigure = llFigure;
    this.llIncome = llIncome;
    this.llSmoke = llSmoke;
    this.tvChildren = tvChildren;
    this.tvDrink = tvDrink;
    this.tvEducation = tvEducation;
    this.tvEmotion = tvEmotion;
    this.tvFigure = tvFigure;
    this.tvIncome = tvIncome;
    this.tvNext = tvNext;
    this.tvSmoke = tvSmoke;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAithirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAithirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the ScrollView root itself, which bind
    // casts; attaching to parent, when asked, is a separate step.
    View root = inflater.inflate(R.layout.ac_aithird, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAithirdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in the order listed, and the first failure exits the block with id set to
    // it. For example, with ll_income and tv_smoke both absent, the message names ll_income, and
    // tv_smoke is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_emotion;
      LinearLayout llEmotion = ViewBindings.findChildViewById(rootView, id);
      if (llEmotion == null) {
        break missingId;
      }

      id = R.id.ll_figure;
      LinearLayout llFigure = ViewBindings.findChildViewById(rootView, id);
      if (llFigure == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_smoke;
      LinearLayout llSmoke = ViewBindings.findChildViewById(rootView, id);
      if (llSmoke == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      TextView tvDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_figure;
      TextView tvFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvFigure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoke == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException even though all sixteen lookups passed.
      return new AcAithirdBinding((ScrollView) rootView, ivBack, llChildren, llDrink, llEducation,
          llEmotion, llFigure, llIncome, llSmoke, tvChildren, tvDrink, tvEducation, tvEmotion,
          tvFigure, tvIncome, tvNext, tvSmoke);
    }
    // getResourceName maps the failed id to its package:type/entry name; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries that resource name, so the missing view can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

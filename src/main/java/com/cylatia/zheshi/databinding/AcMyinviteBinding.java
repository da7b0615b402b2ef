/*
 * Binds the ac_myinvite layout, whose root is a RelativeLayout, to eighteen typed child
 * references: two ImageViews, five LinearLayouts, a RecyclerView, a SmartRefreshLayout, seven
 * TextViews and two plain Views. Callers use either inflate overload, which builds the tree and
 * hands it to bind. bind walks the ids in the same order as the fields are declared and constructs
 * the binding only after all eighteen are found. The first id that cannot be found stops the walk
 * and is reported by resource name in a NullPointerException, so a binding never holds a null
 * field.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMyinviteBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVip;

  /**
   * Declared as plain View, so any view class with this id is accepted. The narrower-typed fields
   * instead fail with ClassCastException when the found view has a different class.
   */
  @NonNull
  public final View viewDiamonds;

  @NonNull
  public final View viewVip;

  /**
   * Private; bind is the single caller and passes eighteen views it has already checked for null,
   * in parameter order.
   */
  private AcMyinviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBorder, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llTop, @NonNull LinearLayout llVip,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvDiamonds,
      @NonNull TextView tvRules, @NonNull TextView tvSave, @NonNull TextView tvTag,
      @NonNull TextView tvVip, @NonNull View viewDiamonds, @NonNull View viewVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llBorder = llBorder;
    this.llDiamonds = llDiamonds;
    this.llRecord = llRecord;
    this.llTop = llTop;
    this.llVip = llVip;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDiamonds = tvDiamonds;
    this.tvRules = tvRules;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
    this.tvVip = tvVip;
    this.viewDiamonds = viewDiamonds;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: a given parent only supplies layout params, and addView attaches
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_myinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyinviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // Lookups run in field declaration order and stop at the first miss. Example: with both
    // ll_border and tv_code absent, ll_border is checked third and is the one named; tv_code is
    // never reached.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_border;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // The generic return is cast to TextView at this assignment. A view of an unrelated class
      // under tv_code therefore throws ClassCastException rather than the missing-view
      // NullPointerException.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_diamonds;
      View viewDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamonds == null) {
        break missingId;
      }

      id = R.id.view_vip;
      View viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      // All eighteen views were found here; the root cast still throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AcMyinviteBinding((RelativeLayout) rootView, ivBack, ivBg, llBorder, llDiamonds,
          llRecord, llTop, llVip, recyclerview, refreshlayout, tvCode, tvCopy, tvDiamonds, tvRules,
          tvSave, tvTag, tvVip, viewDiamonds, viewVip);
    }
    // id holds the last id assigned before the break, so this names exactly the view that was
    // missing, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

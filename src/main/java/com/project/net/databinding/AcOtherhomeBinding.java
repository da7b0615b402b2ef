/*
 * Binds the views of the ac_otherhome layout to typed final fields, so callers can reach them
 * without doing their own id lookups. Callers get an instance in one of two ways: from inflate,
 * which builds the layout and hands its root to bind, or from bind directly on a tree they already
 * have. bind looks up each required child by id in a fixed order. It stops at the first one that
 * is absent and throws with that view's resource name; otherwise it passes every view to the
 * private constructor. After that the instance only holds references and never looks views up
 * again, so the fields stay tied to the tree they were found in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;
import com.project.net.view.NTStarBar;

/**
 * Instances are fixed holders whose fields point at views inside getRoot(), so a newly inflated
 * copy of the layout needs its own bind call.
 */
public final class AcOtherhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivReal;

  /**
   * Declared as plain View, unlike the other iv-named fields, so the iv_tag id can sit on any view
   * class in the layout without a cast failure in bind.
   */
  @NonNull
  public final View ivTag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEvalate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView mineRecycler;

  /**
   * Each of starBar1 to starBar4 must be an NTStarBar in the layout; findChildViewById returns it
   * under that static type, so a view of another class ends in a ClassCastException inside bind
   * rather than the missing-view message.
   */
  @NonNull
  public final NTStarBar starBar1;

  @NonNull
  public final NTStarBar starBar2;

  @NonNull
  public final NTStarBar starBar3;

  @NonNull
  public final NTStarBar starBar4;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhototag;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvWechatstatus;

  /**
   * Private so that bind is the only way to build one, and bind passes only views that are
   * non-null.
   */
  private AcOtherhomeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView imageRecycler,
      @NonNull ImageView ivBack, @NonNull ImageView ivLike, @NonNull ImageView ivOther,
      @NonNull ImageView ivReal, @NonNull View ivTag, @NonNull ImageView ivTop,
      @NonNull ImageView ivVip, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEvalate,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTag1, @NonNull LinearLayout llTag2,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView mineRecycler, @NonNull NTStarBar starBar1, @NonNull NTStarBar starBar2,
      @NonNull NTStarBar starBar3, @NonNull NTStarBar starBar4,
      @NonNull RecyclerView tagRecycler, @NonNull TextView tvChart, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvEmpty1, @NonNull TextView tvEmpty2,
      @NonNull TextView tvMe, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvPhototag, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvWechatstatus) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivOther = ivOther;
    this.ivReal = ivReal;
    this.ivTag = ivTag;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.llBottom = llBottom;
    this.llChat = llChat;
    this.llContent = llContent;
    this.llEvalate = llEvalate;
    this.llStatus = llStatus;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTip = llTip;
    this.llWechat = llWechat;
    this.mineRecycler = mineRecycler;
    this.starBar1 = starBar1;
    this.starBar2 = starBar2;
    this.starBar3 = starBar3;
    this.starBar4 = starBar4;
    this.tagRecycler = tagRecycler;
    this.tvChart = tvChart;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.tvMe = tvMe;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPhototag = tvPhototag;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvWechatstatus = tvWechatstatus;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return of the
   * ViewBinding interface, so callers can treat it as a layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a container, so the root's
   * layout_ attributes have no params until it is added somewhere.
   */
  @NonNull
  public static AcOtherhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static AcOtherhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent; parent serves only to build matching layout params.
    View root = inflater.inflate(R.layout.ac_otherhome, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind needs as its
    // starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, and when attachToParent was true, root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a RelativeLayout with all required ids below it.
   * findChildViewById searches only the root's descendants, so the root's own id never satisfies a
   * lookup.
   */
  @NonNull
  public static AcOtherhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single throw below, while full
    // success returns from inside and never reaches it.
    missingId: {
      // id is set before each lookup, so when the block is left it names the view that was being
      // looked for.
      id = R.id.imageRecycler;
      // Lookups run in field-name order, and only the first absent id is reported. For example,
      // with imageRecycler present but iv_back and tv_name both absent, the block is left at
      // iv_back with id equal to R.id.iv_back, and tv_name is never searched.
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      View ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_evalate;
      LinearLayout llEvalate = ViewBindings.findChildViewById(rootView, id);
      if (llEvalate == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.mineRecycler;
      RecyclerView mineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycler == null) {
        break missingId;
      }

      id = R.id.starBar1;
      NTStarBar starBar1 = ViewBindings.findChildViewById(rootView, id);
      if (starBar1 == null) {
        break missingId;
      }

      id = R.id.starBar2;
      NTStarBar starBar2 = ViewBindings.findChildViewById(rootView, id);
      if (starBar2 == null) {
        break missingId;
      }

      id = R.id.starBar3;
      NTStarBar starBar3 = ViewBindings.findChildViewById(rootView, id);
      if (starBar3 == null) {
        break missingId;
      }

      id = R.id.starBar4;
      NTStarBar starBar4 = ViewBindings.findChildViewById(rootView, id);
      if (starBar4 == null) {
        break missingId;
      }

      id = R.id.tagRecycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_empty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_empty2;
      TextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phototag;
      TextView tvPhototag = ViewBindings.findChildViewById(rootView, id);
      if (tvPhototag == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_wechatstatus;
      TextView tvWechatstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatstatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a wrong root
      // type surfaces here as a ClassCastException, not as the missing-view message.
      return new AcOtherhomeBinding((RelativeLayout) rootView, imageRecycler, ivBack, ivLike,
          ivOther, ivReal, ivTag, ivTop, ivVip, llBottom, llChat, llContent, llEvalate, llStatus,
          llTag1, llTag2, llTip, llWechat, mineRecycler, starBar1, starBar2, starBar3, starBar4,
          tagRecycler, tvChart, tvDes1, tvDes2, tvEmpty1, tvEmpty2, tvMe, tvName, tvNext,
          tvPhototag, tvScore, tvStatus, tvTag1, tvTag2, tvWechatstatus);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/entry form, such as a name ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

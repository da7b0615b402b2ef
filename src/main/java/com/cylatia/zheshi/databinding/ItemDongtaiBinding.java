/*
 * Collects twenty-seven typed views of the item_dongtai layout, under a LinearLayout root, into
 * one object: eight ImageViews, eight LinearLayouts, two RecyclerViews and nine TextViews. Callers
 * get an instance through inflate, which creates the tree and passes it to bind, or call bind
 * directly on a tree inflated elsewhere. bind resolves each ID in turn, and the first absent one
 * ends the whole binding with an exception naming it. Only a complete set reaches the private
 * constructor. The fields are final, so one instance stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class ItemDongtaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ImageViews are found anywhere under the root by ID, not by position, so moving them
   * inside nested layouts does not affect binding as long as IDs and types stay the same.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ImageView ivZanKefu;

  @NonNull
  public final ImageView ivZanMy;

  /**
   * The container fields below are typed as LinearLayout; the layout must declare each of these
   * IDs on that class or a subclass.
   */
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llzan;

  @NonNull
  public final LinearLayout llzanMy;

  @NonNull
  public final LinearLayout llzankefu;

  /**
   * Two independent RecyclerViews; the binding only holds them, so each needs its own adapter and
   * layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  /**
   * Nine TextViews close the field list, in the same alphabetical-by-ID order used by the
   * constructor and by bind.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvGuanfang;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanKefu;

  @NonNull
  public final TextView tvZanMy;

  /**
   * Parameters arrive in the same order as bind looks them up, so adding a view means inserting it
   * consistently in the field list, this signature, the lookup sequence and the final call.
   */
  private ItemDongtaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivReal, @NonNull ImageView ivReport, @NonNull ImageView ivSex,
      @NonNull ImageView ivVip, @NonNull ImageView ivZan, @NonNull ImageView ivZanKefu,
      @NonNull ImageView ivZanMy, @NonNull LinearLayout llChat, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llMy, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llzan, @NonNull LinearLayout llzanMy, @NonNull LinearLayout llzankefu,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview2,
      @NonNull TextView tvAge, @NonNull TextView tvChart, @NonNull TextView tvGuanfang,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZan, @NonNull TextView tvZanKefu, @NonNull TextView tvZanMy) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivReal = ivReal;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.ivZanKefu = ivZanKefu;
    this.ivZanMy = ivZanMy;
    this.llChat = llChat;
    this.llDelete = llDelete;
    this.llKefu = llKefu;
    this.llMy = llMy;
    this.llOther = llOther;
    this.llzan = llzan;
    this.llzanMy = llzanMy;
    this.llzankefu = llzankefu;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.tvAge = tvAge;
    this.tvChart = tvChart;
    this.tvGuanfang = tvGuanfang;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
    this.tvZanKefu = tvZanKefu;
    this.tvZanMy = tvZanMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout parameters; when attachToParent is true the
   * view is added afterwards, so a null parent in that case throws from addView.
   */
  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongtaiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its ID in id first, and any null breaks straight to the
    // throw below, skipping the remaining lookups and the constructor.
    missingId: {
      // Example: if iv_head exists but iv_real does not, id is R.id.iv_real at the break and the
      // message names iv_real, even if later views are also missing.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.iv_zan_kefu;
      ImageView ivZanKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivZanKefu == null) {
        break missingId;
      }

      id = R.id.iv_zan_my;
      ImageView ivZanMy = ViewBindings.findChildViewById(rootView, id);
      if (ivZanMy == null) {
        break missingId;
      }

      // From here the containers are resolved; a view with one of these IDs but a different class
      // fails at this assignment with ClassCastException, not with the missing-view exception.
      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llzan;
      LinearLayout llzan = ViewBindings.findChildViewById(rootView, id);
      if (llzan == null) {
        break missingId;
      }

      id = R.id.llzan_my;
      LinearLayout llzanMy = ViewBindings.findChildViewById(rootView, id);
      if (llzanMy == null) {
        break missingId;
      }

      id = R.id.llzankefu;
      LinearLayout llzankefu = ViewBindings.findChildViewById(rootView, id);
      if (llzankefu == null) {
        break missingId;
      }

      // Both lists are required; a layout variant lacking recyclerview2 cannot be bound by this
      // class.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      // The text fields come last, so a missing text view is reported only after every image,
      // container and list has been found.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_guanfang;
      TextView tvGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanfang == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_kefu;
      TextView tvZanKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanKefu == null) {
        break missingId;
      }

      id = R.id.tv_zan_my;
      TextView tvZanMy = ViewBindings.findChildViewById(rootView, id);
      if (tvZanMy == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the cast assumes the root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ItemDongtaiBinding((LinearLayout) rootView, ivHead, ivReal, ivReport, ivSex, ivVip,
          ivZan, ivZanKefu, ivZanMy, llChat, llDelete, llKefu, llMy, llOther, llzan, llzanMy,
          llzankefu, recyclerview, recyclerview2, tvAge, tvChart, tvGuanfang, tvMsg, tvName,
          tvTime, tvZan, tvZanKefu, tvZanMy);
    }
    // getResourceName maps the stored id to its full resource name, for example package:id/tv_msg,
    // which gives the message its readable suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

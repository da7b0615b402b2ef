/*
 * Gives typed access to fourteen views of the activity_mymember layout, among them two
 * RecyclerViews and a RoundImage. Both inflate overloads create the tree and pass it to bind. bind
 * returns an instance only when every id is found, so no public field is ever null. The binding
 * keeps references only; it adds no listeners and sets no content.
 */
package com.project.net.databinding;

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

import com.project.net.R;
import com.project.net.view.RoundImage;

public final class ActivityMymemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWechat;

  private ActivityMymemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivBack, @NonNull RoundImage ivHead, @NonNull ImageView ivVipBg,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWechatpay, @NonNull RecyclerView recyclerview1,
      @NonNull RecyclerView recyclerview2, @NonNull TextView tvAli, @NonNull TextView tvCharge,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivVipBg = ivVipBg;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llWechatpay = llWechatpay;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.tvAli = tvAli;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMymemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMymemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build suitable layout params. The false flag
    // defers attachment to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mymember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMymemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A labeled block lets any failed lookup jump past the constructor call straight to the error
    // path, without a separate flag or nested ifs.
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so this assignment casts the result to RoundImage; a view of
      // another class under this id throws ClassCastException rather than taking the missing-view
      // path.
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechatpay;
      LinearLayout llWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatpay == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; since most are ImageView, TextView or
      // LinearLayout, swapping two of the same type would still compile but bind views to the
      // wrong fields.
      return new ActivityMymemberBinding((LinearLayout) rootView, ivAli, ivBack, ivHead, ivVipBg,
          ivWechat, llAlipay, llWechatpay, recyclerview1, recyclerview2, tvAli, tvCharge, tvDate,
          tvName, tvWechat);
    }
    // Only reached through a break: id names the first view found missing in the order above, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

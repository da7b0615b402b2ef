/*
 * Gives typed access to eighteen views of the acwallet layout, whose top element is a ScrollView.
 * Either inflate overload builds the tree and hands it to bind. bind looks up each id in turn and
 * constructs an instance only after all lookups succeed, so the fields are never null. If several
 * views are absent, only the first one reached by bind is reported.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class AcwalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInvitecount;

  @NonNull
  public final TextView tvMancount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyincome;

  @NonNull
  public final TextView tvVideocount;

  @NonNull
  public final TextView tvVipincome;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithout;

  @NonNull
  public final TextView tvWomancount;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AcwalletBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivBack, @NonNull ImageView ivWechat, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWechatpay, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAli, @NonNull TextView tvCharge, @NonNull TextView tvDetail,
      @NonNull TextView tvInvitecount, @NonNull TextView tvMancount, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyincome, @NonNull TextView tvVideocount, @NonNull TextView tvVipincome,
      @NonNull TextView tvWechat, @NonNull TextView tvWithout, @NonNull TextView tvWomancount) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llWechatpay = llWechatpay;
    this.recyclerview = recyclerview;
    this.tvAli = tvAli;
    this.tvCharge = tvCharge;
    this.tvDetail = tvDetail;
    this.tvInvitecount = tvInvitecount;
    this.tvMancount = tvMancount;
    this.tvMoney = tvMoney;
    this.tvMoneyincome = tvMoneyincome;
    this.tvVideocount = tvVideocount;
    this.tvVipincome = tvVipincome;
    this.tvWechat = tvWechat;
    this.tvWithout = tvWithout;
    this.tvWomancount = tvWomancount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by addView below, and a true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.acwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcwalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields; the first null result breaks out of this block with
    // id still set to that lookup's id.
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

      id = R.id.recyclerview;
      // The generic lookup is cast to RecyclerView by the assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_invitecount;
      TextView tvInvitecount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitecount == null) {
        break missingId;
      }

      id = R.id.tv_mancount;
      TextView tvMancount = ViewBindings.findChildViewById(rootView, id);
      if (tvMancount == null) {
        break missingId;
      }

      // Example of the reporting order: if tv_money and tv_wechat were both absent, bind would
      // stop here and name only tv_money.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_moneyincome;
      TextView tvMoneyincome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyincome == null) {
        break missingId;
      }

      id = R.id.tv_videocount;
      TextView tvVideocount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocount == null) {
        break missingId;
      }

      id = R.id.tv_vipincome;
      TextView tvVipincome = ViewBindings.findChildViewById(rootView, id);
      if (tvVipincome == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_without;
      TextView tvWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvWithout == null) {
        break missingId;
      }

      id = R.id.tv_womancount;
      TextView tvWomancount = ViewBindings.findChildViewById(rootView, id);
      if (tvWomancount == null) {
        break missingId;
      }

      // All eighteen child views have been found by this point; the cast is the last check, and it
      // applies to the root rather than a child.
      return new AcwalletBinding((ScrollView) rootView, ivAli, ivBack, ivWechat, llAlipay,
          llWechatpay, recyclerview, tvAli, tvCharge, tvDetail, tvInvitecount, tvMancount, tvMoney,
          tvMoneyincome, tvVideocount, tvVipincome, tvWechat, tvWithout, tvWomancount);
    }
    // getResourceName yields a package:type/entry string, e.g. com.project.net:id/tv_money, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

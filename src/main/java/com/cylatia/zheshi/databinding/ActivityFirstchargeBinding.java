/*
 * Gives typed access to the views of the activity_firstcharge layout: a LinearLayout root and
 * eleven required children (three ImageViews, two LinearLayouts and six TextViews). Either inflate
 * overload creates the layout and passes its root to bind. bind looks up each child id in a fixed
 * order and builds the binding only when all eleven are found; otherwise it throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class ActivityFirstchargeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it is given to LinearLayout,
   * so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvAli;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned non-null; that is why each public field can be trusted to be non-null.
   */
  private ActivityFirstchargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivBack, @NonNull ImageView ivWechat, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWechatpay, @NonNull TextView tvAli, @NonNull TextView tvCharge,
      @NonNull TextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvType,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llWechatpay = llWechatpay;
    this.tvAli = tvAli;
    this.tvCharge = tvCharge;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply the root's layout params without
    // adding it; the add is done just below, and only when asked. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_firstcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstchargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being checked, so after a break it names the first missing view in
    // the order below. Later ids are not checked, so only one missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.iv_ali;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class throws ClassCastException here instead of yielding null.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityFirstchargeBinding((LinearLayout) rootView, ivAli, ivBack, ivWechat,
          llAlipay, llWechatpay, tvAli, tvCharge, tvCount, tvMoney, tvType, tvWechat);
    }
    // getResourceName returns a name of the form package:id/entry; for example, if every view
    // through tv_count is found but tv_money is not, the message ends with id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

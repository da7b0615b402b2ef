/*
 * Binds the ac_withdraw layout's amount field, the two payment option rows with their icons and
 * labels, and the action texts to typed final fields. inflate builds the layout and passes its
 * root to bind. bind looks up each id in field-name order and throws, naming the first missing
 * one, or hands all views to the private constructor. The resulting holder keeps these references
 * for the life of that view tree.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class AcWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the et_diamonds view must be an EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText etDiamonds;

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
  public final TextView tvAll;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, and reached only from bind once every lookup has returned a non-null view.
   */
  private AcWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiamonds,
      @NonNull ImageView ivAli, @NonNull ImageView ivBack, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechatpay, @NonNull TextView tvAli,
      @NonNull TextView tvAll, @NonNull TextView tvWechat, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.etDiamonds = etDiamonds;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llWechatpay = llWechatpay;
    this.tvAli = tvAli;
    this.tvAll = tvAll;
    this.tvWechat = tvWechat;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ac_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still holding that view's id, and only
    // full success returns from inside.
    missingId: {
      // Order matters for error reporting: with both et_diamonds and tv_withdraw absent, the block
      // is left here and only et_diamonds is named.
      id = R.id.et_diamonds;
      EditText etDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (etDiamonds == null) {
        break missingId;
      }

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

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten child lookups succeed, so a wrong root
      // type throws ClassCastException here.
      return new AcWithdrawBinding((LinearLayout) rootView, etDiamonds, ivAli, ivBack, ivWechat,
          llAlipay, llWechatpay, tvAli, tvAll, tvWechat, tvWithdraw);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the ac_integritycret layout so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up every required view by ID in a fixed order and fails on the first absent one, so an
 * instance exists only once all fourteen child references have been found. The root view itself
 * must be a LinearLayout, because bind casts it.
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

/**
 * Every field is final and set once in the private constructor, so the references never change
 * after bind returns; each one points at a view inside the tree under rootView.
 */
public final class AcIntegritycretBinding implements ViewBinding {
  /**
   * The top view of the bound tree, exposed through getRoot; it is the same object bind received,
   * cast to LinearLayout.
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
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private AcIntegritycretBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivBack, @NonNull ImageView ivWechat, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llCert, @NonNull LinearLayout llFail, @NonNull LinearLayout llSuccess,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWechatpay,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAli, @NonNull TextView tvCharge,
      @NonNull TextView tvRevert, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llCert = llCert;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.llTop = llTop;
    this.llWechatpay = llWechatpay;
    this.recyclerview = recyclerview;
    this.tvAli = tvAli;
    this.tvCharge = tvCharge;
    this.tvRevert = tvRevert;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the stored root without any lookup, narrowed from the interface's View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to generate layout params for the root, and the
   * result stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static AcIntegritycretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent is dereferenced to add the
   * view.
   */
  @NonNull
  public static AcIntegritycretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but attachToRoot
    // is always false so the inflater returns the root itself rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.ac_integritycret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the inflated view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AcIntegritycretBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Leaving this block by break is the only way to reach the error path after it, because the
    // block's last statement returns.
    missingId: {
      id = R.id.iv_ali;
      // findChildViewById returns null when no view with this ID exists below rootView; the result
      // is cast to the variable's type, so a view of a different class with the same ID throws
      // ClassCastException instead.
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

      id = R.id.ll_cert;
      LinearLayout llCert = ViewBindings.findChildViewById(rootView, id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wechatpay;
      LinearLayout llWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatpay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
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

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new AcIntegritycretBinding((LinearLayout) rootView, ivAli, ivBack, ivWechat,
          llAlipay, llCert, llFail, llSuccess, llTop, llWechatpay, recyclerview, tvAli, tvCharge,
          tvRevert, tvWechat);
    }
    // Turns the numeric ID into its resource name for the message, for example a failed iv_back
    // lookup reports a name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

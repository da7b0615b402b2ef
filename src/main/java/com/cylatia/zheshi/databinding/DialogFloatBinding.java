/*
 * Wraps the dialog_float layout, which has more views than the other dialog bindings. It exposes
 * close and notify images, a nested LinearLayout for charge, two charge text views, five numbered
 * tip text views and a vip text view. Both inflate overloads produce a root and hand it to bind.
 * bind can also be used on a root inflated elsewhere. bind resolves all eleven children in a fixed
 * order and throws on the first one it cannot find, so each field of a returned binding refers to
 * a view in the bound tree.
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

public final class DialogFloatBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  /**
   * A container inside the root, typed as LinearLayout, so its lookup only succeeds if the view
   * with ll_charge is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final TextView tvCharge1;

  @NonNull
  public final TextView tvCharge2;

  /**
   * The five tip views are separate fields with separate IDs, so code that needs to treat them as
   * a group has to reference each one.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvVip;

  /**
   * Private; bind is the only caller and passes the eleven checked views in this order.
   */
  private DialogFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull LinearLayout llCharge, @NonNull TextView tvCharge1,
      @NonNull TextView tvCharge2, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull TextView tvTip5,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.llCharge = llCharge;
    this.tvCharge1 = tvCharge1;
    this.tvCharge2 = tvCharge2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the root stays detached.
   */
  @NonNull
  public static DialogFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the root is available to bind either way; attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order the views are declared as fields, with id reassigned before each.
    // Each null result breaks out of the block with id still set.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge1;
      TextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_charge2;
      TextView tvCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge2 == null) {
        break missingId;
      }

      // With eleven lookups the order decides what is reported: if tv_tip3 is the only missing
      // view, the seven earlier lookups succeed, id is left at R.id.tv_tip3, the message names
      // tv_tip3, and tv_tip4, tv_tip5 and tv_vip are never searched.
      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The constructor arguments must stay in field order; the cast throws ClassCastException
      // unless the layout's root is a LinearLayout.
      return new DialogFloatBinding((LinearLayout) rootView, ivClose, ivNotify, llCharge, tvCharge1,
          tvCharge2, tvTip1, tvTip2, tvTip3, tvTip4, tvTip5, tvVip);
    }
    // Reached only by a break; getResourceName turns the ID left in id into a package:id/name
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

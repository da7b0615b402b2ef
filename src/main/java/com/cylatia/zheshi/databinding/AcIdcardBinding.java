/*
 * Maps the id-bearing views of the ac_idcard layout to final typed fields under a LinearLayout
 * root: two EditText inputs, one back image, five LinearLayout containers and two TextViews.
 * inflate builds the tree and calls bind, which checks the ids in order and throws naming the
 * first missing one. Only a fully resolved tree yields an instance.
 */
package com.cylatia.zheshi.databinding;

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

import com.cylatia.zheshi.R;

public final class AcIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvSure;

  /**
   * bind is the only caller and passes each argument only after its null check, so no field is
   * ever null.
   */
  private AcIdcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCert, @NonNull LinearLayout llFail, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvRevert, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llCard = llCard;
    this.llCert = llCert;
    this.llFail = llFail;
    this.llName = llName;
    this.llSuccess = llSuccess;
    this.tvRevert = tvRevert;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned, with parent only supplying
    // LayoutParams. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIdcardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // et_card is looked up first, so a layout missing several ids reports et_card before any
      // other.
      id = R.id.et_card;
      // The EditText type is enforced by the assignment: a plain TextView under et_card throws
      // ClassCastException instead of reaching the null check.
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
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

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all ten child lookups have succeeded.
      return new AcIdcardBinding((LinearLayout) rootView, etCard, etName, ivBack, llCard, llCert,
          llFail, llName, llSuccess, tvRevert, tvSure);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

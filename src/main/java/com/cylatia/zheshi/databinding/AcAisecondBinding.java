/*
 * Holds typed references to ten child views of the ac_aisecond layout under a LinearLayout root,
 * three of them EditText inputs. inflate creates the hierarchy and routes its root through bind.
 * bind resolves the ids one by one and builds the binding through the private constructor only
 * when every lookup succeeded. Because each field is final, re-inflating the layout requires a new
 * binding.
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

public final class AcAisecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llZhiye;

  /**
   * Named like the TextView fields but typed EditText, as is tvWeight, so the text is
   * user-editable. A view of another type under this id would fail the cast made when bind assigns
   * the lookup result.
   */
  @NonNull
  public final EditText tvHeight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvWeight;

  @NonNull
  public final TextView tvZhiye;

  /**
   * Private, so instances only come from bind, after all ten views have been found.
   */
  private AcAisecondBinding(@NonNull LinearLayout rootView, @NonNull EditText etMark,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCert, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llWeight, @NonNull LinearLayout llZhiye, @NonNull EditText tvHeight,
      @NonNull TextView tvNext, @NonNull EditText tvWeight, @NonNull TextView tvZhiye) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.ivBack = ivBack;
    this.llCert = llCert;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.llZhiye = llZhiye;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
    this.tvWeight = tvWeight;
    this.tvZhiye = tvZhiye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAisecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach getRoot() and the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAisecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view returned is the layout root, not parent; attaching is
    // done separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_aisecond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAisecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ten ids are tried in the order below. If et_mark is missing, the block exits at once, no
    // later view is looked up, and the message names et_mark even if other views are absent too.
    missingId: {
      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = ViewBindings.findChildViewById(rootView, id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_zhiye;
      LinearLayout llZhiye = ViewBindings.findChildViewById(rootView, id);
      if (llZhiye == null) {
        break missingId;
      }

      id = R.id.tv_height;
      EditText tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      EditText tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_zhiye;
      TextView tvZhiye = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiye == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups have passed.
      return new AcAisecondBinding((LinearLayout) rootView, etMark, ivBack, llCert, llHeight,
          llWeight, llZhiye, tvHeight, tvNext, tvWeight, tvZhiye);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

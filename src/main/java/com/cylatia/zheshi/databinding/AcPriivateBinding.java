/*
 * Binds the ac_priivate layout: inflate builds R.layout.ac_priivate and passes its LinearLayout
 * root to bind, which finds fifteen children by ID and hands them to the private constructor. The
 * children are seven ImageViews, including icSwitch1 and icSwitch2, and eight CheckBoxes,
 * icSwitch3 through icSwitch10, so the icSwitch fields do not share one type. A missing child
 * makes bind throw rather than return a partial binding.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcPriivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icChecckbox1;

  @NonNull
  public final ImageView icChecckbox2;

  @NonNull
  public final ImageView icChecckbox3;

  @NonNull
  public final ImageView icChecckbox4;

  /**
   * An ImageView despite sharing the icSwitch prefix with the CheckBox fields, so CheckBox calls
   * such as isChecked are not available on it.
   */
  @NonNull
  public final ImageView icSwitch1;

  /**
   * Fields, parameters and lookups all follow string order, which puts ic_switch10 between
   * ic_switch1 and ic_switch2.
   */
  @NonNull
  public final CheckBox icSwitch10;

  @NonNull
  public final ImageView icSwitch2;

  @NonNull
  public final CheckBox icSwitch3;

  @NonNull
  public final CheckBox icSwitch4;

  @NonNull
  public final CheckBox icSwitch5;

  @NonNull
  public final CheckBox icSwitch6;

  @NonNull
  public final CheckBox icSwitch7;

  @NonNull
  public final CheckBox icSwitch8;

  @NonNull
  public final CheckBox icSwitch9;

  @NonNull
  public final ImageView ivBack;

  /**
   * Sixteen positional arguments: the root, then seven ImageViews and eight CheckBoxes
   * interleaved. Their order must match bind's call, or same-typed views land in the wrong fields.
   */
  private AcPriivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icChecckbox1,
      @NonNull ImageView icChecckbox2, @NonNull ImageView icChecckbox3,
      @NonNull ImageView icChecckbox4, @NonNull ImageView icSwitch1, @NonNull CheckBox icSwitch10,
      @NonNull ImageView icSwitch2, @NonNull CheckBox icSwitch3, @NonNull CheckBox icSwitch4,
      @NonNull CheckBox icSwitch5, @NonNull CheckBox icSwitch6, @NonNull CheckBox icSwitch7,
      @NonNull CheckBox icSwitch8, @NonNull CheckBox icSwitch9, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.icChecckbox1 = icChecckbox1;
    this.icChecckbox2 = icChecckbox2;
    this.icChecckbox3 = icChecckbox3;
    this.icChecckbox4 = icChecckbox4;
    this.icSwitch1 = icSwitch1;
    this.icSwitch10 = icSwitch10;
    this.icSwitch2 = icSwitch2;
    this.icSwitch3 = icSwitch3;
    this.icSwitch4 = icSwitch4;
    this.icSwitch5 = icSwitch5;
    this.icSwitch6 = icSwitch6;
    this.icSwitch7 = icSwitch7;
    this.icSwitch8 = icSwitch8;
    this.icSwitch9 = icSwitch9;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPriivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPriivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_priivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast; any other root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static AcPriivateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Fifteen lookups run in string order, so ic_switch10 is checked before ic_switch2, and if
    // both are absent the message names ic_switch10. Each break leaves id at the failing value.
    missingId: {
      id = R.id.ic_checckbox1;
      ImageView icChecckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (icChecckbox1 == null) {
        break missingId;
      }

      id = R.id.ic_checckbox2;
      ImageView icChecckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (icChecckbox2 == null) {
        break missingId;
      }

      id = R.id.ic_checckbox3;
      ImageView icChecckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (icChecckbox3 == null) {
        break missingId;
      }

      id = R.id.ic_checckbox4;
      ImageView icChecckbox4 = ViewBindings.findChildViewById(rootView, id);
      if (icChecckbox4 == null) {
        break missingId;
      }

      id = R.id.ic_switch1;
      ImageView icSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch1 == null) {
        break missingId;
      }

      id = R.id.ic_switch10;
      // Assigned to CheckBox, so an ic_switch10 element of another view class fails here with
      // ClassCastException.
      CheckBox icSwitch10 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch10 == null) {
        break missingId;
      }

      id = R.id.ic_switch2;
      ImageView icSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch2 == null) {
        break missingId;
      }

      id = R.id.ic_switch3;
      CheckBox icSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch3 == null) {
        break missingId;
      }

      id = R.id.ic_switch4;
      CheckBox icSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch4 == null) {
        break missingId;
      }

      id = R.id.ic_switch5;
      CheckBox icSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch5 == null) {
        break missingId;
      }

      id = R.id.ic_switch6;
      CheckBox icSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch6 == null) {
        break missingId;
      }

      id = R.id.ic_switch7;
      CheckBox icSwitch7 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch7 == null) {
        break missingId;
      }

      id = R.id.ic_switch8;
      CheckBox icSwitch8 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch8 == null) {
        break missingId;
      }

      id = R.id.ic_switch9;
      CheckBox icSwitch9 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new AcPriivateBinding((LinearLayout) rootView, icChecckbox1, icChecckbox2, icChecckbox3,
          icChecckbox4, icSwitch1, icSwitch10, icSwitch2, icSwitch3, icSwitch4, icSwitch5, icSwitch6,
          icSwitch7, icSwitch8, icSwitch9, ivBack);
    }
    // Resolves the failing ID to its resource name, e.g. a message ending in id/ic_checckbox3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the ac_aifirst layout with a LinearLayout root and sixteen required children.
 * It either inflates that layout or wraps an already inflated root, finds each child by id and
 * exposes it as a final field, with the root available through getRoot. Both inflate overloads end
 * in bind, the one place where lookups happen and where a missing child fails. The binding holds
 * no other state, so one instance per inflated view tree is all a caller needs.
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

@SuppressWarnings("unchecked")
public final class AcAifirstBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is public and final. The constructor assigns it once from bind's lookups, so
   * it is never null after construction.
   */
  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRealing;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private AcAifirstBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivSex,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCert, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llRealing,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvBack, @NonNull TextView tvBirthday,
      @NonNull TextView tvLocation, @NonNull TextView tvNext, @NonNull TextView tvRevert,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.llCert = llCert;
    this.llFail = llFail;
    this.llLocation = llLocation;
    this.llRealing = llRealing;
    this.llSuccess = llSuccess;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvRevert = tvRevert;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAifirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAifirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so the same root reaches bind
    // either way. Passing attachToParent true needs a non-null parent, because parent.addView is
    // called directly.
    View root = inflater.inflate(R.layout.ac_aifirst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAifirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump out with id still holding that view's id.
    // Reaching the return means all sixteen children were found.
    missingId: {
      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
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

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_realing;
      LinearLayout llRealing = ViewBindings.findChildViewById(rootView, id);
      if (llRealing == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws a
      // ClassCastException here.
      return new AcAifirstBinding((LinearLayout) rootView, etNick, ivBack, ivHead, ivSex,
          llBirthday, llCert, llFail, llLocation, llRealing, llSuccess, tvBack, tvBirthday,
          tvLocation, tvNext, tvRevert, tvSex);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_sex when that view is absent, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

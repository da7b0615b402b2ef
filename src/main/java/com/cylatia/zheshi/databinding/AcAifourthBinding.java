/*
 * View binding for the ac_aifourth layout with a LinearLayout root and eleven required children,
 * including a RecyclerView and a RelativeLayout with id ll_photo. inflate builds the tree and
 * hands it to bind. bind looks up each child by id and either returns a binding whose fields all
 * hold found views or throws, naming the first missing id. Instances carry no state beyond these
 * references.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

@SuppressWarnings("unchecked")
public final class AcAifourthBinding implements ViewBinding {

  /**
   * Returned by getRoot as a LinearLayout, which matches the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llFail;

  /**
   * Declared as RelativeLayout, unlike the other ll_ fields, which are LinearLayout. Code using it
   * must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * bind sets only the reference; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvTag2;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private AcAifourthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoSelect, @NonNull LinearLayout llCert,
      @NonNull LinearLayout llFail, @NonNull RelativeLayout llPhoto, @NonNull LinearLayout llSuccess,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvNext, @NonNull TextView tvRevert,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPhotoSelect = ivPhotoSelect;
    this.llCert = llCert;
    this.llFail = llFail;
    this.llPhoto = llPhoto;
    this.llSuccess = llSuccess;
    this.recyclerview = recyclerview;
    this.tvNext = tvNext;
    this.tvRevert = tvRevert;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAifourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAifourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_aifourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAifourthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id. The lookups run in
    // field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photoSelect;
      ImageView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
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

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new AcAifourthBinding((LinearLayout) rootView, ivBack, ivPhoto, ivPhotoSelect, llCert,
          llFail, llPhoto, llSuccess, recyclerview, tvNext, tvRevert, tvTag2);
    }
    // Converts the numeric id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

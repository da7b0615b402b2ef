/*
 * Binds the views of the ac_report layout, whose root is a LinearLayout, to typed final fields.
 * inflate builds the layout and passes its root to bind. bind looks up each child id in order and
 * either throws, naming the first one missing, or builds the instance through the private
 * constructor.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class AcReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed RelativeLayout despite its ll prefix, so the ll_photo view must be a RelativeLayout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final RecyclerView photorecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUp;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private AcReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull RelativeLayout llPhoto,
      @NonNull RecyclerView photorecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvSubmit, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.llPhoto = llPhoto;
    this.photorecyclerview = photorecyclerview;
    this.recyclerview = recyclerview;
    this.tvSubmit = tvSubmit;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own LinearLayout; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id naming that view; only full success returns from
    // inside.
    missingId: {
      // Lookups follow field-name order, so with both et_content and tv_up absent, the message
      // names et_content only.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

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

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.photorecyclerview;
      RecyclerView photorecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photorecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a root of another type throws
      // ClassCastException here.
      return new AcReportBinding((LinearLayout) rootView, etContent, ivBack, ivPhoto, llPhoto,
          photorecyclerview, recyclerview, tvSubmit, tvUp);
    }
    // getResourceName yields the package:type/entry form of the id that failed, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

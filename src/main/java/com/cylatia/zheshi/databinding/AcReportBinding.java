/*
 * Gives typed access to the views of the ac_report layout. The inflate overloads create the tree
 * and pass its root to bind, the only route to the private constructor. bind checks each child in
 * a fixed order and builds the holder only when all of them exist, so its fields are never null.
 * Every field is final, so a binding stays tied to the single tree it was built from. Create a new
 * binding to point at a newly inflated layout.
 */
package com.cylatia.zheshi.databinding;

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

import com.cylatia.zheshi.R;

public final class AcReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed RelativeLayout despite the ll prefix. The type must match the element behind ll_photo,
   * or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  /**
   * Found under its own ID, separate from recyclerview below. Swapping the two IDs in the layout
   * swaps which list each field refers to.
   */
  @NonNull
  public final RecyclerView photorecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUp;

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
    // Shorthand for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. attachToRoot stays false so that
    // inflate returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.ac_report, parent, false);
    // Attaching is done by hand after inflation, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. A null at any step jumps past the constructor
      // to the error path, so later views are never searched.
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

      // The cast is reached only after all eight children are found. A root that is not a
      // LinearLayout therefore fails with a ClassCastException rather than the missing-view
      // message.
      return new AcReportBinding((LinearLayout) rootView, etContent, ivBack, ivPhoto, llPhoto,
          photorecyclerview, recyclerview, tvSubmit, tvUp);
    }
    // Converts the failed ID to its full resource name, such as one ending in id/et_content. An ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

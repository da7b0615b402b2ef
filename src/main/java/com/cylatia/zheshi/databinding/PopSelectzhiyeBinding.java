/*
 * Binds the pop_selectzhiye layout to typed references: the empty View, a RecyclerView and the
 * tv_cancle TextView. inflate creates the tree and then calls bind. bind resolves the three ids in
 * order and builds the binding only when all are present. Otherwise it throws an exception that
 * names the first id it could not find. The RecyclerView is only located here; no adapter or
 * layout manager is set on it.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class PopSelectzhiyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancle;

  /**
   * This constructor is private, so only bind creates instances, after each of the three lookups
   * has returned a view.
   */
  private PopSelectzhiyeBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectzhiyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectzhiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_selectzhiye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectzhiyeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run empty, recyclerview, tv_cancle, and a break keeps the failing id. If
    // recyclerview is missing, tv_cancle is never searched and the error names recyclerview.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup result is cast to RecyclerView on assignment, so a view with this id but
      // another class throws ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopSelectzhiyeBinding((LinearLayout) rootView, empty, recyclerview, tvCancle);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

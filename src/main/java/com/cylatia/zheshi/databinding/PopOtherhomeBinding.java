/*
 * Binds the pop_otherhome layout to typed references: the empty View and the tv_black, tv_cancle
 * and tv_report TextViews. inflate creates the tree and always finishes through bind. bind builds
 * the binding only when all four ids resolve under the root. On the first id it cannot find, bind
 * throws an exception that names that id.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class PopOtherhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvReport;

  private PopOtherhomeBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvBlack, @NonNull TextView tvCancle, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvBlack = tvBlack;
    this.tvCancle = tvCancle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added below only when attachToParent is
    // true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.pop_otherhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherhomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is empty, tv_black, tv_cancle, tv_report; a break leaves id at the failing
    // entry. For example, if tv_black is absent, the other two TextViews are never searched and
    // the error names tv_black.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_black;
      // The lookup result is cast to TextView on assignment, so a view with this id but another
      // class throws ClassCastException.
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopOtherhomeBinding((LinearLayout) rootView, empty, tvBlack, tvCancle, tvReport);
    }
    // This is reached only after a break; the int id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

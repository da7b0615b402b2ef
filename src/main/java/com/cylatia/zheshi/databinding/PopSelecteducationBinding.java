/*
 * Binds the pop_selecteducation layout: the empty View, tv_cancle and six other TextViews. inflate
 * creates the tree from the layout and then calls bind. bind searches the root for each id in a
 * fixed order and builds the binding only when all eight are found. The first id that cannot be
 * found stops the search, and bind throws a NullPointerException whose message carries that id's
 * resource name.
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

public final class PopSelecteducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvBoshi;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChuzhong;

  @NonNull
  public final TextView tvDaxue;

  @NonNull
  public final TextView tvGaozhong;

  @NonNull
  public final TextView tvShuoshi;

  @NonNull
  public final TextView tvXiaoxue;

  private PopSelecteducationBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvBoshi, @NonNull TextView tvCancle, @NonNull TextView tvChuzhong,
      @NonNull TextView tvDaxue, @NonNull TextView tvGaozhong, @NonNull TextView tvShuoshi,
      @NonNull TextView tvXiaoxue) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvBoshi = tvBoshi;
    this.tvCancle = tvCancle;
    this.tvChuzhong = tvChuzhong;
    this.tvDaxue = tvDaxue;
    this.tvGaozhong = tvGaozhong;
    this.tvShuoshi = tvShuoshi;
    this.tvXiaoxue = tvXiaoxue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelecteducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelecteducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens in the next
    // step, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_selecteducation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelecteducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in alphabetical order, starting with empty and ending with tv_xiaoxue. A
    // break leaves id at the first one that is missing. For example, if tv_daxue and tv_shuoshi
    // are both absent, empty through tv_chuzhong are found, the search stops at tv_daxue, and only
    // tv_daxue is reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_boshi;
      // The lookup result is cast to TextView on assignment, so a view with this id but another
      // class fails with ClassCastException rather than reaching the null check.
      TextView tvBoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBoshi == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      id = R.id.tv_daxue;
      TextView tvDaxue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaxue == null) {
        break missingId;
      }

      id = R.id.tv_gaozhong;
      TextView tvGaozhong = ViewBindings.findChildViewById(rootView, id);
      if (tvGaozhong == null) {
        break missingId;
      }

      id = R.id.tv_shuoshi;
      TextView tvShuoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoshi == null) {
        break missingId;
      }

      id = R.id.tv_xiaoxue;
      TextView tvXiaoxue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoxue == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; otherwise this cast throws ClassCastException after
      // all the lookups have already succeeded.
      return new PopSelecteducationBinding((LinearLayout) rootView, empty, tvBoshi, tvCancle,
          tvChuzhong, tvDaxue, tvGaozhong, tvShuoshi, tvXiaoxue);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ac_browse layout: a back image, a second image, a delete label, an index label and a
 * LazyViewPager. inflate creates the view tree from R.layout.ac_browse and delegates to bind. bind
 * resolves the five views by id, in order, and throws on the first one that is absent. Instances
 * are immutable holders of the found views, with the LinearLayout root behind getRoot.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.LazyViewPager;

public final class AcBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as the app's own LazyViewPager, so the viewPager id in the layout must be declared with
   * that class.
   */
  @NonNull
  public final LazyViewPager viewPager;

  private AcBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRed, @NonNull TextView tvDelete, @NonNull TextView tvIndex,
      @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRed = ivRed;
    this.tvDelete = tvDelete;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_browse, parent, false);
    // Passing attachToParent true with a null parent makes the addView call throw a
    // NullPointerException, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBrowseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: with tv_delete missing, iv_back and iv_red are found, id is left at R.id.tv_delete,
    // and neither tv_index nor viewPager is looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LazyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Building the binding casts the root, so bind only succeeds on views whose top element is a
      // LinearLayout.
      return new AcBrowseBinding((LinearLayout) rootView, ivBack, ivRed, tvDelete, tvIndex,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_dongtai layout, whose root is a LinearLayout.
 * The inflate overloads build the tree and pass it to bind. bind finds ten child views by id in
 * order and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class FragmentDongtaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivTopic;

  /**
   * line1 and line2 are typed as plain View, so a view of any class under these ids binds without
   * a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llNear;

  /**
   * LinearLayoutCompat comes from AppCompat and is not the platform LinearLayout. The view under
   * ll_up must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llUp;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvUp;

  private FragmentDongtaiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivTopic, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llFind, @NonNull LinearLayout llNear, @NonNull LinearLayoutCompat llUp,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.content = content;
    this.ivTopic = ivTopic;
    this.line1 = line1;
    this.line2 = line2;
    this.llFind = llFind;
    this.llNear = llNear;
    this.llUp = llUp;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false. parent only shapes the root's layout
   * params, and the root is added to it afterwards only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static FragmentDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDongtaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is left on that view's id for the
    // error message below, so only one missing view is ever reported.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_near;
      LinearLayout llNear = ViewBindings.findChildViewById(rootView, id);
      if (llNear == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayoutCompat llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed. A different root type
      // throws a ClassCastException here.
      return new FragmentDongtaiBinding((LinearLayout) rootView, content, ivTopic, line1, line2,
          llFind, llNear, llUp, tv1, tv2, tvUp);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

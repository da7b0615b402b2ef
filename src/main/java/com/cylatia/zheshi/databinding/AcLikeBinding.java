/*
 * Binds the six required views of the ac_like layout: a frame container, a back image, two tag
 * views and two text views. Both inflate methods end in bind. bind looks each view up by ID in a
 * fixed order and throws on the first that is absent, so every field of a returned instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so bind accepts any view class with this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View ivTag1;

  @NonNull
  public final View ivTag2;

  @NonNull
  public final TextView tvLikeme;

  @NonNull
  public final TextView tvMylike;

  /**
   * Private and called only from bind once all six lookups are non-null.
   */
  private AcLikeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivBack, @NonNull View ivTag1, @NonNull View ivTag2,
      @NonNull TextView tvLikeme, @NonNull TextView tvMylike) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.tvLikeme = tvLikeme;
    this.tvMylike = tvMylike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static AcLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.ac_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLikeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it identifies the view that was not found.
    int id;
    missingId: {
      // This is the app's own R.id.content, a different resource from the platform's
      // android.R.id.content.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      View ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      View ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.tv_likeme;
      TextView tvLikeme = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeme == null) {
        break missingId;
      }

      id = R.id.tv_mylike;
      TextView tvMylike = ViewBindings.findChildViewById(rootView, id);
      if (tvMylike == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new AcLikeBinding((LinearLayout) rootView, content, ivBack, ivTag1, ivTag2, tvLikeme,
          tvMylike);
    }
    // Builds a readable message from the ID that failed, for example one ending in id/iv_tag2 when
    // only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

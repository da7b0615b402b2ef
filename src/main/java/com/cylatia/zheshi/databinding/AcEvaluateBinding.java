/*
 * Binds the id-bearing views of the ac_evaluate layout, under a LinearLayout root, to final typed
 * fields. inflate creates the tree and delegates to bind, which requires all six ids and throws
 * naming the first absent one. Each field is set once by the private constructor.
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

public final class AcEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FrameLayout or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any widget class under iv_tag1 satisfies bind, but callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View ivTag1;

  /**
   * Also typed as plain View, so bind places no class requirement on iv_tag2.
   */
  @NonNull
  public final View ivTag2;

  @NonNull
  public final TextView tvEvaluateme;

  @NonNull
  public final TextView tvMyevaluate;

  private AcEvaluateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivBack, @NonNull View ivTag1, @NonNull View ivTag2,
      @NonNull TextView tvEvaluateme, @NonNull TextView tvMyevaluate) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.tvEvaluateme = tvEvaluateme;
    this.tvMyevaluate = tvMyevaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; parent only supplies
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // This is the app's own content id from com.cylatia.zheshi.R, not android.R.id.content. The
      // layout must therefore declare it itself, as a FrameLayout.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if content and iv_back are both absent, only
      // content is named.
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

      id = R.id.tv_evaluateme;
      TextView tvEvaluateme = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateme == null) {
        break missingId;
      }

      id = R.id.tv_myevaluate;
      TextView tvMyevaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyevaluate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new AcEvaluateBinding((LinearLayout) rootView, content, ivBack, ivTag1, ivTag2,
          tvEvaluateme, tvMyevaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

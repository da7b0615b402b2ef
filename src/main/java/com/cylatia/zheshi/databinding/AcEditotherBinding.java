/*
 * Holds typed references to every view with an id in the ac_editother layout, whose root is a
 * ScrollView, so callers can reach them without repeated lookups. The static inflate methods build
 * the view tree from the layout resource and hand its root to bind. bind looks up each required
 * child id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. Each field is final and set once by the private constructor, so an instance can only
 * be obtained through inflate or bind.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Fields are public and final so callers read views directly; getRoot returns the ScrollView root
 * that the ViewBinding interface requires.
 */
public final class AcEditotherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final LinearLayout llSmoke;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llZhiye;

  /**
   * Equals getRoot(): bind fills it with scrollRoot, which is its own argument cast to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationValue;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriendsValue;

  @NonNull
  public final TextView tvHeight;

  /**
   * An EditText rather than a TextView, so the height is typed in directly. If the layout declares
   * a plain TextView under tv_height_value, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvHeightValue;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHometownValue;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final TextView tvSmokeValue;

  /**
   * Also an EditText, with the same ClassCastException rule in bind as tvHeightValue.
   */
  @NonNull
  public final EditText tvWeighValue;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvZhiye;

  @NonNull
  public final TextView tvZhiyeValue;

  /**
   * Takes views that bind has already resolved and null-checked; it performs no checks of its own.
   */
  private AcEditotherBinding(@NonNull ScrollView rootScrollView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llSmoke, @NonNull LinearLayout llWeight,
      @NonNull LinearLayout llZhiye, @NonNull ScrollView rootView, @NonNull TextView tvEducation,
      @NonNull TextView tvEducationValue, @NonNull TextView tvEnsure, @NonNull TextView tvFriends,
      @NonNull TextView tvFriendsValue, @NonNull TextView tvHeight,
      @NonNull EditText tvHeightValue, @NonNull TextView tvHometown,
      @NonNull TextView tvHometownValue, @NonNull TextView tvSmoke,
      @NonNull TextView tvSmokeValue, @NonNull EditText tvWeighValue, @NonNull TextView tvWeight,
      @NonNull TextView tvZhiye, @NonNull TextView tvZhiyeValue) {
    this.rootScrollView = rootScrollView;
    this.ivBack = ivBack;
    this.llEducation = llEducation;
    this.llFriends = llFriends;
    this.llHeight = llHeight;
    this.llHometown = llHometown;
    this.llSmoke = llSmoke;
    this.llWeight = llWeight;
    this.llZhiye = llZhiye;
    this.rootView = rootView;
    this.tvEducation = tvEducation;
    this.tvEducationValue = tvEducationValue;
    this.tvEnsure = tvEnsure;
    this.tvFriends = tvFriends;
    this.tvFriendsValue = tvFriendsValue;
    this.tvHeight = tvHeight;
    this.tvHeightValue = tvHeightValue;
    this.tvHometown = tvHometown;
    this.tvHometownValue = tvHometownValue;
    this.tvSmoke = tvSmoke;
    this.tvSmokeValue = tvSmokeValue;
    this.tvWeighValue = tvWeighValue;
    this.tvWeight = tvWeight;
    this.tvZhiye = tvZhiye;
    this.tvZhiyeValue = tvZhiyeValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static AcEditotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; parent only supplies LayoutParams. Attaching is done separately below so
    // that bind still receives the layout root.
    View root = inflater.inflate(R.layout.ac_editother, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditotherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failing id,
      // which the code after the block turns into a name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = ViewBindings.findChildViewById(rootView, id);
      if (llHometown == null) {
        break missingId;
      }

      id = R.id.ll_smoke;
      LinearLayout llSmoke = ViewBindings.findChildViewById(rootView, id);
      if (llSmoke == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_zhiye;
      LinearLayout llZhiye = ViewBindings.findChildViewById(rootView, id);
      if (llZhiye == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. If the root is not a ScrollView,
      // ClassCastException is thrown here instead of the missing-view exception, even when a later
      // id is also missing.
      ScrollView scrollRoot = (ScrollView) rootView;

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education_value;
      TextView tvEducationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationValue == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_friends_value;
      TextView tvFriendsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsValue == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      EditText tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_hometown_value;
      TextView tvHometownValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownValue == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoke == null) {
        break missingId;
      }

      id = R.id.tv_smoke_value;
      TextView tvSmokeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeValue == null) {
        break missingId;
      }

      id = R.id.tv_weigh_value;
      EditText tvWeighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeighValue == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_zhiye;
      TextView tvZhiye = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiye == null) {
        break missingId;
      }

      id = R.id.tv_zhiye_value;
      TextView tvZhiyeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyeValue == null) {
        break missingId;
      }

      // The root is cast again for rootScrollView, while scrollRoot fills the public rootView
      // field, so both fields hold the same object.
      return new AcEditotherBinding((ScrollView) rootView, ivBack, llEducation, llFriends, llHeight,
          llHometown, llSmoke, llWeight, llZhiye, scrollRoot, tvEducation, tvEducationValue,
          tvEnsure, tvFriends, tvFriendsValue, tvHeight, tvHeightValue, tvHometown,
          tvHometownValue, tvSmoke, tvSmokeValue, tvWeighValue, tvWeight, tvZhiye, tvZhiyeValue);
    }
    // Reached only through a break; getResourceName converts the int id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ac_newai layout to typed view references: inflate builds the tree from
 * R.layout.ac_newai and hands its root to bind. bind looks up eleven children by ID and passes
 * them to the private constructor. The result keeps the RelativeLayout root and each child in
 * final fields, so callers reach them without further lookups. All eleven children are required,
 * and bind throws on the first absent one instead of returning a partial binding.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.project.net.view.RoundImage;

public final class AcNewaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  /**
   * bind assigns the found view to this RoundImage type, so an iv_head element of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGif;

  @NonNull
  public final TextView tvAiHead;

  @NonNull
  public final TextView tvAiPhoto;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments are positional and five of them share the ImageView type, so swapping two in bind's
   * call would put views in the wrong fields without a compile error.
   */
  private AcNewaiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGif, @NonNull RoundImage ivHead, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlGif, @NonNull TextView tvAiHead, @NonNull TextView tvAiPhoto,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.ivHead = ivHead;
    this.ivPhoto = ivPhoto;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.llTop = llTop;
    this.rlGif = rlGif;
    this.tvAiHead = tvAiHead;
    this.tvAiPhoto = tvAiPhoto;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout attributes and stays
   * detached.
   */
  @NonNull
  public static AcNewaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNewaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_newai, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the cast in the return throws ClassCastException.
   */
  @NonNull
  public static AcNewaiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out past the return to the throw below. Because id is reassigned
    // before each lookup, it still holds the ID that came back null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_gif;
      RelativeLayout rlGif = ViewBindings.findChildViewById(rootView, id);
      if (rlGif == null) {
        break missingId;
      }

      id = R.id.tv_ai_head;
      TextView tvAiHead = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHead == null) {
        break missingId;
      }

      id = R.id.tv_ai_photo;
      TextView tvAiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new AcNewaiBinding((RelativeLayout) rootView, ivBack, ivGif, ivHead, ivPhoto, ivTag1,
          ivTag2, llTop, rlGif, tvAiHead, tvAiPhoto, tvSure);
    }
    // The name is package-qualified, e.g. an absent iv_gif gives a message ending in id/iv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

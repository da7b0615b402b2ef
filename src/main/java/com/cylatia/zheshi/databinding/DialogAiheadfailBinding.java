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
import com.project.net.view.RoundImage;

/**
 * A view binding class for the layout file `dialog_aiheadfail.xml`.
 *
 * <p>This class provides convenient access to all UI elements in the layout.
 */
public final class DialogAiheadfailBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the top element of dialog_aiheadfail must stay
   * a LinearLayout or binding fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAiHead;

  @NonNull
  public final TextView tvAiPhoto;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpface;

  @NonNull
  public final TextView tvUphead;

  /**
   * Private, so instances come only from bind, which has null-checked all twelve views first.
   */
  private DialogAiheadfailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImage ivHead, @NonNull ImageView ivNotify, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull LinearLayout llHead,
      @NonNull TextView tvAiHead, @NonNull TextView tvAiPhoto, @NonNull TextView tvTip,
      @NonNull TextView tvUpface, @NonNull TextView tvUphead) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivNotify = ivNotify;
    this.ivPhoto = ivPhoto;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.llHead = llHead;
    this.tvAiHead = tvAiHead;
    this.tvAiPhoto = tvAiPhoto;
    this.tvTip = tvTip;
    this.tvUpface = tvUpface;
    this.tvUphead = tvUphead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater An instance of LayoutInflater used to inflate the layout
   * @return A newly inflated and fully bound instance of DialogAiheadfailBinding.
   */
  @NonNull
  public static DialogAiheadfailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a container to resolve its layout attributes, so those
    // params are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of {@link DialogAiheadfailBinding} from a given {@link LayoutInflater},
   * optionally attaching it to a specified parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the inflated layout to. Can be {@code null}.
   * @param attachToParent Whether the inflated layout should be attached to the given parent.
   * @return A newly inflated instance of {@link DialogAiheadfailBinding}.
   * @throws NullPointerException If {@code attachToParent} is {@code true} but {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static DialogAiheadfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields matching layout params; attaching happens
    // separately below, once.
    View root = inflater.inflate(R.layout.dialog_aiheadfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Binds all view references from the given root view to the corresponding fields in
   * the binding class.
   *
   * @param rootView The root view from which all child views will be bound.
   * @return A new {@link DialogAiheadfailBinding} instance with all view fields populated.
   * @throws NullPointerException If any required view is not found in the layout hierarchy, with the
   * missing view's resource name included in the exception message.
   */
  @NonNull
  public static DialogAiheadfailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in this order and stop at the first miss, so only one missing id is
    // ever reported even when several are absent.
    missingId: {
      id = R.id.iv_close;
      // Searches only below rootView and returns null, not an exception, when nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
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

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upface;
      TextView tvUpface = ViewBindings.findChildViewById(rootView, id);
      if (tvUpface == null) {
        break missingId;
      }

      id = R.id.tv_uphead;
      TextView tvUphead = ViewBindings.findChildViewById(rootView, id);
      if (tvUphead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAiheadfailBinding((LinearLayout) rootView, ivClose, ivHead, ivNotify,
          ivPhoto, ivTag1, ivTag2, llHead, tvAiHead, tvAiPhoto, tvTip, tvUpface, tvUphead);
    }
    // id still holds the value set just before the break, the first view not found, read as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child surfaces as NullPointerException rather than a binding-specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * A view binding class for the layout file `dialog_aisuccess.xml`.
 *
 * <p>This class provides convenient access to all UI elements in the layout.
 */
public final class DialogAisuccessBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the top element of dialog_aisuccess must stay a
   * LinearLayout.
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
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only caller and every argument has been null-checked before it arrives
   * here.
   */
  private DialogAisuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImage ivHead, @NonNull ImageView ivNotify, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull LinearLayout llHead,
      @NonNull TextView tvAiHead, @NonNull TextView tvAiPhoto, @NonNull TextView tvSure,
      @NonNull TextView tvTip) {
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
    this.tvSure = tvSure;
    this.tvTip = tvTip;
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
   * @return A newly inflated and fully bound instance of DialogAisuccessBinding.
   */
  @NonNull
  public static DialogAisuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to resolve its layout attributes against, so
    // those params are not kept.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of {@link DialogAisuccessBinding} from a given {@link LayoutInflater},
   * optionally attaching it to a specified parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the inflated layout to. Can be {@code null}.
   * @param attachToParent Whether the inflated layout should be attached to the given parent.
   * @return A newly inflated instance of {@link DialogAisuccessBinding}.
   * @throws NullPointerException If {@code attachToParent} is {@code true} but {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static DialogAisuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from it without attaching; the addView below
    // attaches exactly once.
    View root = inflater.inflate(R.layout.dialog_aisuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Binds all view references from the given root view to the corresponding fields in
   * the binding class.
   *
   * @param rootView The root view from which all child views will be bound.
   * @return A new {@link DialogAisuccessBinding} instance with all view fields populated.
   * @throws NullPointerException If any required view is not found in the layout hierarchy, with the
   * missing view's resource name included in the exception message.
   */
  @NonNull
  public static DialogAisuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss in this order; reordering changes which id the exception
    // names.
    missingId: {
      id = R.id.iv_close;
      // Searches only below rootView and yields null, not an exception, when no view matches.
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAisuccessBinding((LinearLayout) rootView, ivClose, ivHead, ivNotify, ivPhoto,
          ivTag1, ivTag2, llHead, tvAiHead, tvAiPhoto, tvSure, tvTip);
    }
    // id holds the first view that was not found; its name reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get NullPointerException for any missing child, not a binding-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * A view binding class for the layout file `dialog_aitip.xml`.
 *
 * <p>This class provides convenient access to all UI elements in the layout.
 */
public final class DialogAitipBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the top element of dialog_aitip must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private DialogAitipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvTip, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvTip = tvTip;
    this.tvUp = tvUp;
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
   * @return A newly inflated and fully bound instance of DialogAitipBinding.
   */
  @NonNull
  public static DialogAitipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of {@link DialogAitipBinding} from a given {@link LayoutInflater},
   * optionally attaching it to a specified parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the inflated layout to. Can be {@code null}.
   * @param attachToParent Whether the inflated layout should be attached to the given parent.
   * @return A newly inflated instance of {@link DialogAitipBinding}.
   * @throws NullPointerException If {@code attachToParent} is {@code true} but {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static DialogAitipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attaching happens once,
    // below.
    View root = inflater.inflate(R.layout.dialog_aitip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Binds all view references from the given root view to the corresponding fields in
   * the binding class.
   *
   * @param rootView The root view from which all child views will be bound.
   * @return A new {@link DialogAitipBinding} instance with all view fields populated.
   * @throws NullPointerException If any required view is not found in the layout hierarchy, with the
   * missing view's resource name included in the exception message.
   */
  @NonNull
  public static DialogAitipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first miss in this order, so only one missing id is reported.
    missingId: {
      id = R.id.iv_close;
      // Searches only below rootView and returns null when nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not
      // NullPointerException.
      return new DialogAitipBinding((LinearLayout) rootView, ivClose, ivNotify, tvTip, tvUp);
    }
    // id is the first view not found, named as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

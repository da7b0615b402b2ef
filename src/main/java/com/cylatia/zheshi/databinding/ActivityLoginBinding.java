/*
 * Gives typed access to the views of the activity_login layout: a RelativeLayout root and nine
 * required children, among them a CheckBox, two RoundImage views, five TextViews and a
 * FullScreenVideoView. inflate creates the layout and hands its root to bind. bind checks each id
 * in turn and constructs the binding only once all nine are present; otherwise it throws with the
 * resource name of the missing id.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.FullScreenVideoView;
import com.cylatia.zheshi.view.RoundImage;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final RoundImage ivCustomer;

  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Called only from bind, after all nine lookups succeeded, so none of the public fields can be
   * null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
      @NonNull RoundImage ivCustomer, @NonNull RoundImage ivHead, @NonNull TextView tvLogin,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvTip, @NonNull TextView tvXieyi,
      @NonNull TextView tvZhengce, @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivCustomer = ivCustomer;
    this.ivHead = ivHead;
    this.tvLogin = tvLogin;
    this.tvOtherPhone = tvOtherPhone;
    this.tvTip = tvTip;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand only when attachToParent is
    // true; in that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order listed, and the first null breaks out with id still set to
    // it; the remaining ids are skipped.
    missingId: {
      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      // The lookup's result is cast to the declared type on assignment, so the view under
      // iv_customer must be a RoundImage or a subclass; any other class throws ClassCastException.
      RoundImage ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhengce;
      TextView tvZhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengce == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // bind accepts any View but casts it to RelativeLayout here, so a root of another type fails
      // only at this point.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivCheckbox, ivCustomer, ivHead,
          tvLogin, tvOtherPhone, tvTip, tvXieyi, tvZhengce, videoView);
    }
    // Example: if iv_checkbox is found but iv_customer is not, the message names iv_customer even
    // when videoView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

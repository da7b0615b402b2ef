/*
 * Gives typed access to the views of the activity_login_number layout: a RelativeLayout root and
 * eighteen required children, including three EditTexts, two LinearLayouts, two RoundImage views,
 * a FullScreenVideoView and three plain Views. inflate creates the layout and passes its root to
 * bind. bind looks up each id in a fixed order and builds the binding only when all eighteen
 * exist; the first id that is not found ends the walk with a NullPointerException carrying that
 * id's resource name.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.FullScreenVideoView;
import com.cylatia.zheshi.view.RoundImage;

public final class ActivityLoginNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type comes from the cast in bind, so the root of the bound
   * layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final RoundImage ivCustomer;

  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Typed only as View, so any view class under view_line1 satisfies bind, but callers get only
   * the View API without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ActivityLoginNumberBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInvite,
      @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull CheckBox ivCheckbox, @NonNull RoundImage ivCustomer, @NonNull RoundImage ivHead,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llNumber, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvTip, @NonNull TextView tvXieyi,
      @NonNull TextView tvZhengce, @NonNull FullScreenVideoView videoView, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.etInvite = etInvite;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivCustomer = ivCustomer;
    this.ivHead = ivHead;
    this.llInvite = llInvite;
    this.llNumber = llNumber;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
    this.videoView = videoView;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the add below runs when
    // attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_login_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that came back null. Lookups stop at the first failure, so a layout missing several views
    // reports only the earliest one in this order.
    missingId: {
      id = R.id.et_invite;
      // The result type is inferred from the variable, so a view under et_invite that is not an
      // EditText throws ClassCastException on this assignment rather than being treated as
      // missing.
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      RoundImage ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.view_line1;
      // With View as the target type, this lookup and the next two fail only when the id is
      // absent, never because of the view's class.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // All eighteen views were found, but the root must still be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityLoginNumberBinding((RelativeLayout) rootView, etInvite, etNumber, etPhone,
          ivBack, ivCheckbox, ivCustomer, ivHead, llInvite, llNumber, tvGetCode, tvLogin, tvTip,
          tvXieyi, tvZhengce, videoView, viewLine1, viewLine2, viewLine3);
    }
    // Example: with et_invite through tv_getCode all present and tv_login absent, the message ends
    // with id/tv_login, and the checks from tv_tip onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

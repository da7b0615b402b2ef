/*
 * Binds the ac_newailive layout: inflate builds R.layout.ac_newailive and passes its root to bind.
 * bind finds sixteen children by ID, among them a RealtimeBlurView, an NISCameraPreview, a
 * CountTimeProgressView and three ViewStub placeholders, then stores them through the private
 * constructor. The final fields give direct typed access without repeated lookups. Every child is
 * mandatory, so bind either returns a full binding or throws, naming the first ID it could not
 * find.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

public final class AcNewailiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CountTimeProgressView pvCountTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as NISCameraPreview by the assignment in bind, so the surface_view element must be of
   * that class or the lookup fails with ClassCastException.
   */
  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout viewTipBackground;

  /**
   * Holds the ViewStub itself. Inflating a stub replaces it in the tree with the inflated layout,
   * so the field then refers to a detached stub rather than the shown content.
   */
  @NonNull
  public final ViewStub vsStep2;

  @NonNull
  public final ViewStub vsStep3;

  @NonNull
  public final ViewStub vsStep4;

  /**
   * Seventeen positional arguments with repeated types: four ImageViews, three TextViews, three
   * RelativeLayouts counting the root, and three ViewStubs. Their order must match bind's call
   * exactly.
   */
  private AcNewailiveBinding(@NonNull RelativeLayout rootView, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout cameraFrameLayout, @NonNull ImageView faceOutline,
      @NonNull ImageView gifAction, @NonNull ImageView imgBtnBack, @NonNull ImageView ivVoice,
      @NonNull CountTimeProgressView pvCountTime, @NonNull RelativeLayout rlTitle,
      @NonNull NISCameraPreview surfaceView, @NonNull TextView tvErrorTip,
      @NonNull TextView tvStep1, @NonNull TextView tvTip, @NonNull RelativeLayout viewTipBackground,
      @NonNull ViewStub vsStep2, @NonNull ViewStub vsStep3, @NonNull ViewStub vsStep4) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.imgBtnBack = imgBtnBack;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvErrorTip = tvErrorTip;
    this.tvStep1 = tvStep1;
    this.tvTip = tvTip;
    this.viewTipBackground = viewTipBackground;
    this.vsStep2 = vsStep2;
    this.vsStep3 = vsStep3;
    this.vsStep4 = vsStep4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNewailiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNewailiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate only borrows parent for LayoutParams; attaching happens
    // separately through addView below.
    View root = inflater.inflate(R.layout.ac_newailive, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must run on a tree whose stubs are not yet inflated and whose root is a RelativeLayout, for
   * the final cast.
   */
  @NonNull
  public static AcNewailiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Sixteen lookups run in a fixed order. Each break skips the constructor call and lands on the
    // throw, with id left at the value that was not found.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gif_action;
      ImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_tip_background;
      RelativeLayout viewTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTipBackground == null) {
        break missingId;
      }

      // Looked up as a ViewStub, so this succeeds only while the stub is still in the tree.
      id = R.id.vs_step_2;
      ViewStub vsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep2 == null) {
        break missingId;
      }

      id = R.id.vs_step_3;
      ViewStub vsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep3 == null) {
        break missingId;
      }

      id = R.id.vs_step_4;
      ViewStub vsStep4 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep4 == null) {
        break missingId;
      }

      return new AcNewailiveBinding((RelativeLayout) rootView, blurView, cameraFrameLayout,
          faceOutline, gifAction, imgBtnBack, ivVoice, pvCountTime, rlTitle, surfaceView,
          tvErrorTip, tvStep1, tvTip, viewTipBackground, vsStep2, vsStep3, vsStep4);
    }
    // For example, a missing tv_step_1 yields a message ending in id/tv_step_1, taken from the
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

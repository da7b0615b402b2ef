/*
 * Typed handle on layout ac_splash: a RelativeLayout root that holds an agree LinearLayout and
 * three TextViews. inflate creates the tree and forwards its root to bind, which looks up agree,
 * btn_cancel, btn_commit and content in that order and throws if any one is absent.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Binding for R.layout.ac_splash. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class AcSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView content;

  private AcSplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout agree,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull TextView content) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and LayoutInflater
    // ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.ac_splash, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it throws NullPointerException if
      // attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSplashBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree;
      LinearLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AcSplashBinding((RelativeLayout) rootView, agree, btnCancel, btnCommit, content);
    }
    // Reached only through a break, so id names the first absent view; any ids after it are
    // neither checked nor reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

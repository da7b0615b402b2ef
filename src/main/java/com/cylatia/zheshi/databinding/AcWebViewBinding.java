/*
 * Holds the views of the ac_web_view layout. inflate builds the view tree and hands it to bind,
 * which finds the header include and the WebView, wraps the header in its own CommHeadBinding, and
 * stores all of it in a new instance. Callers read the public fields and use getRoot as the screen
 * content.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Binding for R.layout.ac_web_view. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class AcWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommHeadBinding commHead;

  @NonNull
  public final WebView webView;

  private AcWebViewBinding(@NonNull LinearLayout rootView, @NonNull CommHeadBinding commHead,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.commHead = commHead;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while the
    // explicit addView below decides attachment. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.ac_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comm_head;
      View commHead = ViewBindings.findChildViewById(rootView, id);
      if (commHead == null) {
        break missingId;
      }
      // CommHeadBinding.bind checks the header's own children, so a missing img_head_back or
      // txt_head_title throws from there, before web_view is checked.
      CommHeadBinding binding_commHead = CommHeadBinding.bind(commHead);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcWebViewBinding((LinearLayout) rootView, binding_commHead, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

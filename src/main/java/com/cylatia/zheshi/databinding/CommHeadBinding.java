/*
 * Binds the comm_head header, a RelativeLayout holding a back image and a title text. Besides its
 * own inflate path, AcWebViewBinding calls bind on the included header view, so both ids must
 * exist wherever the header is included.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Binding for R.layout.comm_head. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class CommHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final TextView txtHeadTitle;

  private CommHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeadBack,
      @NonNull TextView txtHeadTitle) {
    this.rootView = rootView;
    this.imgHeadBack = imgHeadBack;
    this.txtHeadTitle = txtHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root type here is RelativeLayout, unlike the LinearLayout roots of the other bindings,
    // so the header layout's top element must stay a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // AcWebViewBinding.bind does not catch a failure raised here. A missing id therefore also
      // becomes that binding's error, and the message names img_head_back rather than comm_head.
      id = R.id.img_head_back;
      ImageView imgHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBack == null) {
        break missingId;
      }

      id = R.id.txt_head_title;
      TextView txtHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTitle == null) {
        break missingId;
      }

      // The cast expects the given view to be the header's RelativeLayout root itself, such as the
      // view an include with id comm_head yields.
      return new CommHeadBinding((RelativeLayout) rootView, imgHeadBack, txtHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

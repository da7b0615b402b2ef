/*
 * Wraps the layout_nodynamic layout, whose LinearLayout root is the only view exposed. inflate
 * creates the tree and bind just casts the root, since no child is looked up by ID.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatia.zheshi.R;

public final class LayoutNodynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNodynamicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true would fail at addView below.
    View root = inflater.inflate(R.layout.layout_nodynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodynamicBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into an
    // exception whose message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no required children, the cast is the only check, and a non-LinearLayout root throws
    // ClassCastException.
    return new LayoutNodynamicBinding((LinearLayout) rootView);
  }
}

/*
 * Holds the tv_up TextView of the layout_dynamic_empty layout under a RelativeLayout root. inflate
 * creates the tree and bind checks for tv_up, returning the holder or throwing with the missing
 * ID's name.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class LayoutDynamicEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUp;

  private LayoutDynamicEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; addView does so when requested, and throws if parent
    // is null at that point.
    View root = inflater.inflate(R.layout.layout_dynamic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike most item layouts, whose roots are cast to
      // LinearLayout.
      return new LayoutDynamicEmptyBinding((RelativeLayout) rootView, tvUp);
    }
    // Only tv_up is looked up, so any failure names tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

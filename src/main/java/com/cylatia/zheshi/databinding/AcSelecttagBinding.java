/*
 * Gives typed access to the ac_selecttag layout's root and its back image, list and text view. The
 * inflate overloads produce the tree and call bind. bind resolves every child by ID before
 * constructing the binding, so callers either receive all three views or get an exception that
 * names the first absent one.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcSelecttagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances exist only after bind has found each view.
   */
  private AcSelecttagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelecttagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no LayoutParams are built from the root's layout_ attributes, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelecttagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is passed on. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ac_selecttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelecttagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error reports when several views are
      // missing; iv_back comes first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Only a LinearLayout root gets past this cast; any other root type throws a
      // ClassCastException here.
      return new AcSelecttagBinding((LinearLayout) rootView, ivBack, recyclerview, tvNext);
    }
    // id is the last ID assigned, which is the one whose lookup returned null. Its full resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

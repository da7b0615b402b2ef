/*
 * Holds typed references to the views of the fragment_homelist layout so callers avoid repeated
 * lookups by ID. The inflate methods build the view tree and hand it to bind. bind locates each
 * required child, and only when all four are found does it call the private constructor, which
 * stores them in final fields. A missing view stops binding with an exception naming the absent
 * ID, so a returned binding never holds a null view.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomelistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts it to FrameLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout noLocationConstraint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlResult;

  @NonNull
  public final TextView textView2;

  private FragmentHomelistBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout noLocationConstraint, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout srlResult, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.noLocationConstraint = noLocationConstraint;
    this.recyclerview = recyclerview;
    this.srlResult = srlResult;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentHomelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomelistBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a break leaves this block, id still names the
    // view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.noLocationConstraint;
      ConstraintLayout noLocationConstraint = ViewBindings.findChildViewById(rootView, id);
      if (noLocationConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_result;
      SmartRefreshLayout srlResult = ViewBindings.findChildViewById(rootView, id);
      if (srlResult == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentHomelistBinding((FrameLayout) rootView, noLocationConstraint, recyclerview,
          srlResult, textView2);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

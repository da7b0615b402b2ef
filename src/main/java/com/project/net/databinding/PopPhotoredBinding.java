/*
 * Holds the pop_photored layout, rooted in a LinearLayout, with a View named empty and TextViews
 * tvMoney, tvPay and tvTip. inflate builds the tree and optionally attaches it, then passes it to
 * bind. bind looks up the four ids in that order and returns a holder with all of them set, or
 * throws naming the first id it could not find.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class PopPhotoredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTip;

  private PopPhotoredBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvMoney, @NonNull TextView tvPay, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object passed to bind, so every view held in the other fields lies beneath
    // it.
    return rootView;
  }

  @NonNull
  public static PopPhotoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so the method returns the item root either way;
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_photored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoredBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // If empty, tv_money and tv_pay resolve but tv_tip does not, id ends as tv_tip and that name
    // goes into the exception.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new PopPhotoredBinding((LinearLayout) rootView, empty, tvMoney, tvPay, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

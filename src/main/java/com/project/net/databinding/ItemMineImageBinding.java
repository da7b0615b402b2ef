/*
 * Holds the item_mine_image layout, rooted in a CardView, together with four of its descendant
 * views so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * finds each required view by id in a fixed order. It then either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.project.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.net.R;

public final class ItemMineImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ImageView ivPocket;

  @NonNull
  public final View red;

  @NonNull
  public final TextView tvBenren;

  private ItemMineImageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivHead,
      @NonNull ImageView ivPocket, @NonNull View red, @NonNull TextView tvBenren) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPocket = ivPocket;
    this.red = red;
    this.tvBenren = tvBenren;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in field order, so with iv_head present and iv_pocket absent, id still holds
    // iv_pocket when the break fires and the message names it.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pocket;
      ImageView ivPocket = ViewBindings.findChildViewById(rootView, id);
      if (ivPocket == null) {
        break missingId;
      }

      id = R.id.red;
      View red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.tv_benren;
      TextView tvBenren = ViewBindings.findChildViewById(rootView, id);
      if (tvBenren == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemMineImageBinding((CardView) rootView, ivHead, ivPocket, red, tvBenren);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/iv_pocket
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

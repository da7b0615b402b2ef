/*
 * Gives typed access to the item_blackname layout: a LinearLayout root holding a RoundImage and
 * two TextViews. inflate creates the tree and passes it to bind, which resolves each child by ID.
 * It builds the binding only when all three exist, and otherwise throws with the missing ID's
 * resource name.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.RoundImage;

public final class ItemBlacknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImage head;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvName;

  private ItemBlacknameBinding(@NonNull LinearLayout rootView, @NonNull RoundImage head,
      @NonNull TextView tvBlack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.head = head;
    this.tvBlack = tvBlack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blackname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // The generic result is cast on assignment, so a view with this ID but another class fails
      // here with ClassCastException.
      RoundImage head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new ItemBlacknameBinding((LinearLayout) rootView, head, tvBlack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

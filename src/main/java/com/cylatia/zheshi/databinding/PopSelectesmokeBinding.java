/*
 * Binds the pop_selectesmoke layout to typed references: the empty View and the tv_cancle,
 * tv_normal, tv_nosmoke and tv_ouer TextViews. inflate creates the tree and passes its root to
 * bind. bind looks each id up in order and builds the binding only when all five are present.
 * Otherwise it throws at the first id that is missing and names that id in the message.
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

public final class PopSelectesmokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvNosmoke;

  @NonNull
  public final TextView tvOuer;

  /**
   * This constructor is private, so only bind creates instances, and every field is a view that
   * was actually found.
   */
  private PopSelectesmokeBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvCancle, @NonNull TextView tvNormal, @NonNull TextView tvNosmoke,
      @NonNull TextView tvOuer) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvCancle = tvCancle;
    this.tvNormal = tvNormal;
    this.tvNosmoke = tvNosmoke;
    this.tvOuer = tvOuer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectesmokeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectesmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does that when asked. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_selectesmoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectesmokeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run empty, tv_cancle, tv_normal, tv_nosmoke, tv_ouer, and each null result breaks out
    // with id unchanged. If tv_nosmoke is the only missing view, four lookups succeed and the
    // fourth TextView lookup triggers the exception.
    missingId: {
      id = R.id.empty;
      // Because empty is declared as a plain View, any view class with this id satisfies the
      // lookup.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_nosmoke;
      TextView tvNosmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvNosmoke == null) {
        break missingId;
      }

      id = R.id.tv_ouer;
      TextView tvOuer = ViewBindings.findChildViewById(rootView, id);
      if (tvOuer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopSelectesmokeBinding((LinearLayout) rootView, empty, tvCancle, tvNormal,
          tvNosmoke, tvOuer);
    }
    // The id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_selectphoto layout: inflate creates the view tree and passes its root to bind.
 * bind finds the empty View and the tv_cancle, tv_photo and tv_takephoto TextViews, and builds the
 * binding only when all four exist. If any of them is absent, bind throws an exception naming the
 * first one it could not find.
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

public final class PopSelectphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTakephoto;

  /**
   * This constructor is private, so a binding exists only after bind has resolved all four views.
   */
  private PopSelectphotoBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull TextView tvCancle, @NonNull TextView tvPhoto, @NonNull TextView tvTakephoto) {
    this.rootView = rootView;
    this.empty = empty;
    this.tvCancle = tvCancle;
    this.tvPhoto = tvPhoto;
    this.tvTakephoto = tvTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root is left detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation; the explicit addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_selectphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectphotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is empty, tv_cancle, tv_photo, tv_takephoto. The first null breaks out with id
    // pointing at that view. For example, with both tv_photo and tv_takephoto missing, the message
    // names tv_photo.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      // The lookup result is cast to TextView on assignment, so a view with this id but a
      // different class throws ClassCastException.
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_takephoto;
      TextView tvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakephoto == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new PopSelectphotoBinding((LinearLayout) rootView, empty, tvCancle, tvPhoto,
          tvTakephoto);
    }
    // Reached only through a break; the kept id is turned into a readable resource name before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ac_editinformation layout, whose root is a ScrollView rather than a LinearLayout.
 * inflate builds the tree and calls bind. bind looks up thirteen views by id (two EditTexts, three
 * ImageViews, three LinearLayouts and five TextViews) and stops at the first one missing. Only a
 * complete set reaches the private constructor, so every public field of an instance refers to a
 * view in the same tree as getRoot.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcEditinformationBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so code expecting the LinearLayout root used by the other bindings needs
   * a different type here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSex;

  private AcEditinformationBinding(@NonNull ScrollView rootView, @NonNull EditText etMark,
      @NonNull EditText etNick, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLocation, @NonNull TextView tvBirthday, @NonNull TextView tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvNext, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.etNick = etNick;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.llLabel = llLabel;
    this.llLocation = llLocation;
    this.tvBirthday = tvBirthday;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.ac_editinformation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditinformationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if iv_head and tv_sex are both missing, et_mark, et_nick and iv_back are found, and
    // the break happens at iv_head. tv_sex is never checked, so only iv_head appears in the
    // message; once it is present, a second run would report tv_sex.
    missingId: {
      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ScrollView, even when all
      // thirteen children are present.
      return new AcEditinformationBinding((ScrollView) rootView, etMark, etNick, ivBack, ivHead,
          ivSex, llBirthday, llLabel, llLocation, tvBirthday, tvLabel, tvLocation, tvNext, tvSex);
    }
    // Resolves the id of the first missing view to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the thirteen child views of the ac_senddynamic layout and to its root.
 * inflate creates the tree and hands the root to bind. bind checks every ID in field order and
 * calls the private constructor only if all are found, so every public field is non-null from
 * construction onward. Because the fields are final, a binding always refers to the tree it was
 * built from. A root that is not a LinearLayout or a missing child makes bind throw.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcSenddynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final LinearLayout llCity;

  /**
   * Typed RelativeLayout although its neighbours with the ll prefix are LinearLayouts. The field
   * type must match the ll_photo element, or the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found under topRecycler, a separate ID from recyclerview, so the two lists never resolve to
   * the same view unless the layout reuses an ID.
   */
  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so the only way in is bind, which supplies these views only after confirming each one
   * exists.
   */
  private AcSenddynamicBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoSelect,
      @NonNull LinearLayout llCity, @NonNull RelativeLayout llPhoto, @NonNull LinearLayout llTag,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView topRecycler,
      @NonNull TextView tvCity, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPhotoSelect = ivPhotoSelect;
    this.llCity = llCity;
    this.llPhoto = llPhoto;
    this.llTag = llTag;
    this.recyclerview = recyclerview;
    this.topRecycler = topRecycler;
    this.tvCity = tvCity;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSenddynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams and the tree is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSenddynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.ac_senddynamic, parent, false);
    // Attaching is manual here, which means parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSenddynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id names the view that was not
      // found. With et_content and tv_tag2 both absent, the message names et_content.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The ID iv_photoSelect keeps its mixed case as declared; the field name is the same ID
      // without the underscore.
      id = R.id.iv_photoSelect;
      ImageView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Like iv_photoSelect, this ID has no underscore. Renaming it in the layout without changing
      // this reference breaks the lookup.
      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast then throws a
      // ClassCastException if the root is not a LinearLayout.
      return new AcSenddynamicBinding((LinearLayout) rootView, etContent, ivBack, ivPhoto,
          ivPhotoSelect, llCity, llPhoto, llTag, recyclerview, topRecycler, tvCity, tvSubmit, tvTag,
          tvTag2);
    }
    // The message carries the full resource name of the failing ID. An ID missing from these
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

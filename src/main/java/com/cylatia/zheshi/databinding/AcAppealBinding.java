/*
 * Holds typed references to the views of the ac_appeal layout, so callers can reach them without
 * doing their own id lookups. Both inflate methods build the view tree from R.layout.ac_appeal and
 * pass it to bind. bind finds nineteen child views by id and hands them, with the LinearLayout
 * root, to the private constructor. A binding exists only when every listed view was found;
 * otherwise bind throws. All fields are final and set once, so each instance refers to one
 * inflated tree.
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
import com.cylatia.zheshi.view.NotClickStarBar;
import com.cylatia.zheshi.view.RoundImage;

public final class AcAppealBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, so the ViewBinding
   * contract returns this same instance every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundImage head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final LinearLayout llAppeal;

  /**
   * Despite its prefix, this reference is a RelativeLayout, matching the type bind assigns it to.
   * If the ll_photo view is declared as another class, bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NotClickStarBar starBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTotalscore;

  private AcAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RoundImage head, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoSelect, @NonNull LinearLayout llAppeal,
      @NonNull RelativeLayout llPhoto, @NonNull LinearLayout llSuccess,
      @NonNull RecyclerView recyclerview, @NonNull NotClickStarBar starBar, @NonNull TextView tvName,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvScore3,
      @NonNull TextView tvScore4, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
      @NonNull TextView tvTag2, @NonNull TextView tvTotalscore) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.head = head;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPhotoSelect = ivPhotoSelect;
    this.llAppeal = llAppeal;
    this.llPhoto = llPhoto;
    this.llSuccess = llSuccess;
    this.recyclerview = recyclerview;
    this.starBar = starBar;
    this.tvName = tvName;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTotalscore = tvTotalscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the top of the same tree that all public fields point into.
    return rootView;
  }

  @NonNull
  public static AcAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is false, so the inflater can build the root's
    // layout parameters from the parent's type without adding the root. The add happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.ac_appeal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind is also usable on its own by callers that inflated ac_appeal themselves.
    return bind(root);
  }

  @NonNull
  public static AcAppealBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, the break leaves
    // id naming exactly that view. Example: if tv_score3 is absent, the first thirteen lookups
    // succeed, id is R.id.tv_score3 at the break, and no later view is checked.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.head;
      RoundImage head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      id = R.id.iv_photoSelect;
      ImageView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.ll_appeal;
      LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.starBar;
      NotClickStarBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_score4;
      TextView tvScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore4 == null) {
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

      id = R.id.tv_totalscore;
      TextView tvTotalscore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalscore == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast requires the layout's root
      // to be a LinearLayout; any other root throws ClassCastException here rather than the
      // missing-view error.
      return new AcAppealBinding((LinearLayout) rootView, etContent, head, ivBack, ivPhoto,
          ivPhotoSelect, llAppeal, llPhoto, llSuccess, recyclerview, starBar, tvName, tvScore1,
          tvScore2, tvScore3, tvScore4, tvSubmit, tvTag, tvTag2, tvTotalscore);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for a readable message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in this exception, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires the ac_wechat layout to typed fields. inflate builds the tree, and bind looks up fourteen
 * child views by id in a fixed order. Once all are found, bind passes them with the root to the
 * private constructor. The fields are final, so a different view tree needs a fresh bind. Callers
 * reach the views only through the public fields and getRoot.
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

/**
 * Binding for R.layout.ac_wechat. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class AcWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDefalut;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRecver;

  @NonNull
  public final TextView tvRecver2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order matches the order in which bind finds the views, and each argument goes to
   * the field of the same name. Adding a view means extending this list, the fields and the return
   * call in bind together.
   */
  private AcWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull ImageView icCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDefalut, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llSuccess, @NonNull ScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvRecver, @NonNull TextView tvRecver2,
      @NonNull TextView tvSave, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.icCode = icCode;
    this.ivBack = ivBack;
    this.llDefalut = llDefalut;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvRecver = tvRecver;
    this.tvRecver2 = tvRecver2;
    this.tvSave = tvSave;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, cast to LinearLayout, so the layout's top element
    // must be a LinearLayout.
    return rootView;
  }

  @NonNull
  public static AcWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWechatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_card;
      // ViewBindings.findChildViewById searches below rootView and returns null instead of
      // throwing. Each null check that follows relies on that.
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ic_code;
      ImageView icCode = ViewBindings.findChildViewById(rootView, id);
      if (icCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_defalut;
      LinearLayout llDefalut = ViewBindings.findChildViewById(rootView, id);
      if (llDefalut == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_recver;
      TextView tvRecver = ViewBindings.findChildViewById(rootView, id);
      if (tvRecver == null) {
        break missingId;
      }

      id = R.id.tv_recver2;
      TextView tvRecver2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecver2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new AcWechatBinding((LinearLayout) rootView, etCard, etName, icCode, ivBack, llDefalut,
      llFail, llSuccess, scrollView, tvContent, tvCopy, tvRecver, tvRecver2, tvSave, tvSure);
    }
    // id still holds the id of the lookup that failed, because each step sets id before searching.
    // For example, if tv_copy and tv_save are both absent, the search stops at tv_copy and the
    // message names a resource of the form package:id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

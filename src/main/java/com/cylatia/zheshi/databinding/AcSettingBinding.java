/*
 * Gives typed access to the ac_setting layout's root and its fourteen child views. The inflate
 * overloads build the tree and call bind. bind resolves each ID in field order and builds the
 * binding only when every view is present. As a result, the public final fields are never null. A
 * missing view ends bind with an exception naming that view's ID. A root of the wrong type fails
 * at the cast to LinearLayout.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

public final class AcSettingBinding implements ViewBinding {
  /**
   * Backs getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox under the ic_switch3 ID. Its checked state is read or set through this field; the
   * layout element must be a CheckBox for the lookup assignment to succeed.
   */
  @NonNull
  public final CheckBox icSwitch3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBindali;

  @NonNull
  public final LinearLayout llBindwechat;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llZhengce;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvLoginout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances only come from bind, which has verified each of the fourteen views
   * before calling it.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox icSwitch3,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAbout, @NonNull LinearLayout llBindali,
      @NonNull LinearLayout llBindwechat, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llZhengce,
      @NonNull LinearLayout llZhuxiao, @NonNull TextView tvAli, @NonNull TextView tvLoginout,
      @NonNull TextView tvPhone, @NonNull TextView tvVersion, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.icSwitch3 = icSwitch3;
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llBindali = llBindali;
    this.llBindwechat = llBindwechat;
    this.llBlack = llBlack;
    this.llXieyi = llXieyi;
    this.llZhengce = llZhengce;
    this.llZhuxiao = llZhuxiao;
    this.tvAli = tvAli;
    this.tvLoginout = tvLoginout;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    // Attaching happens manually after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // ic_switch3 is checked first and tv_wechat last. If several views are missing, only the
      // earliest in this sequence appears in the exception.
      id = R.id.ic_switch3;
      CheckBox icSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_bindali;
      LinearLayout llBindali = ViewBindings.findChildViewById(rootView, id);
      if (llBindali == null) {
        break missingId;
      }

      id = R.id.ll_bindwechat;
      LinearLayout llBindwechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindwechat == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_zhengce;
      LinearLayout llZhengce = ViewBindings.findChildViewById(rootView, id);
      if (llZhengce == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_loginout;
      TextView tvLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The final lookup. Passing it means every field of the binding has a value.
      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast comes after all child lookups. A non-LinearLayout root therefore yields a
      // ClassCastException, not the missing-view message.
      return new AcSettingBinding((LinearLayout) rootView, icSwitch3, ivBack, llAbout, llBindali,
          llBindwechat, llBlack, llXieyi, llZhengce, llZhuxiao, tvAli, tvLoginout, tvPhone,
          tvVersion, tvWechat);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a full name, such
    // as one ending in id/tv_phone, or throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fm_mine layout, whose root is a ScrollView, so
 * callers can reach each child without their own findViewById calls. Both inflate overloads end in
 * bind. bind looks up all 26 child ids in a fixed order and passes them, with the root, to the
 * private constructor, so an instance exists only when every view was found. A missing id stops
 * binding with a NullPointerException that names that id. getRoot returns the root view for a
 * fragment or activity to display.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.RoundImage;

public final class FmMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, so callers that
   * need the whole layout go through the ViewBinding interface method.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set once by the constructor. Because bind refuses to
   * build a binding when any lookup returns null, none of these fields is null and callers may use
   * them without checks.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * RoundImage is a custom view class from this app. The view under iv_head must be that class or
   * a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImage ivHead;

  @NonNull
  public final ImageView ivPocket;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLikeme;

  @NonNull
  public final LinearLayout llManageImage;

  @NonNull
  public final LinearLayout llMylike;

  @NonNull
  public final LinearLayout llPocket;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final TextView minCustomer;

  @NonNull
  public final RecyclerView mineRecycler;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBelikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneytag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhiye;

  @NonNull
  public final RecyclerView typerecyclerview;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. Arguments are positional and must follow the field order, as the
   * call at the end of bind does.
   */
  private FmMineBinding(@NonNull ScrollView rootView, @NonNull RecyclerView imageRecycler,
      @NonNull RoundImage ivHead, @NonNull ImageView ivPocket, @NonNull ImageView ivReal,
      @NonNull ImageView ivTop, @NonNull ImageView ivVip, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llLikeme, @NonNull LinearLayout llManageImage,
      @NonNull LinearLayout llMylike, @NonNull LinearLayout llPocket, @NonNull LinearLayout llSet,
      @NonNull TextView minCustomer, @NonNull RecyclerView mineRecycler,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvBelikeCount, @NonNull TextView tvLikeCount, @NonNull TextView tvMe,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneytag, @NonNull TextView tvName,
      @NonNull TextView tvWeight, @NonNull TextView tvYear, @NonNull TextView tvZhiye,
      @NonNull RecyclerView typerecyclerview) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.ivHead = ivHead;
    this.ivPocket = ivPocket;
    this.ivReal = ivReal;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.llEdit = llEdit;
    this.llLikeme = llLikeme;
    this.llManageImage = llManageImage;
    this.llMylike = llMylike;
    this.llPocket = llPocket;
    this.llSet = llSet;
    this.minCustomer = minCustomer;
    this.mineRecycler = mineRecycler;
    this.recyclerview = recyclerview;
    this.rlHead = rlHead;
    this.tvBelikeCount = tvBelikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMe = tvMe;
    this.tvMoney = tvMoney;
    this.tvMoneytag = tvMoneytag;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
    this.tvYear = tvYear;
    this.tvZhiye = tvZhiye;
    this.typerecyclerview = typerecyclerview;
  }

  /**
   * Returns the ScrollView the layout inflated into, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This suits
   * callers that attach the root themselves, such as setContentView.
   */
  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so the root's layout params are built for that
   * container. The inflater itself never attaches the root.
   */
  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_mine, parent, false);
    // Adding the root by hand keeps the inflated root as the value passed to bind. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a view is missing, the exception comes
    // after the root may already sit in parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated, such as one from inflate or a view a fragment received.
   * rootView must be a ScrollView that contains every id below, or this method throws.
   */
  @NonNull
  public static FmMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so breaking out of this labeled block
    // leaves it naming the first missing view, and later ids are not searched. For example, if
    // tv_me is absent but all earlier ids are present, the block exits with id equal to
    // R.id.tv_me.
    missingId: {
      id = R.id.imageRecycler;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its result is cast to the declared type on assignment, so a view of another class
      // under this id raises a ClassCastException rather than returning null.
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pocket;
      ImageView ivPocket = ViewBindings.findChildViewById(rootView, id);
      if (ivPocket == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_likeme;
      LinearLayout llLikeme = ViewBindings.findChildViewById(rootView, id);
      if (llLikeme == null) {
        break missingId;
      }

      id = R.id.ll_manage_image;
      LinearLayout llManageImage = ViewBindings.findChildViewById(rootView, id);
      if (llManageImage == null) {
        break missingId;
      }

      id = R.id.ll_mylike;
      LinearLayout llMylike = ViewBindings.findChildViewById(rootView, id);
      if (llMylike == null) {
        break missingId;
      }

      id = R.id.ll_pocket;
      LinearLayout llPocket = ViewBindings.findChildViewById(rootView, id);
      if (llPocket == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.min_customer;
      TextView minCustomer = ViewBindings.findChildViewById(rootView, id);
      if (minCustomer == null) {
        break missingId;
      }

      id = R.id.mineRecycler;
      RecyclerView mineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_belike_count;
      TextView tvBelikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBelikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_moneytag;
      TextView tvMoneytag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneytag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zhiye;
      TextView tvZhiye = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiye == null) {
        break missingId;
      }

      id = R.id.typerecyclerview;
      RecyclerView typerecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (typerecyclerview == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a ScrollView
      // fails here with a ClassCastException.
      return new FmMineBinding((ScrollView) rootView, imageRecycler, ivHead, ivPocket, ivReal, ivTop,
          ivVip, llEdit, llLikeme, llManageImage, llMylike, llPocket, llSet, minCustomer,
          mineRecycler, recyclerview, rlHead, tvBelikeCount, tvLikeCount, tvMe, tvMoney, tvMoneytag,
          tvName, tvWeight, tvYear, tvZhiye, typerecyclerview);
    }
    // getResourceName turns the numeric id into its resource name from the root's Resources, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed handle on layout ac_topicsearch: an EditText, three RecyclerViews, a back ImageView, three
 * LinearLayout sections, two TextViews and the LinearLayout root. inflate creates the tree and
 * hands its root to bind, which checks all ten ids in the order the constructor lists them and
 * then passes the views to it in that same order. If any id is absent, no binding is built and a
 * NullPointerException names that id.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;

/**
 * Binding for R.layout.ac_topicsearch. bind sets every field only after its view is found, so all are
 * non-null.
 */
public final class AcTopicsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * llrecycler, with no underscore, has its own id and is a separate section from llRecommend and
   * llTopic.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopic;

  /**
   * The parameters include four LinearLayouts and three RecyclerViews, and bind passes them by
   * position, so reordering them here without changing the call there silently swaps views of the
   * same type.
   */
  private AcTopicsearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView hotRecycler, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTopic,
      @NonNull LinearLayout llrecycler, @NonNull RecyclerView recommendRecyclerview,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSearch, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hotRecycler = hotRecycler;
    this.ivBack = ivBack;
    this.llRecommend = llRecommend;
    this.llTopic = llTopic;
    this.llrecycler = llrecycler;
    this.recommendRecyclerview = recommendRecyclerview;
    this.recyclerview = recyclerview;
    this.tvSearch = tvSearch;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTopicsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; with no parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTopicsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.ac_topicsearch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTopicsearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.llrecycler;
      LinearLayout llrecycler = ViewBindings.findChildViewById(rootView, id);
      if (llrecycler == null) {
        break missingId;
      }

      // The three RecyclerViews share one type, so only the id tells hotRecycler,
      // recommendRecyclerview and recyclerview apart.
      id = R.id.recommend_recyclerview;
      RecyclerView recommendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new AcTopicsearchBinding((LinearLayout) rootView, etSearch, hotRecycler, ivBack,
      llRecommend, llTopic, llrecycler, recommendRecyclerview, recyclerview, tvSearch, tvTopic);
    }
    // Only the first absent id is reported; for example, if both ll_topic and tv_search are
    // absent, the message names ll_topic because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

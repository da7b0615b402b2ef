/*
 * Gives typed access to the twelve child views of the fragment_home layout, rooted at a
 * CoordinatorLayout. These include an AppBarLayout, a TabLayout, a MagicIndicator, an ad pager and
 * a list pager. Both inflate overloads end in bind, which looks up each id in field order and
 * passes the results to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivHor;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  /**
   * llTop is declared as a RelativeLayout. The view under ll_top must be a RelativeLayout or a
   * subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  /**
   * viewPagerAd uses the app's MyViewPager class, while viewPagerList is a plain ViewPager. Each
   * field type has to match the class the layout declares under that id.
   */
  @NonNull
  public final MyViewPager viewPagerAd;

  @NonNull
  public final ViewPager viewPagerList;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView ivGrid, @NonNull ImageView ivHor,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCity, @NonNull RelativeLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull TabLayout tabLayout,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull MyViewPager viewPagerAd,
      @NonNull ViewPager viewPagerList) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.ivGrid = ivGrid;
    this.ivHor = ivHor;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.viewPagerAd = viewPagerAd;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. parent is used for layout params only, and when
   * attachToParent is true it must be non-null so that addView can run.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched when a lookup fails. For example, if tabLayout is missing but
    // the seven ids before it are present, the break leaves id equal to R.id.tabLayout, and tvArea
    // through viewPagerList are never searched.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches below rootView only, so an id placed on the root itself is not
      // found.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_hor;
      ImageView ivHor = ViewBindings.findChildViewById(rootView, id);
      if (ivHor == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewPagerAd;
      MyViewPager viewPagerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAd == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      ViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds. A different root
      // type throws a ClassCastException here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbarlayout, ivGrid, ivHor,
          llArea, llCity, llTop, magicIndicator, tabLayout, tvArea, tvCity, viewPagerAd,
          viewPagerList);
    }
    // Converts the failing id into its resource name, so the exception message names the missing
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

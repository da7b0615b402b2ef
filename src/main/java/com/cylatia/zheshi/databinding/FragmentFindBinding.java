/*
 * Binds the fragment_find layout, rooted at a CoordinatorLayout, to typed fields: a
 * MagicIndicator, a RecyclerView, a SmartRefreshLayout, three TextViews and a MyViewPager. Both
 * inflate overloads build the tree and delegate to bind. bind resolves the seven ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.cylatia.zheshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.MyViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * MagicIndicator and SmartRefreshLayout come from outside libraries. The views under these ids
   * must be those classes or subclasses, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final MyViewPager viewPagerAd;

  private FragmentFindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull MyViewPager viewPagerAd) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewPagerAd = viewPagerAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params. When attachToParent is true, parent must be
   * non-null, and the root is added to it before bind runs.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, and the first null breaks out of the block. For example, with
    // tv2 missing, tv3 and viewPagerAd are never searched, and the message names tv2.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.viewPagerAd;
      MyViewPager viewPagerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAd == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven lookups succeed, so a wrong
      // root type fails here and not earlier.
      return new FragmentFindBinding((CoordinatorLayout) rootView, magicIndicator, recyclerview,
          refreshlayout, tv1, tv2, tv3, viewPagerAd);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seventeen required views of the ac_location layout, whose root is a RelativeLayout.
 * The views include a map view, a location marker and button, a search input with its groups, two
 * RecyclerViews, two SmartRefreshLayouts and two no-data text views. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks each view up by ID in declaration order and
 * throws a NullPointerException naming the first absent one, so every field of a returned instance
 * is non-null. Unlike the other bindings, the root is cast to RelativeLayout, not LinearLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Every field is final and set once by the private constructor; the class only stores references
 * and never looks views up again after bind.
 */
public final class AcLocationBinding implements ViewBinding {
  /**
   * Top view of the bound tree, typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView locationMarker;

  /**
   * The map SDK's MapView; bind only finds and stores it, and nothing here forwards lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView noData;

  /**
   * This layout has two no-data labels, two RecyclerViews and two refresh layouts; each has its
   * own ID and field and is looked up separately.
   */
  @NonNull
  public final TextView noData2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshlayout1;

  @NonNull
  public final SmartRefreshLayout refreshlayout2;

  @NonNull
  public final RelativeLayout result;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchResultGroup;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private, so bind is the only caller; the arguments follow the same order as the fields.
   */
  private AcLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMyLocation,
      @NonNull RelativeLayout center, @NonNull ImageView locationMarker, @NonNull MapView map,
      @NonNull TextView noData, @NonNull TextView noData2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshlayout1,
      @NonNull SmartRefreshLayout refreshlayout2, @NonNull RelativeLayout result,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout searchGroup,
      @NonNull EditText searchInput, @NonNull RelativeLayout searchResultGroup,
      @NonNull TextView tvCancle, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.center = center;
    this.locationMarker = locationMarker;
    this.map = map;
    this.noData = noData;
    this.noData2 = noData2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshlayout1 = refreshlayout1;
    this.refreshlayout2 = refreshlayout2;
    this.result = result;
    this.rlTop = rlTop;
    this.searchGroup = searchGroup;
    this.searchInput = searchInput;
    this.searchResultGroup = searchResultGroup;
    this.tvCancle = tvCancle;
    this.tvFinish = tvFinish;
  }

  /**
   * Returns the stored root as a RelativeLayout, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static AcLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
    // false makes the inflater return the root rather than parent.
    View root = inflater.inflate(R.layout.ac_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AcLocationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves the failing ID here: if map is absent, the
    // lookups after it never run and the message names map.
    int id;
    // The block can be left only by a break, which goes to the error path, or by the final return.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
      // Cast to the SDK's MapView type; a view of another class under this ID throws
      // ClassCastException instead of returning null.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data2;
      TextView noData2 = ViewBindings.findChildViewById(rootView, id);
      if (noData2 == null) {
        break missingId;
      }

      // This ID is camel-case, unlike most IDs here, and the lookup uses that exact name, so it
      // must match the resource name exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshlayout1;
      SmartRefreshLayout refreshlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout1 == null) {
        break missingId;
      }

      id = R.id.refreshlayout2;
      SmartRefreshLayout refreshlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout2 == null) {
        break missingId;
      }

      id = R.id.result;
      RelativeLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The search field is an EditText, so callers can read and listen to its text directly
      // through this reference.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result_group;
      RelativeLayout searchResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchResultGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed; any other root type
      // throws ClassCastException after all the lookups have passed.
      return new AcLocationBinding((RelativeLayout) rootView, btnMyLocation, center, locationMarker,
          map, noData, noData2, recyclerView, recyclerView2, refreshlayout1, refreshlayout2, result,
          rlTop, searchGroup, searchInput, searchResultGroup, tvCancle, tvFinish);
    }
    // Converts the failing ID into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

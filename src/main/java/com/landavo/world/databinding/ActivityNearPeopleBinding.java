/*
 * Binds the activity_near_people layout to typed view fields: a back image, a filter image, a top
 * bar, a list and its swipe-to-refresh container. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds all five children, fails on the first one that is absent, and
 * only then creates the instance through the private constructor. Instances share no state; each
 * holds final references fixed at construction.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityNearPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNearFilter;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final SwipeRefreshLayout swNear;

  /**
   * Private, so every instance comes from bind, where all five views have already been checked for
   * null.
   */
  private ActivityNearPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivNearFilter, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView rvNear, @NonNull SwipeRefreshLayout swNear) {
    this.rootView = rootView;
    this.back = back;
    this.ivNearFilter = ivNearFilter;
    this.pageTopview = pageTopview;
    this.rvNear = rvNear;
    this.swNear = swNear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must place
    // getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout root that bind needs;
    // attaching is done separately below. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_near_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order: back, iv_near_filter, page_topview, rv_near, sw_near. If
    // iv_near_filter is absent, id holds R.id.iv_near_filter at the break and the last three
    // lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_near_filter;
      ImageView ivNearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivNearFilter == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rv_near;
      RecyclerView rvNear = ViewBindings.findChildViewById(rootView, id);
      if (rvNear == null) {
        break missingId;
      }

      id = R.id.sw_near;
      SwipeRefreshLayout swNear = ViewBindings.findChildViewById(rootView, id);
      if (swNear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityNearPeopleBinding((LinearLayout) rootView, back, ivNearFilter,
          pageTopview, rvNear, swNear);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

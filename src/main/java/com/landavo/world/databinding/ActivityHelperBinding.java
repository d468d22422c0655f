/*
 * Binds the activity_helper layout to a RelativeLayout root, a nested binding for the included
 * page_topview layout, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree from
 * R.layout.activity_helper and passes its root to bind. bind resolves page_topview, rv_helper and
 * sw_helper in that order. The first one not found is named in a NullPointerException.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding for the layout {@code activity_helper.xml}.
 */
public final class ActivityHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding of the included layout rather than a View; its children are reached through it.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView rvHelper;

  @NonNull
  public final SwipeRefreshLayout swHelper;

  private ActivityHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView rvHelper,
      @NonNull SwipeRefreshLayout swHelper) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.rvHelper = rvHelper;
    this.swHelper = swHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given XML layout parameters; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.page_topview;
      // Fetched as a plain View because its class is set by the included layout; it is wrapped by
      // that layout's binding instead of being cast.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // A child missing inside the include fails here, in PageCommonTopviewBinding.bind, before
      // rv_helper and sw_helper are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.rv_helper;
      RecyclerView rvHelper = ViewBindings.findChildViewById(rootView, id);
      if (rvHelper == null) {
        break missingId;
      }

      id = R.id.sw_helper;
      SwipeRefreshLayout swHelper = ViewBindings.findChildViewById(rootView, id);
      if (swHelper == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type raises ClassCastException after
      // every child was found.
      return new ActivityHelperBinding((RelativeLayout) rootView, binding_pageTopview, rvHelper,
          swHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

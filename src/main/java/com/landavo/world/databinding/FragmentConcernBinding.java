/*
 * Binds the fragment_concern layout's RecyclerView rvConcern and SwipeRefreshLayout swConcern to
 * final fields. Either inflate method ends in bind, which looks up both in order and returns an
 * instance only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentConcernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvConcern;

  @NonNull
  public final SwipeRefreshLayout swConcern;

  /**
   * Called only by bind, so both views are non-null here.
   */
  private FragmentConcernBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvConcern, @NonNull SwipeRefreshLayout swConcern) {
    this.rootView = rootView;
    this.rvConcern = rvConcern;
    this.swConcern = swConcern;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * tree is returned unattached.
   */
  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rv_concern is missing, the break fires before sw_concern is tried, so only rv_concern is
    // named even when both are absent.
    missingId: {
      id = R.id.rv_concern;
      RecyclerView rvConcern = ViewBindings.findChildViewById(rootView, id);
      if (rvConcern == null) {
        break missingId;
      }

      id = R.id.sw_concern;
      SwipeRefreshLayout swConcern = ViewBindings.findChildViewById(rootView, id);
      if (swConcern == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens last; any other root type throws a
      // ClassCastException.
      return new FragmentConcernBinding((RelativeLayout) rootView, rvConcern, swConcern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_fans layout's RecyclerView rvFans and SwipeRefreshLayout swFans to final
 * fields. Either inflate method ends in bind, which returns an instance only when both children
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final SwipeRefreshLayout swFans;

  /**
   * Reached only from bind, once both lookups succeed.
   */
  private FragmentFansBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvFans,
      @NonNull SwipeRefreshLayout swFans) {
    this.rootView = rootView;
    this.rvFans = rvFans;
    this.swFans = swFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rv_fans is checked first, so when both views are absent the message names rv_fans.
    missingId: {
      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.sw_fans;
      SwipeRefreshLayout swFans = ViewBindings.findChildViewById(rootView, id);
      if (swFans == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after both
      // lookups have passed.
      return new FragmentFansBinding((RelativeLayout) rootView, rvFans, swFans);
    }
    // getResourceName turns the failing id back into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

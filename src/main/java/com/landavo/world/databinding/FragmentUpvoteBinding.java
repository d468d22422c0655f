/*
 * Binds the fragment_upvote layout, whose RelativeLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads build the tree and delegate to bind. bind checks
 * rv_upvote and then sw_upvote, and throws on the first one missing. Both public fields are
 * therefore non-null on any returned instance.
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

public final class FragmentUpvoteBinding implements ViewBinding {
  /**
   * Cast from bind's argument to RelativeLayout; any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvUpvote;

  @NonNull
  public final SwipeRefreshLayout swUpvote;

  private FragmentUpvoteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvUpvote,
      @NonNull SwipeRefreshLayout swUpvote) {
    this.rootView = rootView;
    this.rvUpvote = rvUpvote;
    this.swUpvote = swUpvote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpvoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView below attaches when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_upvote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpvoteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the missing view, e.g. R.id.sw_upvote
    // when only that one is absent.
    missingId: {
      id = R.id.rv_upvote;
      RecyclerView rvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (rvUpvote == null) {
        break missingId;
      }

      id = R.id.sw_upvote;
      SwipeRefreshLayout swUpvote = ViewBindings.findChildViewById(rootView, id);
      if (swUpvote == null) {
        break missingId;
      }

      return new FragmentUpvoteBinding((RelativeLayout) rootView, rvUpvote, swUpvote);
    }
    // Resolves the ID to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_message_comment layout to a back image, a top bar, and a RecyclerView inside
 * a SwipeRefreshLayout. inflate reads the layout and hands its root to bind. bind requires all
 * four children and either returns a holder of final references or throws, naming the first one
 * that is missing.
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

public final class ActivityMessageCommentBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView rvMesComment;

  @NonNull
  public final SwipeRefreshLayout swMesComment;

  private ActivityMessageCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView rvMesComment,
      @NonNull SwipeRefreshLayout swMesComment) {
    this.rootView = rootView;
    this.back = back;
    this.pageTopview = pageTopview;
    this.rvMesComment = rvMesComment;
    this.swMesComment = swMesComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens in the next step so that bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_message_comment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id, skipping the constructor. Only
    // the first missing view, in the order back, page_topview, rv_mes_comment, sw_mes_comment, is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rv_mes_comment;
      RecyclerView rvMesComment = ViewBindings.findChildViewById(rootView, id);
      if (rvMesComment == null) {
        break missingId;
      }

      id = R.id.sw_mes_comment;
      SwipeRefreshLayout swMesComment = ViewBindings.findChildViewById(rootView, id);
      if (swMesComment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMessageCommentBinding((LinearLayout) rootView, back, pageTopview,
          rvMesComment, swMesComment);
    }
    // getResourceName turns the failing int id into a name such as <package>:id/back, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

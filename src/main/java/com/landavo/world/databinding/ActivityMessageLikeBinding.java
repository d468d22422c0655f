/*
 * Binds the activity_message_like layout to a back image, a top bar, and a RecyclerView inside a
 * SwipeRefreshLayout. inflate reads the layout and hands its root to bind. bind requires all four
 * children and either returns a holder of final references or throws, naming the first one it
 * could not find.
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

public final class ActivityMessageLikeBinding implements ViewBinding {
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
  public final RecyclerView rvMesLike;

  @NonNull
  public final SwipeRefreshLayout swMesLike;

  private ActivityMessageLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView rvMesLike,
      @NonNull SwipeRefreshLayout swMesLike) {
    this.rootView = rootView;
    this.back = back;
    this.pageTopview = pageTopview;
    this.rvMesLike = rvMesLike;
    this.swMesLike = swMesLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater, so bind always receives a detached root and
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_message_like, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's id, skipping the remaining lookups and
    // the constructor. Only the first missing view, in the order back, page_topview, rv_mes_like,
    // sw_mes_like, is named.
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

      id = R.id.rv_mes_like;
      RecyclerView rvMesLike = ViewBindings.findChildViewById(rootView, id);
      if (rvMesLike == null) {
        break missingId;
      }

      id = R.id.sw_mes_like;
      SwipeRefreshLayout swMesLike = ViewBindings.findChildViewById(rootView, id);
      if (swMesLike == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityMessageLikeBinding((LinearLayout) rootView, back, pageTopview, rvMesLike,
          swMesLike);
    }
    // getResourceName converts the failing id to a name such as <package>:id/rv_mes_like for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

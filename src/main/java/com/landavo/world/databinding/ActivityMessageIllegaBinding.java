/*
 * Binds the activity_message_illega layout to a back image, a top bar, and a RecyclerView inside a
 * SwipeRefreshLayout. inflate reads the layout and passes its root to bind. bind requires all four
 * children, returns a holder of final references, or throws naming the first child that is absent.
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

public final class ActivityMessageIllegaBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView rvMesIllegal;

  @NonNull
  public final SwipeRefreshLayout swMesIllegal;

  private ActivityMessageIllegaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView rvMesIllegal,
      @NonNull SwipeRefreshLayout swMesIllegal) {
    this.rootView = rootView;
    this.back = back;
    this.pageTopview = pageTopview;
    this.rvMesIllegal = rvMesIllegal;
    this.swMesIllegal = swMesIllegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageIllegaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageIllegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind sees the same unattached root whether or not attachment
    // follows.
    View root = inflater.inflate(R.layout.activity_message_illega, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageIllegaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that view's id, so later ids are not checked. Only
    // the first missing one, in the order back, page_topview, rv_mes_illegal, sw_mes_illegal, is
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

      id = R.id.rv_mes_illegal;
      RecyclerView rvMesIllegal = ViewBindings.findChildViewById(rootView, id);
      if (rvMesIllegal == null) {
        break missingId;
      }

      id = R.id.sw_mes_illegal;
      SwipeRefreshLayout swMesIllegal = ViewBindings.findChildViewById(rootView, id);
      if (swMesIllegal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The layout root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityMessageIllegaBinding((LinearLayout) rootView, back, pageTopview,
          rvMesIllegal, swMesIllegal);
    }
    // Maps the int id to its full name, such as <package>:id/sw_mes_illegal, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

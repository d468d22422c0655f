/*
 * Ties the views of the activity_message_official layout to typed fields, so callers do not have
 * to look each view up by id. Either inflate overload builds the view tree and passes it to bind.
 * bind finds four required children (a back image, a top bar, a list and its pull-to-refresh
 * wrapper) and only then calls the private constructor. Each field is final and set once, so an
 * instance refers to the same views for its whole life.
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

public final class ActivityMessageOfficialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
   * cast in bind fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView rvMesOfficial;

  @NonNull
  public final SwipeRefreshLayout swMesOfficial;

  private ActivityMessageOfficialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView rvMesOfficial,
      @NonNull SwipeRefreshLayout swMesOfficial) {
    this.rootView = rootView;
    this.back = back;
    this.pageTopview = pageTopview;
    this.rvMesOfficial = rvMesOfficial;
    this.swMesOfficial = swMesOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns this
    // layout's root rather than the parent; a given parent still supplies layout params. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_message_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageOfficialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after any break id names the first
    // missing view; once a view is missing, the later ones are not searched.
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

      id = R.id.rv_mes_official;
      RecyclerView rvMesOfficial = ViewBindings.findChildViewById(rootView, id);
      if (rvMesOfficial == null) {
        break missingId;
      }

      id = R.id.sw_mes_official;
      SwipeRefreshLayout swMesOfficial = ViewBindings.findChildViewById(rootView, id);
      if (swMesOfficial == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageOfficialBinding((LinearLayout) rootView, back, pageTopview,
          rvMesOfficial, swMesOfficial);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives field access to the back image and tab image of the king rank layout. inflate builds
 * R.layout.activity_king_rank and passes its root to bind, which finds both children by id in
 * order. bind either returns a binding or throws naming the first id it did not find. No field is
 * kept for R.id.fl, so callers must find that view by id themselves.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * Views of the king rank page; the fragments go into R.id.fl.
 */
public final class ActivityKingRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgTab;

  private ActivityKingRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgTab) {
    this.rootView = rootView;
    this.back = back;
    this.imgTab = imgTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKingRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root rather than the parent. Attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_king_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKingRankBinding bind(@NonNull View rootView) {
    int id;
    // If back is present but img_tab is not, the first lookup succeeds, id stays at R.id.img_tab,
    // and the exception names img_tab.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityKingRankBinding((RelativeLayout) rootView, back, imgTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

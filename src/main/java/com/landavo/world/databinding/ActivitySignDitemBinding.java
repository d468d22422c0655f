/*
 * Turns the activity_sign_ditem layout into typed fields. inflate builds the tree from that layout
 * and passes its root to bind, which looks up five required children by id before calling the
 * private constructor. The binding exposes the root through getRoot and each child through a
 * public final field that bind has checked non-null. If any lookup fails, bind throws and no
 * binding is made.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivitySignDitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView imgYuan;

  /**
   * Declared as plain View, so any view class with this id passes the lookup, and callers get only
   * the View API without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvState;

  /**
   * Reachable only from bind, so all five children have already been found when it runs.
   */
  private ActivitySignDitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull ImageView imgYuan, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.imgYuan = imgYuan;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_sign_ditem, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDitemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_yuan;
      ImageView imgYuan = ViewBindings.findChildViewById(rootView, id);
      if (imgYuan == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casts the view passed to bind; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivitySignDitemBinding((LinearLayout) rootView, imgState, imgYuan, lineLeft,
          lineRight, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_y_dateselect layout: a RelativeLayout root, a TextView and one WheelView.
 * inflate hands the tree to bind, which looks up the two children by id and throws on the first
 * one missing. rlDialog is the root itself, cast rather than looked up.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.wheel.WheelView;

public final class DialogYDateselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * Always the same object as rootView, since bind takes it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final WheelView wheelView1;

  private DialogYDateselectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull RelativeLayout rlDialog, @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rlDialog = rlDialog;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYDateselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYDateselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_y_dateselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYDateselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The cast comes after the btn_sure lookup, so a missing btn_sure is reported before a
      // wrongly typed root can throw ClassCastException.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      // If only wheel_view1 is absent, id holds R.id.wheel_view1 when the break happens, and the
      // exception names that resource.
      id = R.id.wheel_view1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      return new DialogYDateselectBinding((RelativeLayout) rootView, btnSure, rlDialog, wheelView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

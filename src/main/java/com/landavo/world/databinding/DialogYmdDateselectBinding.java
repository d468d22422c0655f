/*
 * Binds the dialog_ymd_dateselect layout, exposing a RelativeLayout root, three TextViews and
 * three WheelViews. inflate builds the tree and calls bind. bind resolves the children in the
 * order btn_cancel, btn_sure, tvall, wheel_view1, wheel_view2, wheel_view3, and throws on the
 * first missing one. rlDialog is the root view itself rather than a looked-up child.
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

public final class DialogYmdDateselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Same object as rootView, assigned in bind from the cast root.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvall;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  private DialogYmdDateselectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull RelativeLayout rlDialog,
      @NonNull TextView tvall, @NonNull WheelView wheelView1, @NonNull WheelView wheelView2,
      @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlDialog = rlDialog;
    this.tvall = tvall;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYmdDateselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYmdDateselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_ymd_dateselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYmdDateselectBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the six lookups, so the error message names the failing one.
    // If wheel_view2 is missing, the first four views are found and then discarded, and id still
    // holds R.id.wheel_view2 when the exception is built.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // This cast is placed between the btn_sure and tvall lookups, so a missing btn_cancel or
      // btn_sure is reported before a wrongly typed root can throw ClassCastException.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tvall;
      TextView tvall = ViewBindings.findChildViewById(rootView, id);
      if (tvall == null) {
        break missingId;
      }

      id = R.id.wheel_view1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheel_view2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      id = R.id.wheel_view3;
      WheelView wheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the returned binding is
      // non-null.
      return new DialogYmdDateselectBinding((RelativeLayout) rootView, btnCancel, btnSure, rlDialog,
          tvall, wheelView1, wheelView2, wheelView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

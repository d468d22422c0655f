/*
 * Binds the dialog_ym_dateselect layout, exposing a RelativeLayout root, a TextView and two
 * WheelViews. inflate delegates to bind. bind looks up btn_sure, then wheel_view1, then
 * wheel_view2, and throws with the first id that resolves to null. rlDialog is not searched for;
 * it is the root view cast to RelativeLayout.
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

public final class DialogYmDateselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * Holds the same instance as rootView, set from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  private DialogYmDateselectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull RelativeLayout rlDialog, @NonNull WheelView wheelView1,
      @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rlDialog = rlDialog;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYmDateselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYmDateselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params; the later addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ym_dateselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYmDateselectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id first, so a null result jumps out with the id that failed. For
    // example, with both wheels missing, the message names wheel_view1.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // A non-RelativeLayout root only throws here, after btn_sure has been found; a missing
      // btn_sure is reported first.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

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

      return new DialogYmDateselectBinding((RelativeLayout) rootView, btnSure, rlDialog, wheelView1,
          wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

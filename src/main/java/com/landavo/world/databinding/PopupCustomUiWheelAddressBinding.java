/*
 * Binds the popup_custom_ui_wheel_address layout: a LinearLayout root holding a FrameLayout and
 * three text views. inflate produces the tree and defers to bind. bind finds each child by ID in
 * order and throws, naming the first ID it cannot find. All four children must exist before an
 * instance is created, so holders of a binding can use every field without null checks.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * @noinspection ALL
 */
public final class PopupCustomUiWheelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, so code using the binding can add or replace child views in it
   * directly.
   */
  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final TextView mineAddressCountyHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PopupCustomUiWheelAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBody, @NonNull TextView mineAddressCountyHint,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.mineAddressCountyHint = mineAddressCountyHint;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with no parent and attaching disabled; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested; the manual addView below
    // does the attaching, so layout params still come from the parent.
    View root = inflater.inflate(R.layout.popup_custom_ui_wheel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is fl_body, mine_address_county_hint, tv_cancel, tv_confirm. When fl_body is
    // present but mine_address_county_hint is not, id holds R.id.mine_address_county_hint at the
    // break and the exception names that ID.
    missingId: {
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.mine_address_county_hint;
      TextView mineAddressCountyHint = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressCountyHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new PopupCustomUiWheelAddressBinding((LinearLayout) rootView, flBody,
          mineAddressCountyHint, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

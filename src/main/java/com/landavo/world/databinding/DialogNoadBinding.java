/*
 * Wraps the inflated dialog_noad layout, whose root is a RelativeLayout, and exposes its image and
 * time text as final fields. Both inflate overloads lead to bind, which looks up each child by ID
 * and builds the holder through the private constructor, so a holder always has every view
 * present.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class DialogNoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btncancel;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after its lookups have succeeded.
   */
  private DialogNoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btncancel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes yield no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's LayoutParams without the
    // inflater attaching it. The single attach then happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btncancel;
      ImageView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogNoadBinding((RelativeLayout) rootView, btncancel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

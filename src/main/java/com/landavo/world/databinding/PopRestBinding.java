/*
 * Binds the two child views of the pop_rest layout, an image and a text view, to fields under a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which throws on the
 * first child it cannot find.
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

public final class PopRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id tv_confirm in this layout must be an ImageView or one
   * of its subclasses.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvTime;

  private PopRestBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvConfirm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places the root.
   */
  @NonNull
  public static PopRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.pop_rest, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      // The lookup result is cast to ImageView on assignment, so a tv_confirm of another view type
      // throws a ClassCastException rather than leaving the block.
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws a ClassCastException here.
      return new PopRestBinding((LinearLayout) rootView, tvConfirm, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

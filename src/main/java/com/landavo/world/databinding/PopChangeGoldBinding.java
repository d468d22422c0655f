/*
 * Binds the child views of the pop_change_gold layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind on a root it already holds. bind checks
 * the six required children in a fixed order and builds the binding only when all six are found,
 * so every public field is non-null once an instance exists.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * All fields are final and are set only by the private constructor, which only bind calls, so a
 * binding never changes which views it points to.
 */
public final class PopChangeGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmCount;

  private PopChangeGoldBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputCount,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmCount) {
    this.rootView = rootView;
    this.etInputCount = etInputCount;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvConfirmCount = tvConfirmCount;
  }

  /**
   * Returns the root that bind received, already cast to RelativeLayout; no lookup runs here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static PopChangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.pop_change_gold, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.et_input_count;
      EditText etInputCount = ViewBindings.findChildViewById(rootView, id);
      if (etInputCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_count;
      TextView tvConfirmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCount == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so any other root type throws a
      // ClassCastException here even after all six children were found.
      return new PopChangeGoldBinding((RelativeLayout) rootView, etInputCount, ivClose, tv1, tv2,
          tvConfirm, tvConfirmCount);
    }
    // Full resource name, for example "com.landavo.world:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, a layout missing both iv_close and tv1 produces a
    // message that names only iv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

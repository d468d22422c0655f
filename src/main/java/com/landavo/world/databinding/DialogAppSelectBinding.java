/*
 * Binds the dialog_app_select layout: cancel and confirm text views, a RecyclerView, and the root
 * RelativeLayout, which is also exposed as rlDialog. inflate creates the tree and bind finds the
 * three children in order, then reuses the root for rlDialog. bind throws on the first missing
 * child, so a built object has all four references set.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class DialogAppSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a Button; any click handling is attached to this text view.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The root itself, the same reference that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Private; bind passes the root twice, once as rootView and once as rlDialog.
   */
  private DialogAppSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.recyclerview = recyclerview;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the dialog root even when a parent is given; this
    // matters because bind searches beneath that root.
    View root = inflater.inflate(R.layout.dialog_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Order is btn_cancel, btn_sure, recyclerview. The first one that is missing is the only one
      // reported.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not examine rootView
      // itself.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      // A second cast of the same root; both casts require a RelativeLayout at the layout's top.
      return new DialogAppSelectBinding((RelativeLayout) rootView, btnCancel, btnSure, recyclerview,
          rlDialog);
    }
    // For example, a missing btn_sure gives a message ending in ":id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

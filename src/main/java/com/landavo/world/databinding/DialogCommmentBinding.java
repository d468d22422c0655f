/*
 * Binds the dialog_commment layout: a text input, an image, and a RecyclerView under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which finds each child
 * by ID in that order and calls the private constructor only when all three exist. A missing child
 * makes bind throw with that ID's resource name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class DialogCommmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText located by the edtInput ID, whose resource name is written in camel case like the
   * field.
   */
  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; reached only from bind after every null check has passed.
   */
  private DialogCommmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView ivPic, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivPic = ivPic;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method can return the dialog root. Attaching, if requested,
    // happens with addView.
    View root = inflater.inflate(R.layout.dialog_commment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // The ID name here is edtInput, not an underscore form, so the error text would end in
      // ":id/edtInput".
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Checked last, so a layout missing both iv_pic and recyclerview reports iv_pic.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogCommmentBinding((RelativeLayout) rootView, edtInput, ivPic, recyclerview);
    }
    // Builds the message from the ID left in id by the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an inflated dialog_upload_msg layout: a RelativeLayout root and three
 * TextViews. The inflate overloads produce the view tree and delegate to bind. bind either returns
 * a fully populated binding or throws, naming the first child id it could not find.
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

public final class DialogUploadMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnsure;

  @NonNull
  public final TextView msgContent;

  private DialogUploadMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView btncancel,
      @NonNull TextView btnsure, @NonNull TextView msgContent) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnsure = btnsure;
    this.msgContent = msgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching, while the parent still supplies
    // layout params; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btncancel, btnsure, msg_content, and id is overwritten before each
    // one. A failure therefore reports exactly the id whose lookup returned null.
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsure;
      TextView btnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnsure == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogUploadMsgBinding((RelativeLayout) rootView, btncancel, btnsure, msgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

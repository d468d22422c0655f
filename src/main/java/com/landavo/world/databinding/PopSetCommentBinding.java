/*
 * Holds typed references to the three text views of the pop_set_comment layout and to its
 * LinearLayout root. Callers either go through inflate, which builds the view tree and passes it
 * to bind, or call bind on a tree inflated elsewhere. bind looks up each required child and
 * creates an instance only when all of them are found. The fields are final and set once by the
 * private constructor, so the references never change after construction.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class PopSetCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  private PopSetCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCannel,
      @NonNull TextView tvDelete, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvCannel = tvCannel;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the parent only supplies layout params; the view
    // is added below instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_set_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. If a child is missing, the break leaves id
    // naming that child. For example, when tv_delete is absent, tv_cannel is found, id becomes
    // R.id.tv_delete, and the message carries its resource name, such as
    // com.landavo.world:id/tv_delete.
    missingId: {
      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopSetCommentBinding((LinearLayout) rootView, tvCannel, tvDelete, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

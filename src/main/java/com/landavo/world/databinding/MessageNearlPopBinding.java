/*
 * Wraps the message_nearl_pop layout, a LinearLayout holding two TextViews, in a typed holder.
 * inflate builds the view tree and delegates to bind, which requires both tv_add and tv_near and
 * throws otherwise, so a returned binding always has both fields set.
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
 * A view binding class for the layout, message_nearl_pop.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class MessageNearlPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNear;

  private MessageNearlPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvNear) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNearlPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNearlPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_nearl_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNearlPopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, the code below can still
    // read which lookup failed.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs after both lookups, so a missing child is
      // reported before a wrong root type.
      return new MessageNearlPopBinding((LinearLayout) rootView, tvAdd, tvNear);
    }
    // getResourceName yields the full package:type/entry name, so with tv_add absent the message
    // is Missing required view with ID: followed by that name for tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five required views of the fragment_invite_item layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind checks ivHead, tvId,
 * tvName, tvRoll and tvTime in that order. It creates an instance only when all five are found,
 * and otherwise throws a NullPointerException naming the first absent ID.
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

public final class FragmentInviteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvTime;

  private FragmentInviteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvRoll,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRoll = tvRoll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by addView below, so bind gets the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_invite_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // These IDs are camel-case, so R.id.ivHead and R.id.tvId are separate resources from the
      // iv_head and tv_id IDs bound by the other layouts.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoll;
      TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoll == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root must be a RelativeLayout, or the cast
      // throws.
      return new FragmentInviteItemBinding((RelativeLayout) rootView, ivHead, tvId, tvName, tvRoll,
          tvTime);
    }
    // Example: if tvRoll is absent, the block exits there with id equal to R.id.tvRoll, so the
    // message ends with that ID's resource name and tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

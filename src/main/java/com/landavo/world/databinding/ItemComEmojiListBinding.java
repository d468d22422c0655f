/*
 * Binds the item_com_emoji_list layout, a RelativeLayout root with one ImageView under head_image.
 * inflate builds the tree and hands it to bind. bind returns an instance only when head_image is
 * found, and otherwise throws with that ID's name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ItemComEmojiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImage;

  private ItemComEmojiListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_com_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComEmojiListBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean head_image was not found, since it is the sole lookup.
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      return new ItemComEmojiListBinding((RelativeLayout) rootView, headImage);
    }
    // Gives "Missing required view with ID: <package>:id/head_image" on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

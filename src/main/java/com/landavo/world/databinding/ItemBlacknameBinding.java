/*
 * Binds the item_blackname layout, a LinearLayout holding an ImageView and three TextViews. The
 * inflate overloads build the tree and delegate to bind. bind looks up btn_noteone, iv_head, tv_id
 * and tv_name in that order and stops with an exception at the first ID not found. Only when all
 * four are present does it call the private constructor.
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

public final class ItemBlacknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under R.id.btn_noteone may be a TextView or any subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView btnNoteone;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemBlacknameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoteone,
      @NonNull ImageView ivHead, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNoteone = btnNoteone;
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_blackname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacknameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view; e.g. if
    // iv_head is absent, tv_id and tv_name are never searched.
    missingId: {
      id = R.id.btn_noteone;
      TextView btnNoteone = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlacknameBinding((LinearLayout) rootView, btnNoteone, ivHead, tvId, tvName);
    }
    // Builds the message from the resource name, such as "<package>:id/iv_head", rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_share_me_two_list: a LinearLayout root with two RadiuImageView children, head_image1
 * and head_image2, and a tv_content TextView. Views come either from an inflate overload or from
 * an existing view passed straight to bind. In every case bind does the id lookups and is the only
 * caller of the private constructor, so no field of a built instance is null.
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
import com.landavo.world.custom.RadiuImageView;

public final class ItemShareMeTwoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView headImage1;

  @NonNull
  public final RadiuImageView headImage2;

  @NonNull
  public final TextView tvContent;

  private ItemShareMeTwoListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView headImage1, @NonNull RadiuImageView headImage2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMeTwoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: null parent and false, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMeTwoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_me_two_list, parent, false);
    // Only taken when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMeTwoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order head_image1, head_image2, tv_content. If only tv_content is
    // missing, both image lookups succeed, id ends as R.id.tv_content, and the message names it.
    missingId: {
      id = R.id.head_image1;
      RadiuImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.head_image2;
      RadiuImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemShareMeTwoListBinding((LinearLayout) rootView, headImage1, headImage2,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

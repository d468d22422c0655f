/*
 * Binds item_share_me_three_list, whose LinearLayout root must contain three RadiuImageView
 * children, head_image1 to head_image3, and two TextViews, tv_content and tv_num. Both inflate
 * overloads end in bind, which looks up the five ids in a fixed order and only then calls the
 * private constructor, so every public field is set on any instance. A missing view stops bind
 * with a NullPointerException naming that view's resource.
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

public final class ItemShareMeThreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView headImage1;

  @NonNull
  public final RadiuImageView headImage2;

  @NonNull
  public final RadiuImageView headImage3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private ItemShareMeThreeListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView headImage1, @NonNull RadiuImageView headImage2,
      @NonNull RadiuImageView headImage3, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMeThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMeThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root. With true, the inflater would return the
    // parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.item_share_me_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMeThreeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first absent view. If head_image1 and head_image2 exist but head_image3
    // does not, id holds R.id.head_image3 at the break, and tv_content and tv_num are never
    // searched.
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

      id = R.id.head_image3;
      RadiuImageView headImage3 = ViewBindings.findChildViewById(rootView, id);
      if (headImage3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemShareMeThreeListBinding((LinearLayout) rootView, headImage1, headImage2,
          headImage3, tvContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

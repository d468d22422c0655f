/*
 * Binds the item_share_me_one_list layout, exposing its head_image1 RadiuImageView and its
 * tv_content TextView under a LinearLayout root. The inflate overloads build the tree and hand it
 * to bind. Bind resolves both ids before calling the private constructor, so a returned instance
 * always has both fields set.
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

public final class ItemShareMeOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView headImage1;

  @NonNull
  public final TextView tvContent;

  private ItemShareMeOneListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView headImage1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.headImage1 = headImage1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMeOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMeOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_me_one_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // root is added only after it has been inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMeOneListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // head_image1 is checked first, so when both views are absent the exception names head_image1,
    // not tv_content.
    missingId: {
      id = R.id.head_image1;
      RadiuImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast means bind only accepts a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ItemShareMeOneListBinding((LinearLayout) rootView, headImage1, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

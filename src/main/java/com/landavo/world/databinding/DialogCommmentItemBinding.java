/*
 * Binds the dialog_commment_item layout: a RadiuImageView, a delete image, and the RelativeLayout
 * root, which is also exposed as rlImage. inflate builds the item and hands it to bind, which
 * finds the two images beneath the root and reuses the root itself for rlImage. bind throws naming
 * the first missing image, so a built object has every field set.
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
import com.landavo.world.custom.RadiuImageView;

public final class DialogCommmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadiuImageView, so the view under home_image must be that class or a subclass.
   */
  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final ImageView imageDel;

  /**
   * The root view itself; rlImage and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Private; bind passes the root both as rootView and as rlImage.
   */
  private DialogCommmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView homeImage, @NonNull ImageView imageDel,
      @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.imageDel = imageDel;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent with attachToParent false, the parent's layout parameters apply, yet the item
    // is not added. That lets a container such as a list add it itself.
    View root = inflater.inflate(R.layout.dialog_commment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // home_image is looked up first, so if both images are absent the error names home_image.
      id = R.id.home_image;
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      // Cast, not searched for, because the child lookup only looks beneath rootView. A root of
      // any other type throws ClassCastException here.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      return new DialogCommmentItemBinding((RelativeLayout) rootView, homeImage, imageDel, rlImage);
    }
    // For example, a missing image_del yields a message ending in ":id/image_del".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

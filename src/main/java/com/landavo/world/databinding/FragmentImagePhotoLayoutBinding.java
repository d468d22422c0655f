/*
 * Binds the fragment_image_photo_layout layout, whose root is a RelativeLayout, to fields for its
 * image buttons, a ProgressBar and a SmoothImageView. inflate creates the tree and hands it to
 * bind, which finds six children by id and throws on the first one missing. The root is exposed
 * twice, as getRoot() and as the public rootView field, and both are the same object. The binding
 * keeps the same view objects that appear on screen.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot(); it has the trailing underscore because the name rootView is taken by the
   * public field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgSy;

  @NonNull
  public final ImageView imgSyIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  /**
   * Holds the layout's root in a public field; bind sets it to the same object as rootView_, not
   * to a view found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnVideo, @NonNull ImageView imgDownload, @NonNull ImageView imgSy,
      @NonNull ImageView imgSyIcon, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnVideo = btnVideo;
    this.imgDownload = imgDownload;
    this.imgSy = imgSy;
    this.imgSyIcon = imgSyIcon;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_sy;
      ImageView imgSy = ViewBindings.findChildViewById(rootView, id);
      if (imgSy == null) {
        break missingId;
      }

      id = R.id.img_sy_icon;
      ImageView imgSyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSyIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is obtained by cast. A root
      // of another type throws ClassCastException here, after all six lookups have passed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument and rootView_ are the same object, so the constructor stores that one
      // view in both the private and the public root field.
      return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, btnVideo, imgDownload,
          imgSy, imgSyIcon, loading, photoView, rootView_);
    }
    // id names the failed lookup, for example one ending in "id/photoView" when only the
    // SmoothImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the twelve children of the fragment_b_item layout, whose root is a LinearLayout, to final
 * fields. These are two RadiuImageView instances, three ImageViews, a LinearLayout, an ExoPlayer
 * PlayerView and five TextViews. Either inflate method ends in bind, which can also be given a
 * view that is already inflated. bind checks the children in a fixed order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.landavo.world.custom.RadiuImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentBItemBinding implements ViewBinding {
  /**
   * The item's outermost view. bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup and assigned as RadiuImageView, so an element of any other type with this id
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final RadiuImageView iconCover;

  @NonNull
  public final RadiuImageView iconImage;

  @NonNull
  public final ImageView imgJudge;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHotJudge;

  /**
   * An ExoPlayer UI PlayerView. This class only holds the reference and never attaches a player to
   * it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJudge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null.
   */
  private FragmentBItemBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView iconCover,
      @NonNull RadiuImageView iconImage, @NonNull ImageView imgJudge, @NonNull ImageView imgVideo,
      @NonNull ImageView ivMore, @NonNull LinearLayout llHotJudge, @NonNull PlayerView playerView,
      @NonNull TextView tvAppname, @NonNull TextView tvContent, @NonNull TextView tvJudge,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iconCover = iconCover;
    this.iconImage = iconImage;
    this.imgJudge = imgJudge;
    this.imgVideo = imgVideo;
    this.ivMore = ivMore;
    this.llHotJudge = llHotJudge;
    this.playerView = playerView;
    this.tvAppname = tvAppname;
    this.tvContent = tvContent;
    this.tvJudge = tvJudge;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout parameters without attaching.
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order, so if both img_judge and tv_name are absent, id stops at
    // img_judge and that is the name reported.
    missingId: {
      id = R.id.icon_cover;
      RadiuImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.icon_image;
      RadiuImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.img_judge;
      ImageView imgJudge = ViewBindings.findChildViewById(rootView, id);
      if (imgJudge == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_hotJudge;
      LinearLayout llHotJudge = ViewBindings.findChildViewById(rootView, id);
      if (llHotJudge == null) {
        break missingId;
      }

      // A missing player_view is reported like any other view, before tv_appname and the remaining
      // TextViews are looked up.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_judge;
      TextView tvJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a different root type fails
      // with a ClassCastException, not the missing-view message.
      return new FragmentBItemBinding((LinearLayout) rootView, iconCover, iconImage, imgJudge,
          imgVideo, ivMore, llHotJudge, playerView, tvAppname, tvContent, tvJudge, tvName, tvType);
    }
    // getResourceName yields the package:type/entry form, for example "com.landavo.world:id/tv_type"
    // when tv_type is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

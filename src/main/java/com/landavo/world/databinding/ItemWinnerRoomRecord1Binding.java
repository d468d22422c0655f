/*
 * Binds item_winner_room_record_1: a RelativeLayout root with a RadiuImageView, home_image, and
 * five TextViews. The inflate overloads create the tree and pass it to bind. Bind resolves the six
 * ids in a fixed order and is the only caller of the private constructor, so every public field is
 * non-null on an instance. A missing view is reported by a NullPointerException carrying its
 * resource name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;

public final class ItemWinnerRoomRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RadiuImageView, while ItemTodayRecordBinding binds the same id, R.id.home_image, as a
   * plain ImageView; the type depends on the layout being bound.
   */
  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsernum;

  private ItemWinnerRoomRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView homeImage, @NonNull TextView tvBonus, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvUsernum) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.tvBonus = tvBonus;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvUsernum = tvUsernum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerRoomRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerRoomRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the RelativeLayout root. When attachToParent
    // is true, the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_winner_room_record_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerRoomRecord1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only tv_rank is missing, the four earlier lookups succeed, id is R.id.tv_rank at the
    // break, and tv_usernum is never looked up.
    missingId: {
      id = R.id.home_image;
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_usernum;
      TextView tvUsernum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernum == null) {
        break missingId;
      }

      return new ItemWinnerRoomRecord1Binding((RelativeLayout) rootView, homeImage, tvBonus, tvCode,
          tvName, tvRank, tvUsernum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

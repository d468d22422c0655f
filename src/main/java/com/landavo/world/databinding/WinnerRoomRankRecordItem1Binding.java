/*
 * Binds the winner_room_rank_record_item_1 layout, a RelativeLayout root with one ImageView and
 * five TextViews, to typed fields. inflate creates the tree and gives its root to bind, which
 * finds home_image, tv_code, tv_name, tv_rank, tv_reward and tv_usernum and stores them in a new
 * instance. bind checks only those IDs and the root's type, so it accepts any RelativeLayout root
 * that contains all six IDs, not only this layout.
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

public final class WinnerRoomRankRecordItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUsernum;

  private WinnerRoomRankRecordItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeImage, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvReward, @NonNull TextView tvUsernum) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvUsernum = tvUsernum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerRoomRankRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerRoomRankRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on attach being false here. parent still
    // sets the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.winner_room_rank_record_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerRoomRankRecordItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null exits with id naming that view.
    missingId: {
      id = R.id.home_image;
      // findChildViewById returns null when no descendant carries the ID or rootView has no
      // children to search.
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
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

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_usernum;
      TextView tvUsernum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernum == null) {
        break missingId;
      }

      // All six views exist; the cast throws if the root is not a RelativeLayout.
      return new WinnerRoomRankRecordItem1Binding((RelativeLayout) rootView, homeImage, tvCode,
          tvName, tvRank, tvReward, tvUsernum);
    }
    // getResourceName turns the int ID back into its resource name, so a missing tv_reward is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_winner_room_rank_record_1 layout: a RecyclerView, a SwipeRefreshLayout, a
 * LinearLayout, image and text views, and an included top view. inflate builds the tree and passes
 * its root to bind. bind finds each required child by id in a fixed order, wraps the included top
 * view in its own PageCommonTopviewBinding, and returns an instance or throws with the name of the
 * first missing id.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * Only bind creates instances, through the private constructor, and only after every lookup has
 * succeeded.
 */
public final class ActivityWinnerRoomRankRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMe;

  /**
   * Holds a nested binding for the included top view instead of the raw View, so the top view's
   * children are reached through it.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvFriendTotal;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  private ActivityWinnerRoomRankRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llMe,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView rvRank,
      @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvFriendTotal, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMe = llMe;
    this.pageTopview = pageTopview;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvFriendTotal = tvFriendTotal;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerRoomRankRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerRoomRankRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, and the check
    // below attaches it once if asked.
    View root = inflater.inflate(R.layout.activity_winner_room_rank_record_1, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerRoomRankRecord1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so the code after it runs only on failure, with id
    // still set to the missing view.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Found as a plain View, and its own children are bound by PageCommonTopviewBinding.bind
      // below rather than here.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never given a missing
      // view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.sw_rank;
      SwipeRefreshLayout swRank = ViewBindings.findChildViewById(rootView, id);
      if (swRank == null) {
        break missingId;
      }

      id = R.id.tv_friend_total;
      TextView tvFriendTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTotal == null) {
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

      // The root cast fails with ClassCastException if the bound tree's root is not a
      // RelativeLayout.
      return new ActivityWinnerRoomRankRecord1Binding((RelativeLayout) rootView, ivHead, llMe,
          binding_pageTopview, rvRank, swRank, tvFriendTotal, tvId, tvName, tvRank, tvReward);
    }
    // For example, if only tv_reward is absent, every earlier lookup succeeds, id holds
    // R.id.tv_reward, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

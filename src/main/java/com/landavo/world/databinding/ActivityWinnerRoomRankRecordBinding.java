/*
 * Holds typed references to the views of the activity_winner_room_rank_record layout, so callers
 * do not repeat findViewById calls. The static inflate methods build the view tree and hand it to
 * bind. bind looks up each required child, wraps the included top bar in its own binding, and only
 * then calls the private constructor, so a built object has every field set. A layout that lacks
 * any listed ID makes bind throw instead of returning a partial binding.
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

public final class ActivityWinnerRoomRankRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMe;

  /**
   * This is the binding of the included top bar rather than a View. It is built by
   * PageCommonTopviewBinding.bind over the view found under page_topview, so the top bar's
   * children are reached through this field.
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

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * checks nothing; the null checks all happen in bind before this runs.
   */
  private ActivityWinnerRoomRankRecordBinding(@NonNull RelativeLayout rootView,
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
    // Returns the exact RelativeLayout that bind received, so it is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityWinnerRoomRankRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout parameters on the layout's root element are not resolved
    // against any container until the root is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerRoomRankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent rather than the inflated root, and bind needs the root. The parent still
    // supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_winner_room_rank_record, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The view is attached before bind runs, so
      // if bind then throws, the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerRoomRankRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    // Lookups run in field order and search beneath rootView. The first missing ID ends the
    // search, so only one absent view is reported even when several are gone.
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
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wrapped at once so the top bar's own children are bound here too. This runs only after
      // page_topview itself has been found.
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has passed.
      return new ActivityWinnerRoomRankRecordBinding((RelativeLayout) rootView, ivHead, llMe,
          binding_pageTopview, rvRank, swRank, tvFriendTotal, tvId, tvName, tvRank, tvReward);
    }
    // getResourceName returns the full package:type/entry form. For example, a layout missing only
    // tv_rank yields a message ending in ":id/tv_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

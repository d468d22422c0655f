/*
 * Maps the activity_rank layout onto fields: a back image, two more images, a LinearLayout section
 * and a RelativeLayout section, a list, its swipe-to-refresh wrapper and a text view. getRoot
 * returns a RelativeLayout, and bind casts the root to that type. Both inflate overloads build the
 * tree from the layout and finish in bind. bind checks all eight required children before the
 * constructor runs, so every field of a returned instance is non-null.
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

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return the exact type; the cast in bind enforces
   * the root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final ImageView ivTodayData;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvCount;

  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivLeaderboard, @NonNull ImageView ivTodayData,
      @NonNull LinearLayout llMe, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRank,
      @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.back = back;
    this.ivLeaderboard = ivLeaderboard;
    this.ivTodayData = ivTodayData;
    this.llMe = llMe;
    this.rlTop = rlTop;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root and not the parent; a
    // given parent still provides layout params. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in the order back, iv_leaderboard, iv_today_data, ll_me, rl_top, rv_rank,
    // sw_rank, tv_count. Because id is set just before each search, a missing ll_me leaves id
    // equal to R.id.ll_me and skips the remaining four.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_leaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.iv_today_data;
      ImageView ivTodayData = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayData == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      // The found view is cast to the declared type at this assignment, so an id that names a
      // different widget class fails with ClassCastException rather than returning null.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityRankBinding((RelativeLayout) rootView, back, ivLeaderboard, ivTodayData,
          llMe, rlTop, rvRank, swRank, tvCount);
    }
    // Reached only by a break, so id holds the id of the missing view, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

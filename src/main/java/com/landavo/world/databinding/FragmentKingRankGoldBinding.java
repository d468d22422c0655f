/*
 * Inflates or wraps the fragment_king_rank_gold layout and holds final, non-null references to its
 * LinearLayout root and twelve views beneath it, among them a SwipeRefreshLayout, a RecyclerView
 * and several TextViews. Both inflate overloads delegate to bind, which looks up the twelve IDs
 * one after another. It either passes them all to the private constructor or stops at the first
 * absent one and throws a NullPointerException with its resource name. No listeners, adapters or
 * text are set here, so all wiring of these views belongs to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class FragmentKingRankGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Looked up by ID under the root, so it is a nested layout and never the root LinearLayout
   * itself.
   */
  @NonNull
  public final LinearLayout llRongyudiantang;

  /**
   * Returned as found; with no adapter or layout manager set here, it shows nothing until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvRank;

  /**
   * No refresh listener is set here; the caller registers one.
   */
  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvCount;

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
   * Typed as plain View, so bind accepts any view type carrying the v_titleimg ID.
   */
  @NonNull
  public final View vTitleimg;

  private FragmentKingRankGoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llRongyudiantang,
      @NonNull RecyclerView rvRank, @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvCount,
      @NonNull TextView tvFriendTotal, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvReward, @NonNull View vTitleimg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRecord = ivRecord;
    this.llRongyudiantang = llRongyudiantang;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvCount = tvCount;
    this.tvFriendTotal = tvFriendTotal;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.vTitleimg = vTitleimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKingRankGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKingRankGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; addView below runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_king_rank_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKingRankGoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this fixed order; if tv_id and tv_name were both absent, the search would
    // stop at tv_id and only that ID would appear in the message.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_rongyudiantang;
      LinearLayout llRongyudiantang = ViewBindings.findChildViewById(rootView, id);
      if (llRongyudiantang == null) {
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
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.v_titleimg;
      View vTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleimg == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here after all
      // twelve views were found.
      return new FragmentKingRankGoldBinding((LinearLayout) rootView, ivHead, ivRecord,
          llRongyudiantang, rvRank, swRank, tvCount, tvFriendTotal, tvId, tvName, tvRank, tvReward,
          vTitleimg);
    }
    // The integer id is turned into its resource name so the exception identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_invite_ticket layout, whose root is a
 * RelativeLayout. Each inflate overload inflates the layout, may attach it to a parent, and
 * delegates to bind. bind looks up thirteen child views one after another. It stops at the first
 * one it cannot find and throws with that ID's resource name. Otherwise it passes all thirteen to
 * the private constructor, so any instance that exists holds a non-null reference in every field.
 * This layout refreshes through the androidx SwipeRefreshLayout, not the SmartRefreshLayout used
 * by the gold and invited layouts.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentInviteTicketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and typed as RelativeLayout through the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteToday;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so the binding does not require any particular view class for this ID.
   */
  @NonNull
  public final View vTitleimg;

  private FragmentInviteTicketBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivHead, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlTicket, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBonusNum, @NonNull TextView tvFriendNum, @NonNull TextView tvId,
      @NonNull TextView tvInviteToday, @NonNull TextView tvName, @NonNull View vTitleimg) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivHead = ivHead;
    this.llSearch = llSearch;
    this.recycleview = recycleview;
    this.rlInvite = rlInvite;
    this.rlTicket = rlTicket;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBonusNum = tvBonusNum;
    this.tvFriendNum = tvFriendNum;
    this.tvId = tvId;
    this.tvInviteToday = tvInviteToday;
    this.tvName = tvName;
    this.vTitleimg = vTitleimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout params are not resolved against a
    // container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; bind needs that root, and attaching
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_invite_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Order matters for the error only: with fl present and both rl_ticket and tv_name absent,
      // the break happens at rl_ticket and tv_name is never looked up.
      id = R.id.fl;
      // A null result means no view with this ID was found under rootView; id keeps this value
      // when the break is taken.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout rlTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlTicket == null) {
        break missingId;
      }

      // This ID is camel-case, unlike its snake_case neighbours, and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus_num;
      TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite_today;
      TextView tvInviteToday = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteToday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_titleimg;
      View vTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleimg == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeeded; a root that is not a RelativeLayout
      // makes this cast throw.
      return new FragmentInviteTicketBinding((RelativeLayout) rootView, fl, ivHead, llSearch,
          recycleview, rlInvite, rlTicket, swipeRefreshLayout, tvBonusNum, tvFriendNum, tvId,
          tvInviteToday, tvName, vTitleimg);
    }
    // Converts the ID of the failed lookup into its package:type/entry resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building with a null field, keeps every public field of any
    // instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

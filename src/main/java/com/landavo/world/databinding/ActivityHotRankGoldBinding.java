/*
 * Binds the gold hot-rank layout to typed view fields. bind looks up nineteen required child views
 * in a fixed order and builds the binding only when all are found; otherwise it throws naming the
 * first missing id. Both inflate overloads create the layout, attach it only on request, and pass
 * the new root to bind, so every path ends in the same lookup. The result never changes after
 * construction: callers read the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the gold hot-rank page: pool, countdown, my row and the refreshable rank list.
 */
public final class ActivityHotRankGoldBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to that type; a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and set only by the private constructor, and bind passes only views
   * it has checked, so none is null after construction.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgTopbg;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMyId;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvMyXl;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPool;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every lookup has
   * passed.
   */
  private ActivityHotRankGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgTopbg, @NonNull ImageView ivMyHead, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llRecord,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMyId,
      @NonNull TextView tvMyName, @NonNull TextView tvMyRank, @NonNull TextView tvMyReward,
      @NonNull TextView tvMyXl, @NonNull TextView tvOpen, @NonNull TextView tvPool,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgTopbg = imgTopbg;
    this.ivMyHead = ivMyHead;
    this.llIntro = llIntro;
    this.llNo = llNo;
    this.llRecord = llRecord;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMyId = tvMyId;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyReward = tvMyReward;
    this.tvMyXl = tvMyXl;
    this.tvOpen = tvOpen;
    this.tvPool = tvPool;
    this.tvSecond = tvSecond;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout through a covariant return, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRankGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRankGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, not the parent; a
    // given parent still supplies the root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_hot_rank_gold, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRankGoldBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a break, it holds the id that came back null, e.g. a
    // missing tv_hour leaves id equal to R.id.tv_hour.
    int id;
    // Any failed lookup breaks out past the return into the error path, so reaching the return
    // means all lookups succeeded.
    missingId: {
      id = R.id.footer;
      // findChildViewById infers its return type from this declaration, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_topbg;
      ImageView imgTopbg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopbg == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_my_id;
      TextView tvMyId = ViewBindings.findChildViewById(rootView, id);
      if (tvMyId == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      TextView tvMyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tv_my_xl;
      TextView tvMyXl = ViewBindings.findChildViewById(rootView, id);
      if (tvMyXl == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      TextView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a wrong root type.
      return new ActivityHotRankGoldBinding((RelativeLayout) rootView, footer, header, imgTopbg,
          ivMyHead, llIntro, llNo, llRecord, rechargeDetailsSmart, recyclerview, tvHour,
          tvMinute, tvMyId, tvMyName, tvMyRank, tvMyReward, tvMyXl, tvOpen, tvPool, tvSecond);
    }
    // Turns the numeric id into its full resource name, package:type/entry, e.g. ending in
    // id/tv_second, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

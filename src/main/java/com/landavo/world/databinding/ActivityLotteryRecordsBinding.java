/*
 * Binds the activity_lottery_records layout to typed fields. inflate builds the tree from
 * R.layout.activity_lottery_records, and bind looks up five required children by id, throwing a
 * NullPointerException that names the first one missing. The fields expose a TabLayout and a
 * ViewPager2 alongside the other views; the class only holds the references and does not connect
 * the tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLotteryRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Here page_topview is held as a plain RelativeLayout with no nested binding, so callers get the
   * container but not typed access to its children.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TabLayout tlLottery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpLottery;

  private ActivityLotteryRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout pageTopview,
      @NonNull TabLayout tlLottery, @NonNull TextView tvTime, @NonNull ViewPager2 vpLottery) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pageTopview = pageTopview;
    this.tlLottery = tlLottery;
    this.tvTime = tvTime;
    this.vpLottery = vpLottery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lottery_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // findChildViewById returns its result through a generic type, so if the view with this id
      // is not a RelativeLayout, the failure is a ClassCastException at this assignment rather
      // than a null.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tl_lottery;
      TabLayout tlLottery = ViewBindings.findChildViewById(rootView, id);
      if (tlLottery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_lottery;
      ViewPager2 vpLottery = ViewBindings.findChildViewById(rootView, id);
      if (vpLottery == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires bind to receive the
      // layout's RelativeLayout root.
      return new ActivityLotteryRecordsBinding((RelativeLayout) rootView, ivBack, pageTopview,
          tlLottery, tvTime, vpLottery);
    }
    // For example, if tl_lottery is missing, the message ends in id/tl_lottery even when
    // vp_lottery is missing too, because tl_lottery is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

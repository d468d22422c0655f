/*
 * Binds the activity_winner_room_record_1 layout. inflate builds the tree, bind finds the time
 * row, top bar, list, refresh container and two text views beneath the root, and the private
 * constructor stores them. The fields and lookup order are the same as in
 * ActivityWinnerRoomRecordBinding; only the inflated layout resource differs. Any missing ID makes
 * bind throw before an object exists.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityWinnerRoomRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  /**
   * A nested binding, not a View. Reach the top bar's children through it rather than through the
   * root.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field is ever left null.
   */
  private ActivityWinnerRoomRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull RecyclerView rvRank, @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.pageTopview = pageTopview;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerRoomRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerRoomRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, not the parent. The parent only
    // lends its layout parameters here; the attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_winner_room_record_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerRoomRecord1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    // Checked in order: ll_time, page_topview, rv_rank, sw_rank, tv_count, tv_time. If both
    // tv_count and tv_time are absent, only tv_count is named in the error.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs only once page_topview is known to exist. The plain View becomes a
      // PageCommonTopviewBinding so the field type matches.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs a RelativeLayout as the layout's root; any other type throws ClassCastException
      // here.
      return new ActivityWinnerRoomRecord1Binding((RelativeLayout) rootView, llTime,
          binding_pageTopview, rvRank, swRank, tvCount, tvTime);
    }
    // The resource name comes from the ID still held in id. For example, a missing sw_rank gives a
    // message ending in ":id/sw_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

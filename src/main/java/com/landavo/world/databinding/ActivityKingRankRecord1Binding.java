/*
 * Binds the six child views of the gold rank record layout: a back image, a time row, a list, its
 * swipe-refresh wrapper and two text views. inflate builds R.layout.activity_king_rank_record1,
 * and bind resolves the children by id in declaration order, throwing on the first one that is
 * absent. It uses the same ids and field types as ActivityKingRankRecordBinding, so the two
 * classes differ only in the layout resource they inflate.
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
 * Views of the king rank record page (gold).
 */
public final class ActivityKingRankRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from bind, once all six views have been found.
   */
  private ActivityKingRankRecord1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvRank,
      @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.back = back;
    this.llTime = llTime;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKingRankRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKingRankRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value. Attaching is done afterwards by addView,
    // so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_king_rank_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKingRankRecord1Binding bind(@NonNull View rootView) {
    int id;
    // Example: with back, ll_time and rv_rank present but sw_rank missing, three lookups succeed.
    // id holds R.id.sw_rank when the break runs, so the exception names sw_rank and later ids are
    // never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that element type at the top of the layout.
      return new ActivityKingRankRecord1Binding((RelativeLayout) rootView, back, llTime, rvRank,
          swRank, tvCount, tvDate);
    }
    // Only a break reaches this point, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

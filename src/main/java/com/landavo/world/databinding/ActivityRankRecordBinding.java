/*
 * Binds the activity_rank_record layout: a back image, a top section, a list with its
 * swipe-to-refresh wrapper, and two text views. Callers get an instance only from inflate or bind.
 * inflate builds the tree and passes it to bind, which finds the six children in field order. bind
 * stops at the first absent child with an exception naming it, and otherwise constructs the
 * binding around a RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityRankRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRankRecord;

  @NonNull
  public final SwipeRefreshLayout swRankRecord;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so callers must go through bind, which has already rejected null views.
   */
  private ActivityRankRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRankRecord,
      @NonNull SwipeRefreshLayout swRankRecord, @NonNull TextView tvCount,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.back = back;
    this.rlTop = rlTop;
    this.rvRankRecord = rvRankRecord;
    this.swRankRecord = swRankRecord;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so the exception names the first missing view. For a
    // layout without tv_date, the first five lookups succeed and id is R.id.tv_date at the break.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_rank_record;
      RecyclerView rvRankRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRankRecord == null) {
        break missingId;
      }

      id = R.id.sw_rank_record;
      SwipeRefreshLayout swRankRecord = ViewBindings.findChildViewById(rootView, id);
      if (swRankRecord == null) {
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

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ActivityRankRecordBinding((RelativeLayout) rootView, back, rlTop, rvRankRecord,
          swRankRecord, tvCount, tvDate);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

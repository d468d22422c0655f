/*
 * Binds the activity_history_record layout to a RelativeLayout root and four required children: an
 * ImageView named back, a RecyclerView, a SwipeRefreshLayout and a TextView named tvCount. inflate
 * builds the tree from R.layout.activity_history_record and delegates to bind. bind looks the
 * children up in that order and passes them to the private constructor. If any is absent, it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvHistoryRecord;

  @NonNull
  public final SwipeRefreshLayout swHistoryRecord;

  @NonNull
  public final TextView tvCount;

  /**
   * Private so instances come only from bind, which calls it only once all four lookups are
   * non-null.
   */
  private ActivityHistoryRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvHistoryRecord, @NonNull SwipeRefreshLayout swHistoryRecord,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.back = back;
    this.rvHistoryRecord = rvHistoryRecord;
    this.swHistoryRecord = swHistoryRecord;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's root; a true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The fixed order decides the reported id: if back and tv_count are both absent, the message
    // names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_history_record;
      RecyclerView rvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.sw_history_record;
      SwipeRefreshLayout swHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (swHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown after all lookups succeeded.
      return new ActivityHistoryRecordBinding((RelativeLayout) rootView, back, rvHistoryRecord,
          swHistoryRecord, tvCount);
    }
    // Turns the id left by the break into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_task_list and exposes twelve of its descendants: eight TextViews, an ImageView, a
 * ProgressBar and two nested layouts, ll_error and rl_progress. Its root is a RelativeLayout
 * rather than a LinearLayout. Instances come only from bind, reached directly or through either
 * inflate overload. Bind looks up all twelve ids in a fixed order and passes them to the private
 * constructor, so each public field is non-null once an object exists. The first missing id aborts
 * binding with a NullPointerException carrying its resource name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not ImageView, because bind looks up R.id.iv_get as a TextView; code using
   * this field gets TextView methods only.
   */
  @NonNull
  public final TextView ivGet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishNo;

  @NonNull
  public final TextView tvLownum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZlnum;

  private ItemTaskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivGet,
      @NonNull ImageView ivHead, @NonNull LinearLayout llError, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishNo, @NonNull TextView tvLownum, @NonNull TextView tvName,
      @NonNull TextView tvProcess, @NonNull TextView tvTime, @NonNull TextView tvZlnum) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.ivHead = ivHead;
    this.llError = llError;
    this.pbLevel = pbLevel;
    this.rlProgress = rlProgress;
    this.tvFinish = tvFinish;
    this.tvFinishNo = tvFinishNo;
    this.tvLownum = tvLownum;
    this.tvName = tvName;
    this.tvProcess = tvProcess;
    this.tvTime = tvTime;
    this.tvZlnum = tvZlnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout root as the return value that bind casts. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twelve lookups run in the declared field order. For example, if tv_process were missing,
    // the nine earlier views would already be found, id would hold R.id.tv_process at the break,
    // and tv_time and tv_zlnum would not be searched.
    missingId: {
      id = R.id.iv_get;
      TextView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_no;
      TextView tvFinishNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNo == null) {
        break missingId;
      }

      id = R.id.tv_lownum;
      TextView tvLownum = ViewBindings.findChildViewById(rootView, id);
      if (tvLownum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zlnum;
      TextView tvZlnum = ViewBindings.findChildViewById(rootView, id);
      if (tvZlnum == null) {
        break missingId;
      }

      // The cast ties bind to this layout's root type. A view with a different root class throws
      // ClassCastException here even when all twelve children exist.
      return new ItemTaskListBinding((RelativeLayout) rootView, ivGet, ivHead, llError, pbLevel,
          rlProgress, tvFinish, tvFinishNo, tvLownum, tvName, tvProcess, tvTime, tvZlnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

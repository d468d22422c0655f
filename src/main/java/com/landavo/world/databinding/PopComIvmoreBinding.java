/*
 * Binds the four LinearLayout rows and the cancel text view of the pop_com_ivmore layout to
 * fields. inflate builds the views and passes the root to bind. bind looks up each of the five
 * children in order and throws on the first one missing, so an instance holds only non-null views.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * Every field is final and public, and only bind can construct an instance.
 */
public final class PopComIvmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAtten;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvCancel;

  private PopComIvmoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAtten,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llDel, @NonNull LinearLayout llReport,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAtten = llAtten;
    this.llChat = llChat;
    this.llDel = llDel;
    this.llReport = llReport;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the root given to bind; no new lookup is done.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller adds the root to a hierarchy itself.
   */
  @NonNull
  public static PopComIvmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComIvmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params for the root; addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.pop_com_ivmore, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComIvmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ll_atten;
      // The lookup result is cast to LinearLayout on assignment, so a view with this id of a
      // different type throws a ClassCastException rather than breaking out.
      LinearLayout llAtten = ViewBindings.findChildViewById(rootView, id);
      if (llAtten == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the four
      // LinearLayout children.
      return new PopComIvmoreBinding((LinearLayout) rootView, llAtten, llChat, llDel, llReport,
          tvCancel);
    }
    // With ll_del and ll_report both missing, the message names ll_del, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

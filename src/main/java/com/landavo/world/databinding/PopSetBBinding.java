/*
 * Binds the three text views of the pop_set_b layout, tvApp, tvCannel and tvReport, under a
 * LinearLayout root. The inflate methods build the view tree and pass the root to bind. bind
 * checks the children in that order and returns a binding only when all three exist, so no public
 * field is null.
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
 * All fields are final and public; instances come only from bind through the private constructor.
 */
public final class PopSetBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvReport;

  private PopSetBBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApp,
      @NonNull TextView tvCannel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvCannel = tvCannel;
    this.tvReport = tvReport;
  }

  /**
   * Returns the root that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach; adding the root to a hierarchy is up to the
   * caller.
   */
  @NonNull
  public static PopSetBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that only the addView call below attaches the root.
    View root = inflater.inflate(R.layout.pop_set_b, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws a
      // ClassCastException.
      return new PopSetBBinding((LinearLayout) rootView, tvApp, tvCannel, tvReport);
    }
    // If tv_cannel and tv_report are both missing, the message names tv_cannel, since it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

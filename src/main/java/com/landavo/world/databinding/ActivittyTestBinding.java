/*
 * Holds typed references to the views of the activitty_test layout: a LinearLayout root with a
 * back ImageView, a DownloadButton, a RelativeLayout top bar and a ProgressBar. inflate creates
 * the tree without letting the inflater attach it, then calls bind. bind resolves each child by ID
 * and returns a binding only if all four resolve; otherwise it throws a NullPointerException
 * naming the first ID that was missing.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.DownloadButton;

public final class ActivittyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DownloadButton btnTest;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final ProgressBar pbTest;

  private ActivittyTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull DownloadButton btnTest, @NonNull RelativeLayout pageTopview,
      @NonNull ProgressBar pbTest) {
    this.rootView = rootView;
    this.back = back;
    this.btnTest = btnTest;
    this.pageTopview = pageTopview;
    this.pbTest = pbTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not generated against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activitty_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittyTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back, btn_test, page_topview, pb_test. If both btn_test and pb_test
    // are absent, only btn_test is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_test;
      // findChildViewById is generic, so the expected type comes from this variable. A view with
      // this ID but of another class fails here with a ClassCastException rather than the
      // missing-view error.
      DownloadButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.pb_test;
      ProgressBar pbTest = ViewBindings.findChildViewById(rootView, id);
      if (pbTest == null) {
        break missingId;
      }

      return new ActivittyTestBinding((LinearLayout) rootView, back, btnTest, pageTopview, pbTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

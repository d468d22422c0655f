/*
 * Holds typed references to four views of the activity_hot_rank layout: a back button, a
 * FrameLayout, an ImageView and a top-bar RelativeLayout. Here page_topview is kept as a plain
 * RelativeLayout, not wrapped in PageCommonTopviewBinding as in the hot-data bindings. inflate
 * inflates the layout and calls bind; bind looks up the ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityHotRankBinding implements ViewBinding {
  /**
   * Layout root; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgTab;

  /**
   * A direct RelativeLayout reference, so its children are not bound here and must be looked up
   * from it if needed.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  /**
   * Called only from bind once all four views are found.
   */
  private ActivityHotRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull FrameLayout fl, @NonNull ImageView imgTab, @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fl = fl;
    this.imgTab = imgTab;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below does the attaching and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order, so if both fl and imgTab are missing, the message names fl.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imgTab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      return new ActivityHotRankBinding((RelativeLayout) rootView, btnBack, fl, imgTab, pageTopview
          );
    }
    // Resolves the id held at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

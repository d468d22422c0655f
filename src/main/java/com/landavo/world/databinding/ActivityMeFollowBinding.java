/*
 * Binds the activity_me_follow layout to typed fields. inflate reads the layout and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise builds one holder whose public final fields never change after construction. The
 * holder exposes a SmartRefreshLayout with its header and footer, a RecyclerView, an empty-state
 * image and container, and a nested top-bar binding. Callers use getRoot as the content view and
 * reach the children through the fields.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeFollowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object that was passed to bind and cast to LinearLayout;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * Holds a binding object rather than a bare View, so the top bar's own children are reached
   * through this field's members.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private ActivityMeFollowBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull RecyclerView homeRecyclerview,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNodata,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.imgNodata = imgNodata;
    this.llNodata = llNodata;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // always false at this step so that the same unattached root reaches bind on both paths.
    View root = inflater.inflate(R.layout.activity_me_follow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id,
    // which skips the constructor and falls through to the throw. The lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View and then wrapped by PageCommonTopviewBinding.bind, so the stored
      // field is that binding object.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root throws ClassCastException here instead of a missing-view
      // error.
      return new ActivityMeFollowBinding((LinearLayout) rootView, footer, header, homeRecyclerview,
          imgNodata, llNodata, binding_pageTopview, rechargeDetailsSmart);
    }
    // getResourceName turns the numeric id into its full name, such as <package>:id/footer. For
    // example, with footer absent the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

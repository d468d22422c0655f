/*
 * Binds the activity_prop layout: a list inside a third-party refresh layout with its header and
 * footer, an empty-state image and container, and an included top bar held as its own binding.
 * inflate produces the tree and hands it to bind. bind checks seven children in field order, wraps
 * the included view by calling PageCommonTopviewBinding.bind, and constructs the instance. The
 * first missing view stops binding with an exception, so a returned instance has every final field
 * set.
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

public final class ActivityPropBinding implements ViewBinding {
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
   * Holds the binding object for the included top bar rather than a View, so the bar's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  private ActivityPropBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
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
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; when attachToParent is true, parent
    // must be non-null because it is then used for addView.
    View root = inflater.inflate(R.layout.activity_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found. The lookups run in the order footer, header, home_recyclerview, img_nodata,
    // ll_nodata, page_topview, recharge_details_smart.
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
      // Looked up as a plain View because the include is typed by its binding class, not by a
      // widget class.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wrapping happens only after the null check; any checks on the include's own children are
      // left to PageCommonTopviewBinding.bind, which runs before recharge_details_smart is
      // searched.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // Passes the wrapped binding rather than the raw view, and requires a LinearLayout root for
      // the cast.
      return new ActivityPropBinding((LinearLayout) rootView, footer, header, homeRecyclerview,
          imgNodata, llNodata, binding_pageTopview, rechargeDetailsSmart);
    }
    // The message is built only after a failed lookup; for example, an absent footer yields the
    // resource name of R.id.footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

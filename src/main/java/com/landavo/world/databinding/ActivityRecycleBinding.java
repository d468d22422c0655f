/*
 * Binds the activity_recycle layout: a list in a third-party refresh layout with its header and
 * footer, four images, an empty-state container, two text views, and an included top bar kept as a
 * nested binding. inflate creates the tree and passes it to bind. bind checks twelve children in
 * field order, wraps the include with PageCommonTopviewBinding.bind, and builds the instance
 * around a RelativeLayout root. Any absent child stops binding with an exception naming the first
 * one missing, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecycleBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgBaodi;

  @NonNull
  public final ImageView imgExchagne;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView imgRewardrecycle;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A binding object for the included top bar rather than a View; the bar's children are reached
   * through its fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBignum;

  @NonNull
  public final TextView tvTips;

  private ActivityRecycleBinding(@NonNull RelativeLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgBaodi,
      @NonNull ImageView imgExchagne, @NonNull ImageView imgNodata,
      @NonNull ImageView imgRewardrecycle, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBignum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgBaodi = imgBaodi;
    this.imgExchagne = imgExchagne;
    this.imgNodata = imgNodata;
    this.imgRewardrecycle = imgRewardrecycle;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvBignum = tvBignum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that bind gets this layout's root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. For example,
    // if img_exchagne is absent, footer, header and img_baodi have been found, id equals
    // R.id.img_exchagne, and the remaining eight lookups are skipped.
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

      id = R.id.img_baodi;
      ImageView imgBaodi = ViewBindings.findChildViewById(rootView, id);
      if (imgBaodi == null) {
        break missingId;
      }

      id = R.id.img_exchagne;
      ImageView imgExchagne = ViewBindings.findChildViewById(rootView, id);
      if (imgExchagne == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.img_rewardrecycle;
      ImageView imgRewardrecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardrecycle == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View because the include is represented by its binding class.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs after the null check and before recharge_details_smart is searched; any checks on the
      // include's own children belong to PageCommonTopviewBinding.bind.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bignum;
      TextView tvBignum = ViewBindings.findChildViewById(rootView, id);
      if (tvBignum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for the cast; the nested binding is stored in place of the
      // raw included view.
      return new ActivityRecycleBinding((RelativeLayout) rootView, footer, header, imgBaodi,
          imgExchagne, imgNodata, imgRewardrecycle, llNo, binding_pageTopview, rechargeDetailsSmart,
          recyclerview, tvBignum, tvTips);
    }
    // Reached only after a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

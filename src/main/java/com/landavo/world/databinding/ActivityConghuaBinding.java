/*
 * Binds the activity_conghua layout to typed references for its root and fifteen required
 * children. inflate builds the view tree from R.layout.activity_conghua and hands its root to
 * bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor, which stores them in final fields. The result is either a binding whose every field
 * is non-null, or a NullPointerException naming the first id that could not be found.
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

public final class ActivityConghuaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout meGold;

  /**
   * Unlike the other fields this is a nested binding for the included page_topview layout, so that
   * layout's own children are reached through it rather than from this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopex;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCcAmount;

  @NonNull
  public final TextView tvCcAmountTotal;

  @NonNull
  public final TextView tvPropTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which calls it only after every lookup has
   * succeeded.
   */
  private ActivityConghuaBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgNodata, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout meGold, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopex,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCcAmount,
      @NonNull TextView tvCcAmountTotal, @NonNull TextView tvPropTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.ll1 = ll1;
    this.llExchange = llExchange;
    this.llNodata = llNodata;
    this.meGold = meGold;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.rlTopex = rlTopex;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCcAmount = tvCcAmount;
    this.tvCcAmountTotal = tvCcAmountTotal;
    this.tvPropTitle = tvPropTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConghuaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied and nothing is
    // attached; the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConghuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent. The parent only supplies layout parameters; attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conghua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConghuaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that id. Because the order is fixed, if both header and tv_type are absent
    // the message names header: the block exits at the second step.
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

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.me_gold;
      LinearLayout meGold = ViewBindings.findChildViewById(rootView, id);
      if (meGold == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Binding the include at once means a child missing inside page_topview fails in
      // PageCommonTopviewBinding.bind before recyclerView and the later ids are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_topex;
      RelativeLayout rlTopex = ViewBindings.findChildViewById(rootView, id);
      if (rlTopex == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cc_amount;
      TextView tvCcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAmount == null) {
        break missingId;
      }

      id = R.id.tv_cc_amount_total;
      TextView tvCcAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_prop_title;
      TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new ActivityConghuaBinding((LinearLayout) rootView, footer, header, imgNodata, ll1,
          llExchange, llNodata, meGold, binding_pageTopview, recyclerView, rlTopex,
          smartRefreshLayout, tvCcAmount, tvCcAmountTotal, tvPropTitle, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message ends with something like ":id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

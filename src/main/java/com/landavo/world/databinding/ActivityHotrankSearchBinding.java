/*
 * Gives typed access to the views of the activity_hotrank_search layout, rooted in a
 * RelativeLayout, with thirteen required children including an EditText, a SmartRefreshLayout, a
 * MaterialHeader, a BallPulseFooter and a RecyclerView. Both inflate overloads end in bind, which
 * looks up the ids in a fixed order and passes the results to the private constructor. As a
 * result, each public field is set once and is non-null whenever a binding exists. If any id is
 * absent, bind throws instead of returning a partial binding.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityHotrankSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class; it stays
   * private and is reached through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView imgSearchX;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvXuliTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityHotrankSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull ImageView imgSearchX, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCancel,
      @NonNull TextView tvXuliTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.imgSearchX = imgSearchX;
    this.llNo = llNo;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvXuliTitle = tvXuliTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout's root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters that depend on a parent are not
   * resolved and the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityHotrankSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout parameters. Attachment is
   * never left to the inflater, which would then return parent instead of the layout's own root
   * and hand bind the wrong view.
   */
  @NonNull
  public static ActivityHotrankSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotrank_search, parent, false);
    // Adding the view by hand keeps root pointing at the inflated layout; attachToParent true with
    // a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen ids are found under rootView. On the first miss it
   * throws naming just that id, so a layout missing both header and tv_cancel reports header only.
   */
  @NonNull
  public static ActivityHotrankSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.edt_search;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails here with a ClassCastException, not with the missing-view error.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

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

      id = R.id.img_search_x;
      ImageView imgSearchX = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchX == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_xuli_title;
      TextView tvXuliTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXuliTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout throws ClassCastException only
      // after every child lookup has succeeded.
      return new ActivityHotrankSearchBinding((RelativeLayout) rootView, edtSearch, footer, header,
          imgNodata, imgSearchX, llNo, llSearch, llTitle, pageTopview, rechargeDetailsSmart,
          recyclerview, tvCancel, tvXuliTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into package, type and entry, so a missing header gives a message ending in :id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

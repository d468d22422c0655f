/*
 * Binds the invite search layout to typed fields for its twenty-four child views, among them a
 * search box, paired views suffixed 1 and 2 and a refreshable list. bind looks each required id up
 * under the root in a fixed order and builds the binding only when all are found; otherwise it
 * throws naming the first missing id. inflate creates the layout, adds it to a parent only on
 * request, then passes the new root to bind. The binding holds fixed references and sets no view
 * content.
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

/**
 * Views of the invite search page: two top rows, search box and the refreshable result list.
 */
public final class ActivityInviteSearchGtBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts to it after the child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is held here; this class reads and watches none of its text.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgSearchX;

  /**
   * Fields come in pairs suffixed 1 and 2, each member with its own id, e.g. iv_head1 and
   * iv_head2; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  /**
   * Its id, like footer, header and recyclerview, is the same R.id constant used by the hot-rank
   * layouts; lookup starts at this root, so only views inside this layout are searched.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvGx1;

  @NonNull
  public final TextView tvGx2;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvXl1;

  @NonNull
  public final TextView tvXl2;

  @NonNull
  public final TextView tvXlCon1;

  @NonNull
  public final TextView tvXlCon2;

  /**
   * Private, with twenty-five parameters in a fixed order; bind must pass the views in this order,
   * and same-typed neighbours such as tvId1 and tvId2 would still compile if swapped.
   */
  private ActivityInviteSearchGtBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgSearchX, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull LinearLayout llNo, @NonNull LinearLayout llTop1,
      @NonNull LinearLayout llTop2, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvDate2, @NonNull TextView tvGx1, @NonNull TextView tvGx2,
      @NonNull TextView tvId1, @NonNull TextView tvId2, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvXl1, @NonNull TextView tvXl2,
      @NonNull TextView tvXlCon1, @NonNull TextView tvXlCon2) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.footer = footer;
    this.header = header;
    this.imgSearchX = imgSearchX;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.llNo = llNo;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvGx1 = tvGx1;
    this.tvGx2 = tvGx2;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvXl1 = tvXl1;
    this.tvXl2 = tvXl2;
    this.tvXlCon1 = tvXlCon1;
    this.tvXlCon2 = tvXlCon2;
  }

  /**
   * Covariant override, returning the RelativeLayout kept at construction without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSearchGtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSearchGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's root, not the parent, which is what
    // bind must search; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_invite_search_gt, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSearchGtBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view, e.g. a missing tv_cancel
    // leaves id equal to R.id.tv_cancel.
    int id;
    // Each of the twenty-four lookups can break out of this block; only when none does is the
    // return reached.
    missingId: {
      id = R.id.edt_search;
      // The result is cast to the declared type, so a view of another class under edt_search
      // throws ClassCastException instead of breaking out.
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

      id = R.id.img_search_x;
      ImageView imgSearchX = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchX == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_gx1;
      TextView tvGx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGx1 == null) {
        break missingId;
      }

      id = R.id.tv_gx2;
      TextView tvGx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGx2 == null) {
        break missingId;
      }

      id = R.id.tv_id1;
      TextView tvId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvId1 == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_xl1;
      TextView tvXl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXl1 == null) {
        break missingId;
      }

      id = R.id.tv_xl2;
      TextView tvXl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXl2 == null) {
        break missingId;
      }

      id = R.id.tv_xl_con1;
      TextView tvXlCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXlCon1 == null) {
        break missingId;
      }

      id = R.id.tv_xl_con2;
      TextView tvXlCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXlCon2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast comes after all
      // lookups, so missing children are reported first.
      return new ActivityInviteSearchGtBinding((RelativeLayout) rootView, edtSearch, footer,
          header, imgSearchX, ivHead1, ivHead2, llNo, llTop1, llTop2, rechargeDetailsSmart,
          recyclerview, tvCancel, tvDate, tvDate2, tvGx1, tvGx2, tvId1, tvId2, tvName1, tvName2,
          tvXl1, tvXl2, tvXlCon1, tvXlCon2);
    }
    // Resolves the id to its package:type/entry name, e.g. ending in id/tv_xl_con2, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; the rest are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_invited layout, whose root is a LinearLayout
 * rather than the RelativeLayout used by the other invite layouts. inflate builds the layout and
 * passes its root to bind. bind checks nine required child views in a fixed order and wraps them
 * in a new instance only if every one is found. If one is absent, binding stops at it and throws a
 * NullPointerException carrying its resource name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentInvitedBinding implements ViewBinding {
  /**
   * Root view kept private behind getRoot; bind casts the given root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSearchNum;

  private FragmentInvitedBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNo, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvSearchNum) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.llSearch = llSearch;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvSearchNum = tvSearchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns this layout's root, which bind needs;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invited, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so at any break id names the view that was not found; views
      // later in the order are not checked.
      id = R.id.edt_search;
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

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // The ID is recyclerview, not the recycleview ID bound by the gold and ticket layouts, and
      // must match this layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_search_num;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the layout root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new FragmentInvitedBinding((LinearLayout) rootView, edtSearch, footer, header,
          imgNodata, llNo, llSearch, rechargeDetailsSmart, recyclerview, tvSearchNum);
    }
    // Example: if edt_search is present but footer is absent, the break happens at the second
    // lookup with id equal to R.id.footer, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_normal layout, a list screen built from a SmartRefreshLayout with a
 * MaterialHeader and BallPulseFooter around a RecyclerView, plus several LinearLayout and TextView
 * children. The static inflate overloads inflate the layout and delegate to bind. bind resolves
 * all eleven children in a fixed order and either returns a fully populated instance or throws
 * naming the first ID it could not find. Each field is public, final and set once in the
 * constructor, so a binding never changes which views it points at after creation.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.recharge_details_smart must be that class
   * or a subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvAppname2;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSearchNum2;

  private FragmentNormalBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull LinearLayout llNo, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAppname, @NonNull TextView tvAppname2, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchNum, @NonNull TextView tvSearchNum2) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.llNo = llNo;
    this.llSearch = llSearch;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.tvAppname = tvAppname;
    this.tvAppname2 = tvAppname2;
    this.tvSearch = tvSearch;
    this.tvSearchNum = tvSearchNum;
    this.tvSearchNum2 = tvSearchNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller then decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in the next step so inflate
    // always returns the layout root rather than the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break skips straight past the constructor to the throw below, with
    // id still set to the ID that failed.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_appname2;
      TextView tvAppname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // These two IDs are camelCase while the others are snake_case, so a layout must use exactly
      // tvSearchNum and tvSearchNum2 for the lookups to match.
      id = R.id.tvSearchNum;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tvSearchNum2;
      TextView tvSearchNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum2 == null) {
        break missingId;
      }

      return new FragmentNormalBinding((LinearLayout) rootView, footer, header, llNo, llSearch,
          rechargeDetailsSmart, recyclerview, tvAppname, tvAppname2, tvSearch, tvSearchNum,
          tvSearchNum2);
    }
    // Builds the error text from the resource name rather than the raw int; a missing ll_search
    // gives "Missing required view with ID: <package>:id/ll_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

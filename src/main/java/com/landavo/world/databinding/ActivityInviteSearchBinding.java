/*
 * Gives typed access to the activity_invite_search layout, rooted in a RelativeLayout, with seven
 * required children including an EditText, an ImageView, a SwipeRefreshLayout, a RecyclerView and
 * a TextView. Both inflate overloads end in bind, which resolves the ids in a fixed order and
 * passes them to the private constructor. The first missing id stops the lookup and is reported by
 * name in a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityInviteSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearchX;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * Bound as the androidx SwipeRefreshLayout, not the SmartRefreshLayout that
   * ActivityHotrankSearchBinding exposes, so the two bindings offer different refresh-view types.
   */
  @NonNull
  public final SwipeRefreshLayout swRank;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; only bind calls it, after checking every view for null, so each field is assigned
   * once and stays non-null.
   */
  private ActivityInviteSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgSearchX, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout pageTopview, @NonNull RecyclerView rvRank,
      @NonNull SwipeRefreshLayout swRank, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgSearchX = imgSearchX;
    this.llSearch = llSearch;
    this.pageTopview = pageTopview;
    this.rvRank = rvRank;
    this.swRank = swRank;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityInviteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added to parent after inflation, so parent must be
   * non-null then. Otherwise parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent id rather than returning null. If sw_rank is missing, the five
   * lookups before it succeed, id stays at sw_rank, and tv_cancel is never checked.
   */
  @NonNull
  public static ActivityInviteSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_search_x;
      ImageView imgSearchX = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchX == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.sw_rank;
      SwipeRefreshLayout swRank = ViewBindings.findChildViewById(rootView, id);
      if (swRank == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityInviteSearchBinding((RelativeLayout) rootView, edtSearch, imgSearchX,
          llSearch, pageTopview, rvRank, swRank, tvCancel);
    }
    // The id always comes from an R.id constant, so getResourceName yields the package name
    // followed by :id/ and the entry, making the message end in :id/sw_rank in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

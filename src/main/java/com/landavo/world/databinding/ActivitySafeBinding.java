/*
 * Wraps the inflated activity_safe layout, whose root is a RelativeLayout, in an object with a
 * typed field for each of its seven required views. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each view by ID in a fixed order: btn_logout, the four ll_ rows,
 * page_topview, then tv_phone. It constructs the object only when every lookup succeeds and
 * otherwise throws NullPointerException naming the first missing ID. The page_topview view is
 * wrapped in PageCommonTopviewBinding rather than stored as a bare view.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout llBindother;

  @NonNull
  public final LinearLayout llBindphone;

  @NonNull
  public final LinearLayout llChangpswd;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * Holds a nested binding rather than a View, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivitySafeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout llBindother, @NonNull LinearLayout llBindphone,
      @NonNull LinearLayout llChangpswd, @NonNull LinearLayout llLogout,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llBindother = llBindother;
    this.llBindphone = llBindphone;
    this.llChangpswd = llChangpswd;
    this.llLogout = llLogout;
    this.pageTopview = pageTopview;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attachment happens only through the explicit addView. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its ID in id.
    int id;
    // Reaching the code after this block means a lookup failed, because a successful pass returns
    // from inside it.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_bindother;
      LinearLayout llBindother = ViewBindings.findChildViewById(rootView, id);
      if (llBindother == null) {
        break missingId;
      }

      id = R.id.ll_bindphone;
      LinearLayout llBindphone = ViewBindings.findChildViewById(rootView, id);
      if (llBindphone == null) {
        break missingId;
      }

      id = R.id.ll_changpswd;
      LinearLayout llChangpswd = ViewBindings.findChildViewById(rootView, id);
      if (llChangpswd == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySafeBinding((RelativeLayout) rootView, btnLogout, llBindother, llBindphone,
          llChangpswd, llLogout, binding_pageTopview, tvPhone);
    }
    // Example: if btn_logout and tv_phone are both absent, the check on btn_logout runs first, so
    // the message names btn_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_share layout in an object with typed fields for fifteen required
 * views. Unlike the other screens, page_topview is stored directly as a RelativeLayout and is not
 * wrapped in a nested binding. The inflate overloads build the view tree and pass it to bind,
 * which resolves each ID in a fixed order. bind returns the object only when every view is found;
 * otherwise it throws NullPointerException with the resource name of the first missing ID.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitleInvite;

  @NonNull
  public final ImageView pageTitleSave;

  /**
   * A plain RelativeLayout taken straight from page_topview, so header children are not exposed as
   * fields here.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as LinearLayout; bind fills it from R.id.rlView.
   */
  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the ID tv_share_, trailing underscore included.
   */
  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so bind is the only creator and all fifteen arguments have been found non-null before
   * they are stored.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivQrcode, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView pageTitle, @NonNull TextView pageTitleInvite,
      @NonNull ImageView pageTitleSave, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rlView, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvUserDate, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.pageTitle = pageTitle;
    this.pageTitleInvite = pageTitleInvite;
    this.pageTitleSave = pageTitleSave;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvUserDate = tvUserDate;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a non-null parent only supplies layout params, and attachment
    // happens once through addView below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its ID in id.
    int id;
    // A successful pass returns from inside this block, so the lines after it run only when a
    // lookup fails.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The IDs ll1 and ll2 are used as declared and fill the fields of the same names.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_invite;
      TextView pageTitleInvite = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleInvite == null) {
        break missingId;
      }

      id = R.id.page_title_save;
      ImageView pageTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleSave == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up with the RelativeLayout type directly; no binding is created for it, unlike
      // page_topview in the other screens.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlView;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ID ends in an underscore; renaming the ID in the layout requires changing this
      // reference as well.
      id = R.id.tv_share_;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityShareBinding((RelativeLayout) rootView, btnBack, ivHead, ivQrcode, ll1,
          ll2, pageTitle, pageTitleInvite, pageTitleSave, pageTopview, recyclerview, rlView, tvName,
          tvShare, tvUserDate, tvUserId);
    }
    // Example: if btn_back is present and iv_head is absent, the second check breaks out with id
    // equal to R.id.iv_head, and the message ends with a name of the form package:id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

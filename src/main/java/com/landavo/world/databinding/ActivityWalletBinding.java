/*
 * Turns the activity_wallet layout into typed fields. inflate builds the tree and passes its root
 * to bind, which looks up nine required views by id. One of them, the view with id page_topview,
 * is not stored as a raw view: bind wraps it in its own PageCommonTopviewBinding and keeps that
 * nested binding instead. The private constructor runs only after every lookup has passed. Callers
 * reach the root through getRoot and the children, including the nested binding, through public
 * final fields.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ImageView imgTixian;

  @NonNull
  public final LinearLayout llAccountRecord;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llCcRecord;

  @NonNull
  public final LinearLayout llGoldRecord;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * A nested binding rather than a View, so callers reach the top view's children through this
   * object's own fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvCcAmount;

  @NonNull
  public final TextView tvGoldAmount;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExchange,
      @NonNull ImageView imgTixian, @NonNull LinearLayout llAccountRecord,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llCcRecord,
      @NonNull LinearLayout llGoldRecord, @NonNull LinearLayout llInvite,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvCcAmount,
      @NonNull TextView tvGoldAmount) {
    this.rootView = rootView;
    this.imgExchange = imgExchange;
    this.imgTixian = imgTixian;
    this.llAccountRecord = llAccountRecord;
    this.llAlipay = llAlipay;
    this.llCcRecord = llCcRecord;
    this.llGoldRecord = llGoldRecord;
    this.llInvite = llInvite;
    this.pageTopview = pageTopview;
    this.tvCcAmount = tvCcAmount;
    this.tvGoldAmount = tvGoldAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done after inflation, because
    // attachToRoot true would make the inflater return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_tixian;
      ImageView imgTixian = ViewBindings.findChildViewById(rootView, id);
      if (imgTixian == null) {
        break missingId;
      }

      id = R.id.ll_account_record;
      LinearLayout llAccountRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRecord == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_cc_record;
      LinearLayout llCcRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCcRecord == null) {
        break missingId;
      }

      id = R.id.ll_gold_record;
      LinearLayout llGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGoldRecord == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as plain View, because it only needs to be found here; its own children are
      // resolved by the nested bind call below.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built before tv_cc_amount and tv_gold_amount are checked. An
      // exception thrown by PageCommonTopviewBinding.bind leaves this method before those lookups
      // and before the missing-id message below.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_cc_amount;
      TextView tvCcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAmount == null) {
        break missingId;
      }

      id = R.id.tv_gold_amount;
      TextView tvGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAmount == null) {
        break missingId;
      }

      // Stores binding_pageTopview, not the raw pageTopview view, in the field of the same name.
      // The cast requires the root to be a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, imgExchange, imgTixian,
          llAccountRecord, llAlipay, llCcRecord, llGoldRecord, llInvite, binding_pageTopview,
          tvCcAmount, tvGoldAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_gold_amount is absent, the nested binding has already been built and
    // is discarded along with the other found views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

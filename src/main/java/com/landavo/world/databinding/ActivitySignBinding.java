/*
 * Turns the activity_sign layout into typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind finds fourteen required child views by id and only then calls
 * the private constructor with them and the root. The result exposes the whole tree through
 * getRoot and each child through a public final field. A binding is created only when every lookup
 * succeeded, so every field is non-null; otherwise bind throws before any object is built.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or a subclass, or
   * bind fails on the assignment.
   */
  @NonNull
  public final TextView imgGetreward;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignnum1;

  @NonNull
  public final TextView tvSignnum2;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivitySignBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edtInput, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull RecyclerView homeRecyclerview, @NonNull TextView imgGetreward,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSign, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull TextView tvRule, @NonNull TextView tvSignnum1, @NonNull TextView tvSignnum2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtInput = edtInput;
    this.footer = footer;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.imgGetreward = imgGetreward;
    this.llSearch = llSearch;
    this.llSign = llSign;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.tvRule = tvRule;
    this.tvSignnum1 = tvSignnum1;
    this.tvSignnum2 = tvSignnum2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the returned
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params from it. If inflate attached the view itself, it would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView and returns a generic result that is cast to the
      // local's type on assignment. A view of the wrong class therefore throws ClassCastException
      // instead of taking the null branch.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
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

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_getreward;
      TextView imgGetreward = ViewBindings.findChildViewById(rootView, id);
      if (imgGetreward == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_signnum1;
      TextView tvSignnum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignnum1 == null) {
        break missingId;
      }

      id = R.id.tv_signnum2;
      TextView tvSignnum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignnum2 == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all fourteen children were found.
      return new ActivitySignBinding((RelativeLayout) rootView, btnBack, edtInput, footer, header,
          homeRecyclerview, imgGetreward, llSearch, llSign, pageTitle, pageTopview,
          rechargeDetailsSmart, tvRule, tvSignnum1, tvSignnum2);
    }
    // Reached only after a break. id is the first missing view in lookup order, so the message
    // names that one resource, e.g. "com.landavo.world:id/btn_back" when btn_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the views found before the missing one are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login_off layout. inflate builds the tree from R.layout.activity_login_off,
 * and bind resolves five required children, returning an instance only when all are present.
 * page_topview is not kept as a raw view but wrapped in its own PageCommonTopviewBinding, so
 * callers reach its contents through that nested binding. A missing child makes bind throw a
 * NullPointerException naming the resource.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityLoginOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Receives the already-built nested topview binding rather than the raw page_topview view.
   */
  private ActivityLoginOffBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMsgcode,
      @NonNull EditText edtCode, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnMsgcode = btnMsgcode;
    this.edtCode = edtCode;
    this.pageTopview = pageTopview;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts;
    // attaching, when asked, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call that follows.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs before tv_confirm and tv_phone are checked, so an exception from this nested bind
      // surfaces ahead of any later missing id in this layout.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityLoginOffBinding((RelativeLayout) rootView, btnMsgcode, edtCode,
          binding_pageTopview, tvConfirm, tvPhone);
    }
    // id names whichever of btn_msgcode, edt_code, page_topview, tv_confirm or tv_phone was absent
    // first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_me_alipay layout to seventeen typed child views under a RelativeLayout root:
 * one ImageButton, four Buttons, four EditTexts, five TextViews, two LinearLayouts and a
 * RelativeLayout top bar. inflate builds the view tree and hands it to bind, which resolves every
 * child by id in a fixed order and returns an instance only when none is missing. The class keeps
 * no state besides these references and handles no input itself; callers read and fill the
 * EditTexts directly.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityMeAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnMsgcode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPswd;

  @NonNull
  public final EditText edtZfb;

  @NonNull
  public final EditText edtZfbName;

  /**
   * line_pswd is looked up and stored as a TextView, so the element with that id in the layout
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView linePswd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPswd;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView tvZfbname;

  /**
   * Takes eighteen arguments, root first, then the children in the same order bind finds them;
   * adding a view to the layout means extending this list, the fields and the lookup sequence
   * together.
   */
  private ActivityMeAlipayBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnModify, @NonNull Button btnMsgcode, @NonNull Button btnSure,
      @NonNull Button btnUnbind, @NonNull EditText edtCode, @NonNull EditText edtPswd,
      @NonNull EditText edtZfb, @NonNull EditText edtZfbName, @NonNull TextView linePswd,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPswd, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTopview, @NonNull TextView tvPhone, @NonNull TextView tvZfb,
      @NonNull TextView tvZfbname) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnModify = btnModify;
    this.btnMsgcode = btnMsgcode;
    this.btnSure = btnSure;
    this.btnUnbind = btnUnbind;
    this.edtCode = edtCode;
    this.edtPswd = edtPswd;
    this.edtZfb = edtZfb;
    this.edtZfbName = edtZfbName;
    this.linePswd = linePswd;
    this.llCode = llCode;
    this.llPswd = llPswd;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.tvPhone = tvPhone;
    this.tvZfb = tvZfb;
    this.tvZfbname = tvZfbname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; bind
    // casts that root to RelativeLayout, which would not hold if the parent were returned instead.
    View root = inflater.inflate(R.layout.activity_me_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAlipayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // However many ids are absent, only one exception is thrown; once that id is added to the
    // layout, the next run reports the next absent one in this order.
    missingId: {
      // Lookups run from btn_back to tv_zfbname; a missing edt_pswd, for instance, is reported
      // only if btn_back, the four Buttons and edt_code before it were all found.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      Button btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_pswd;
      EditText edtPswd = ViewBindings.findChildViewById(rootView, id);
      if (edtPswd == null) {
        break missingId;
      }

      id = R.id.edt_zfb;
      EditText edtZfb = ViewBindings.findChildViewById(rootView, id);
      if (edtZfb == null) {
        break missingId;
      }

      id = R.id.edt_zfb_name;
      EditText edtZfbName = ViewBindings.findChildViewById(rootView, id);
      if (edtZfbName == null) {
        break missingId;
      }

      id = R.id.line_pswd;
      TextView linePswd = ViewBindings.findChildViewById(rootView, id);
      if (linePswd == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pswd;
      LinearLayout llPswd = ViewBindings.findChildViewById(rootView, id);
      if (llPswd == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // In this layout page_topview is a plain RelativeLayout, and page_title is looked up
      // directly from the root rather than through a nested binding.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.tv_zfbname;
      TextView tvZfbname = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbname == null) {
        break missingId;
      }

      // The eighteen constructor arguments must follow the field order exactly; the root cast
      // requires bind to receive this layout's RelativeLayout root.
      return new ActivityMeAlipayBinding((RelativeLayout) rootView, btnBack, btnModify, btnMsgcode,
          btnSure, btnUnbind, edtCode, edtPswd, edtZfb, edtZfbName, linePswd, llCode, llPswd,
          pageTitle, pageTopview, tvPhone, tvZfb, tvZfbname);
    }
    // id always comes from R.id, so getResourceName resolves it to the name of the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the page_modify_pswd layout, which is a LinearLayout root with two TextViews named as
 * buttons, three EditTexts, a phone TextView and an embedded header. inflate passes the inflated
 * root to bind. bind looks up the children in order. For the page_topview child, it wraps the
 * found view with PageCommonTopviewBinding.bind, so the header becomes a nested binding instead of
 * a plain view. Any missing view ends in a NullPointerException, either from this bind with the ID
 * it was checking or from the header's own bind.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class PageModifyPswdBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final EditText edMsgcode;

  @NonNull
  public final EditText edPswd;

  @NonNull
  public final EditText edPswd2;

  /**
   * A nested binding, so header views are reached as pageTopview.btnBack and
   * pageTopview.pageTitle, not as fields of this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvPhone;

  private PageModifyPswdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnModify, @NonNull TextView btnMsgcode, @NonNull EditText edMsgcode, @NonNull EditText edPswd, @NonNull EditText edPswd2, @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnMsgcode = btnMsgcode;
    this.edMsgcode = edMsgcode;
    this.edPswd = edPswd;
    this.edPswd2 = edPswd2;
    this.pageTopview = pageTopview;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageModifyPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageModifyPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures the returned view is this layout's root, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.page_modify_pswd, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageModifyPswdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the first child not
    // found.
    missingId: {
      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.ed_msgcode;
      EditText edMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (edMsgcode == null) {
        break missingId;
      }

      id = R.id.ed_pswd;
      EditText edPswd = ViewBindings.findChildViewById(rootView, id);
      if (edPswd == null) {
        break missingId;
      }

      id = R.id.ed_pswd2;
      EditText edPswd2 = ViewBindings.findChildViewById(rootView, id);
      if (edPswd2 == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because the next step does the typed binding.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // PageCommonTopviewBinding.bind throws its own NullPointerException if btn_back or
      // page_title is missing inside the header. It also needs the header root to be a
      // RelativeLayout. This happens before tv_phone is checked, so a broken header is reported
      // first.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the header binding succeed.
      return new PageModifyPswdBinding((LinearLayout) rootView, btnModify, btnMsgcode, edMsgcode, edPswd, edPswd2, binding_pageTopview, tvPhone);
    }
    // Covers only IDs checked in this method; header errors come from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

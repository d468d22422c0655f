/*
 * Wraps the inflated activity_setting layout in an object exposing twelve required views as typed
 * fields. Nine are LinearLayout rows, one is the page_topview header wrapped in
 * PageCommonTopviewBinding, and two are TextViews. The inflate overloads create the view tree and
 * pass it to bind, which checks the IDs in a fixed order and stops at the first one it cannot
 * find. On that failure it throws NullPointerException with that ID's resource name; only when all
 * twelve are found does it build the object, whose getRoot returns the layout's RelativeLayout
 * root.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine LinearLayout fields below are filled from the ll_ IDs of the same names in snake
   * case, for example llAccountSecurity from ll_account_security.
   */
  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llAppHelper;

  @NonNull
  public final LinearLayout llAppRecordNumber;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersionInfo;

  /**
   * Nested binding wrapping the page_topview view, not the view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind with all twelve references already confirmed
   * non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAccountSecurity, @NonNull LinearLayout llAppHelper,
      @NonNull LinearLayout llAppRecordNumber, @NonNull LinearLayout llBlacklist,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout llVersionInfo, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvEmail, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAccountSecurity = llAccountSecurity;
    this.llAppHelper = llAppHelper;
    this.llAppRecordNumber = llAppRecordNumber;
    this.llBlacklist = llBlacklist;
    this.llContactUs = llContactUs;
    this.llEditProfile = llEditProfile;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.llVersionInfo = llVersionInfo;
    this.pageTopview = pageTopview;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a given parent only supplies layout params, and
    // the addView below attaches it once. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its ID in id.
    int id;
    // The block is left normally only by the return at its end, so the lines after it form the
    // failure path.
    missingId: {
      // IDs are checked in this order, which decides which name is reported when several views are
      // missing.
      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.ll_app_helper;
      LinearLayout llAppHelper = ViewBindings.findChildViewById(rootView, id);
      if (llAppHelper == null) {
        break missingId;
      }

      id = R.id.ll_app_record_number;
      LinearLayout llAppRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAppRecordNumber == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_version_info;
      LinearLayout llVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVersionInfo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Created once page_topview is found, before tv_email and tv_version are checked, and
      // dropped if either of those is missing.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, llAccountSecurity, llAppHelper,
          llAppRecordNumber, llBlacklist, llContactUs, llEditProfile, llPrivacyAgreement,
          llUserAgreement, llVersionInfo, binding_pageTopview, tvEmail, tvVersion);
    }
    // Example: if ll_blacklist and tv_version are both missing, the fourth check fails first, so
    // id holds R.id.ll_blacklist and the message names ll_blacklist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

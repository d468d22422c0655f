/*
 * Turns the activity_upload layout into typed fields. inflate builds the tree from that layout and
 * passes its root to bind. bind checks sixteen required children by id in the order of the field
 * list, then hands them with the root to the private constructor. The binding offers the root
 * through getRoot and each child through a public final field that is non-null by construction. If
 * any child is absent, bind throws before a binding exists, so callers never see a partly filled
 * object.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityUploadBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox cbWordEye;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout llHidenum;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llupset;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout, not a text view, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUpset;

  @NonNull
  public final TextView tvhidenum;

  @NonNull
  public final TextView tvmodifyset;

  /**
   * Private, so every instance has gone through the sixteen checks in bind first.
   */
  private ActivityUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnUpload, @NonNull CheckBox cbWordEye, @NonNull EditText edtContent,
      @NonNull LinearLayout llHidenum, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llupset, @NonNull TextView pageTitle, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout tvConfirm, @NonNull TextView tvHide,
      @NonNull TextView tvLocation, @NonNull TextView tvUpset, @NonNull TextView tvhidenum,
      @NonNull TextView tvmodifyset) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpload = btnUpload;
    this.cbWordEye = cbWordEye;
    this.edtContent = edtContent;
    this.llHidenum = llHidenum;
    this.llLocation = llLocation;
    this.llupset = llupset;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvHide = tvHide;
    this.tvLocation = tvLocation;
    this.tvUpset = tvUpset;
    this.tvhidenum = tvhidenum;
    this.tvmodifyset = tvmodifyset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, and the root stays unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the step below so the
    // inflater returns the new root, which is what bind has to search.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup searches rootView's descendants, and its result is cast to the local's type on
      // assignment. A view of the wrong class throws ClassCastException instead of breaking to the
      // error below.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cb_word_eye;
      CheckBox cbWordEye = ViewBindings.findChildViewById(rootView, id);
      if (cbWordEye == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ll_hidenum;
      LinearLayout llHidenum = ViewBindings.findChildViewById(rootView, id);
      if (llHidenum == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llupset;
      LinearLayout llupset = ViewBindings.findChildViewById(rootView, id);
      if (llupset == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_upset;
      TextView tvUpset = ViewBindings.findChildViewById(rootView, id);
      if (tvUpset == null) {
        break missingId;
      }

      id = R.id.tvhidenum;
      TextView tvhidenum = ViewBindings.findChildViewById(rootView, id);
      if (tvhidenum == null) {
        break missingId;
      }

      id = R.id.tvmodifyset;
      TextView tvmodifyset = ViewBindings.findChildViewById(rootView, id);
      if (tvmodifyset == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root throws ClassCastException here
      // after all sixteen children were found.
      return new ActivityUploadBinding((RelativeLayout) rootView, btnBack, btnUpload, cbWordEye,
          edtContent, llHidenum, llLocation, llupset, pageTitle, pageTopview, recyclerview,
          tvConfirm, tvHide, tvLocation, tvUpset, tvhidenum, tvmodifyset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only recyclerview is absent, the ten earlier lookups pass and the message
    // names recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

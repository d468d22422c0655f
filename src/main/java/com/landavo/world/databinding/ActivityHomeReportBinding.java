/*
 * Binds the activity_home_report layout to a RelativeLayout root plus an EditText, a nested
 * page_topview binding, two RecyclerViews and two TextViews. inflate builds the tree from
 * R.layout.activity_home_report and passes the root to bind. bind resolves edt_input,
 * page_topview, recyclerview, recyclerview_txt, tv_confirm and tv_pic in that order. The first id
 * not found is named in a NullPointerException, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding for the layout {@code activity_home_report.xml}.
 */
public final class ActivityHomeReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  /**
   * A binding of the included layout, not a View; its children are reached through it.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Distinct from recyclerview above: this one is resolved from R.id.recyclerview_txt, so the two
   * lists must carry different ids in the layout.
   */
  @NonNull
  public final RecyclerView recyclerviewTxt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPic;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private ActivityHomeReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewTxt, @NonNull TextView tvConfirm, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.recyclerviewTxt = recyclerviewTxt;
    this.tvConfirm = tvConfirm;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; attaching below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The fixed order decides the reported id: with edt_input and tv_pic both absent, the message
    // names edt_input.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // A child missing inside the include fails in PageCommonTopviewBinding.bind before
      // recyclerview and the later ids are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_txt;
      RecyclerView recyclerviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with ClassCastException
      // after every child was found.
      return new ActivityHomeReportBinding((RelativeLayout) rootView, edtInput, binding_pageTopview,
          recyclerview, recyclerviewTxt, tvConfirm, tvPic);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

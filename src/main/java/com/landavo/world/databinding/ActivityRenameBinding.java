/*
 * Wraps the inflated activity_rename layout in an object with one typed field per required view.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up every required
 * child by ID and builds the object only when all are found; otherwise it throws
 * NullPointerException naming the first ID it could not find. The page_topview child is wrapped in
 * PageCommonTopviewBinding, so the views inside it are reached through pageTopview.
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

public final class ActivityRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to create one, and every field has already been checked
   * non-null before it is stored.
   */
  private ActivityRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.pageTopview = pageTopview;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the addView below attaches the root exactly once. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its ID in id.
    int id;
    // The block only ends normally through the return inside it, so the lines after it run only
    // when a lookup has failed.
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
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRenameBinding((LinearLayout) rootView, edtInput, binding_pageTopview,
          tvConfirm, tvNum, tvTotal);
    }
    // Example: if only tv_num is absent, id still holds R.id.tv_num, so the message ends with a
    // name of the form package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

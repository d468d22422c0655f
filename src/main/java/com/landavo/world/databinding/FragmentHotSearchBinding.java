/*
 * Binds the fragment_hot_search layout, whose root is a RelativeLayout, to an ImageView, a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes it to
 * bind, which finds the four views in alphabetical order of field name. bind builds the binding
 * only when all four exist and otherwise throws a NullPointerException naming the first one that
 * is absent.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class FragmentHotSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHotSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNodata,
      @NonNull LinearLayout llNo, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root comes back; it is added to parent below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break from any null check leaves id pointing
    // at that view.
    missingId: {
      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHotSearchBinding((RelativeLayout) rootView, imgNodata, llNo, recyclerview,
          swipeRefreshLayout);
    }
    // Worked case: with img_nodata present but ll_no absent, id is R.id.ll_no at the break, and
    // the exception message ends in "id/ll_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

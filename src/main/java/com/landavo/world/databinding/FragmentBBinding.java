/*
 * Binds the seven named children of the fragment_b layout, including a TabLayout and a ViewPager,
 * to final fields. Both inflate methods end in bind, which can also take a view that is already
 * inflated. bind checks each child in a fixed order and constructs the binding only when all seven
 * are found. The first missing child stops the checks and is reported by name in a
 * NullPointerException.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final TextView edtCode;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A TextView child with the id root, separate from the layout root that getRoot returns.
   */
  @NonNull
  public final TextView root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every child is known to be non-null.
   */
  private FragmentBBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allView,
      @NonNull TextView edtCode, @NonNull ImageView imgAdd, @NonNull LinearLayout llSearch,
      @NonNull TextView root, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allView = allView;
    this.edtCode = edtCode;
    this.imgAdd = imgAdd;
    this.llSearch = llSearch;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws a NullPointerException at addView. Passing false
   * to the inflater leaves the attaching to this method.
   */
  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, carrying the current id. For example, a
    // missing img_add stops the checks before ll_search is tried.
    missingId: {
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.root;
      TextView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all lookups, so a wrong root type gives a
      // ClassCastException instead of a missing-view message.
      return new FragmentBBinding((RelativeLayout) rootView, allView, edtCode, imgAdd, llSearch,
          root, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_search layout in an object with typed fields for ten required views.
 * These are an EditText, three LinearLayouts, a nested header binding, two TabLayouts, a TextView
 * and two ViewPager2s. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each ID in order and returns the object only if all ten are found; otherwise it throws
 * NullPointerException naming the first missing ID. The TabLayout type comes from the Material
 * components library and ViewPager2 from AndroidX, so both must be on the classpath for this class
 * to load.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  /**
   * A nested binding created from the page_topview view, not the view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * tabLayout and viewPager come from tab_layout and view_pager; the second TabLayout and
   * ViewPager2 pair comes from the _search_content IDs. The two pairs are separate fields, and
   * nothing here links a tab row to a pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutSearchContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerSearchContent;

  /**
   * Private; bind is the only caller, so all ten references have been null-checked before
   * assignment.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchContent, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutSearchContent,
      @NonNull TextView tvCancel, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerSearchContent) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.llHot = llHot;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.tabLayoutSearchContent = tabLayoutSearchContent;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
    this.viewPagerSearchContent = viewPagerSearchContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; attaching is
    // done once by addView below. Passing true with a null parent fails with NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its ID in id.
    int id;
    // Each lookup below either stores its view and falls through or breaks out, so later IDs are
    // not searched once one is missing.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Built as soon as page_topview is found, before the remaining lookups; if a later ID is
      // missing, this nested binding is discarded along with everything else.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_search_content;
      TabLayout tabLayoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_search_content;
      ViewPager2 viewPagerSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearchContent == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ActivitySearchBinding((RelativeLayout) rootView, edtSearch, llHot, llSearch,
          llSearchContent, binding_pageTopview, tabLayout, tabLayoutSearchContent, tvCancel,
          viewPager, viewPagerSearchContent);
    }
    // Example: with edt_search present but ll_hot absent, the second check breaks out with id
    // equal to R.id.ll_hot, so the message reports ll_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

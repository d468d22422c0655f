/*
 * Binds the account detail layout: a LinearLayout root containing a top bar, a TabLayout and a
 * ViewPager2. The top bar is not stored as a raw view but wrapped by
 * PageCommonTopviewBinding.bind, so callers reach its inner views through pageTopview. inflate
 * produces the tree and defers to bind, which checks the three IDs in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's type is the nested binding, not a View; its root is the view found under
   * page_topview.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContact;

  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContact) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.vpContact = vpContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.page_topview;
      // Looked up as a plain View because it only serves as the root passed to the nested
      // binding's bind.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This runs before tab_layout and vp_contact are searched, so an exception thrown inside the
      // nested bind surfaces first, even if those views are also missing.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_contact;
      ViewPager2 vpContact = ViewBindings.findChildViewById(rootView, id);
      if (vpContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, binding_pageTopview,
          tabLayout, vpContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

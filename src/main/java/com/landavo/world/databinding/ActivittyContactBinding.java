/*
 * Gives typed access to the views of the activitty_contact layout: a LinearLayout root holding a
 * back ImageView, a RelativeLayout top bar, a TabLayout and a ViewPager2. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the four children by ID in a fixed
 * order and constructs the binding only when all of them are present. The first ID not found ends
 * the search and is reported by resource name in a NullPointerException, so a returned binding
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivittyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContact;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a successful
   * lookup.
   */
  private ActivittyContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout pageTopview, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContact) {
    this.rootView = rootView;
    this.back = back;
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
  public static ActivittyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root, which bind
    // needs; attaching is then done by hand. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activitty_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing ID. For
    // example, if back and page_topview are found but tab_layout is not, id holds R.id.tab_layout
    // when control reaches the message below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivittyContactBinding((LinearLayout) rootView, back, pageTopview, tabLayout,
          vpContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

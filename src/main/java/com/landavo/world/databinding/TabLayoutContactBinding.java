/*
 * Binds the tab_layout_contact layout: a RelativeLayout root with a view named tabicon and a title
 * TextView. inflate creates the tree and passes it to bind. bind checks both children in order and
 * builds the binding or throws, naming the missing ID.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * @noinspection ALL
 */
public final class TabLayoutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabicon;

  @NonNull
  public final TextView tvTabTitle;

  private TabLayoutContactBinding(@NonNull RelativeLayout rootView, @NonNull View tabicon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabicon = tabicon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A requested attach is done by addView, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.tab_layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tabicon is searched first, then tv_tab_title. Because id is assigned before each search, the
    // break leaves it holding whichever ID failed.
    missingId: {
      id = R.id.tabicon;
      View tabicon = ViewBindings.findChildViewById(rootView, id);
      if (tabicon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups succeed; a non-RelativeLayout root
      // throws ClassCastException on this cast.
      return new TabLayoutContactBinding((RelativeLayout) rootView, tabicon, tvTabTitle);
    }
    // Converts the failing numeric ID to its resource name, such as com.landavo.world:id/tabicon,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

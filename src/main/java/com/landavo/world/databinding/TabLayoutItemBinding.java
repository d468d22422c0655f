/*
 * Binds the tab_layout_item layout, a RelativeLayout root with a TextView named tabSelect and a
 * view named tabicon. inflate inflates the layout and hands the result to bind. bind resolves both
 * children by ID in order and either returns a binding holding them or throws, naming the missing
 * one.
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
public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSelect;

  @NonNull
  public final View tabicon;

  private TabLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSelect,
      @NonNull View tabicon) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
    this.tabicon = tabicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true, addView below attaches
    // the root and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches tab_select first and tabicon second. The first null sends control past the return,
    // with id still set to the ID that was not found.
    missingId: {
      id = R.id.tab_select;
      TextView tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.tabicon;
      View tabicon = ViewBindings.findChildViewById(rootView, id);
      if (tabicon == null) {
        break missingId;
      }

      // Both children exist at this point; casting rootView assumes the layout's root element is a
      // RelativeLayout.
      return new TabLayoutItemBinding((RelativeLayout) rootView, tabSelect, tabicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tab_layout_light layout: unlike the other tab layouts, its root is a LinearLayout. It
 * holds two text views, tabNum and tabSelect, plus a view named tabicon. inflate builds the tree
 * and bind collects the three children, so each binding carries non-null references to all of them
 * or is never created. A missing ID makes bind throw with that ID's resource name.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * @noinspection ALL
 */
public final class TabLayoutLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabNum;

  @NonNull
  public final TextView tabSelect;

  @NonNull
  public final View tabicon;

  private TabLayoutLightBinding(@NonNull LinearLayout rootView, @NonNull TextView tabNum,
      @NonNull TextView tabSelect, @NonNull View tabicon) {
    this.rootView = rootView;
    this.tabNum = tabNum;
    this.tabSelect = tabSelect;
    this.tabicon = tabicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so the parent only sets layout params; the explicit addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.tab_layout_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order: tab_num, tab_select, tabicon. If tab_select is missing, tab_num has
    // already been found, id is R.id.tab_select at the break, and the exception reports that name.
    missingId: {
      id = R.id.tab_num;
      TextView tabNum = ViewBindings.findChildViewById(rootView, id);
      if (tabNum == null) {
        break missingId;
      }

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

      // The cast is to LinearLayout, not RelativeLayout as in the other tab bindings; the layout's
      // root type must match or a ClassCastException is thrown.
      return new TabLayoutLightBinding((LinearLayout) rootView, tabNum, tabSelect, tabicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_invite layout, rooted in a RelativeLayout, with an
 * ImageButton, a FrameLayout, an ImageView and a RelativeLayout as required children. Both inflate
 * overloads end in bind, which fetches the four ids in order and builds the binding only if all
 * are present. Its public fields are therefore never null.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgTab;

  /**
   * Here page_topview is bound as a RelativeLayout, while ActivityInviteSearchBinding binds the
   * same id as a LinearLayout; each lookup casts to whatever type its variable declares.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout fl, @NonNull ImageView imgTab,
      @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fl = fl;
    this.imgTab = imgTab;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, without parent-based layout parameters.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs; attaching happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast to RelativeLayout can still
      // throw ClassCastException if the layout's top view is of another class.
      return new ActivityInviteBinding((RelativeLayout) rootView, btnBack, fl, imgTab,
          pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

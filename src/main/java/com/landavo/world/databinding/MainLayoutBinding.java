/*
 * Binds the main_layout view tree into one object holding the content FrameLayout, four CheckBox
 * tabs, and the add image with its RelativeLayout container. Calls flow from inflate to bind to
 * the private constructor. bind fails as a whole when any of the seven child ids is absent, so
 * holders never see a partly filled binding. The fields are final and public, so callers read the
 * views directly and should keep the binding only as long as its view tree is in use.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding class for the layout, main_layout.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeMainFl;

  /**
   * The four tab CheckBox fields are looked up separately and in order, homeTab1 to homeTab4, so
   * each must exist under its own id.
   */
  @NonNull
  public final CheckBox homeTab1;

  @NonNull
  public final CheckBox homeTab2;

  @NonNull
  public final CheckBox homeTab3;

  @NonNull
  public final CheckBox homeTab4;

  @NonNull
  public final ImageView imgHomeAdd;

  @NonNull
  public final RelativeLayout rlHomeAdd;

  private MainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout homeMainFl,
      @NonNull CheckBox homeTab1, @NonNull CheckBox homeTab2, @NonNull CheckBox homeTab3,
      @NonNull CheckBox homeTab4, @NonNull ImageView imgHomeAdd,
      @NonNull RelativeLayout rlHomeAdd) {
    this.rootView = rootView;
    this.homeMainFl = homeMainFl;
    this.homeTab1 = homeTab1;
    this.homeTab2 = homeTab2;
    this.homeTab3 = homeTab3;
    this.homeTab4 = homeTab4;
    this.imgHomeAdd = imgHomeAdd;
    this.rlHomeAdd = rlHomeAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML get no LayoutParams from a
    // parent, so the caller must set them or accept defaults when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, both home_tab2 and img_home_add are missing,
      // the exception names home_tab2, because the block is left at the first null.
      id = R.id.home_main_fl;
      FrameLayout homeMainFl = ViewBindings.findChildViewById(rootView, id);
      if (homeMainFl == null) {
        break missingId;
      }

      id = R.id.home_tab1;
      CheckBox homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.home_tab2;
      CheckBox homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.home_tab3;
      CheckBox homeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab3 == null) {
        break missingId;
      }

      id = R.id.home_tab4;
      CheckBox homeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab4 == null) {
        break missingId;
      }

      id = R.id.img_home_add;
      ImageView imgHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeAdd == null) {
        break missingId;
      }

      id = R.id.rl_home_add;
      RelativeLayout rlHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeAdd == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven lookups succeed, so a root of
      // another type surfaces as a ClassCastException rather than the missing-id error.
      return new MainLayoutBinding((RelativeLayout) rootView, homeMainFl, homeTab1, homeTab2,
          homeTab3, homeTab4, imgHomeAdd, rlHomeAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

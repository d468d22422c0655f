/*
 * Binds the one_key_login layout, whose RelativeLayout root must contain a TextView, an
 * ImageButton and a RelativeLayout under the three ids looked up in bind. Callers go through
 * either inflate overload or call bind on an existing view. Both paths end in the same checks, so
 * any binding returned has all three fields non-null.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding class for the layout, one_key_login.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class OneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the img prefix, this field is a TextView. bind assigns the found view to that type, so
   * a different view class under img_other fails with a ClassCastException.
   */
  @NonNull
  public final TextView imgOther;

  @NonNull
  public final ImageButton imgbtnBack;

  /**
   * pageTopview is a child found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  private OneKeyLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgOther,
      @NonNull ImageButton imgbtnBack, @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.imgOther = imgOther;
    this.imgbtnBack = imgbtnBack;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so repeated calls give one view
    // instance.
    return rootView;
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_other;
      TextView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      return new OneKeyLoginBinding((RelativeLayout) rootView, imgOther, imgbtnBack, pageTopview);
    }
    // Reached only through a break, so id is the first of img_other, imgbtn_back and page_topview
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

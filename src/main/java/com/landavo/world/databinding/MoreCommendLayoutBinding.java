/*
 * Gives typed access to the more_commend_layout view tree: two LinearLayout containers and two
 * TextViews under a LinearLayout root. inflate produces the views, and bind collects the four
 * children in the order close layout, open layout, close text, more text before calling the
 * private constructor. Any absent id stops bind with a NullPointerException naming that id, so
 * callers get either all four references or none.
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
 * A view binding class for the layout, more_commend_layout.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class MoreCommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * moreLayoutClose and moreLayoutOpen are distinct views found under separate ids. The binding
   * only holds them and sets no visibility, so switching between them is up to the caller.
   */
  @NonNull
  public final LinearLayout moreLayoutClose;

  @NonNull
  public final LinearLayout moreLayoutOpen;

  @NonNull
  public final TextView moreTvClose;

  @NonNull
  public final TextView moreTvMore;

  private MoreCommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreLayoutClose, @NonNull LinearLayout moreLayoutOpen,
      @NonNull TextView moreTvClose, @NonNull TextView moreTvMore) {
    this.rootView = rootView;
    this.moreLayoutClose = moreLayoutClose;
    this.moreLayoutOpen = moreLayoutOpen;
    this.moreTvClose = moreTvClose;
    this.moreTvMore = moreTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. This avoids adding the view twice
    // and keeps the return value the inflated root rather than parent.
    View root = inflater.inflate(R.layout.more_commend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here mix underscores and camel case, as in more_layoutClose, and must match the
      // layout's ids exactly for the lookup to find them.
      id = R.id.more_layoutClose;
      LinearLayout moreLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutClose == null) {
        break missingId;
      }

      id = R.id.more_layoutOpen;
      LinearLayout moreLayoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutOpen == null) {
        break missingId;
      }

      id = R.id.more_tvClose;
      TextView moreTvClose = ViewBindings.findChildViewById(rootView, id);
      if (moreTvClose == null) {
        break missingId;
      }

      id = R.id.more_tvMore;
      TextView moreTvMore = ViewBindings.findChildViewById(rootView, id);
      if (moreTvMore == null) {
        break missingId;
      }

      return new MoreCommendLayoutBinding((LinearLayout) rootView, moreLayoutClose, moreLayoutOpen,
          moreTvClose, moreTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_comment_empty layout, which has no child views with IDs, so the binding holds
 * just its LinearLayout root. inflate creates the tree and bind wraps it without any lookups.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavo.world.R;

/**
 * @noinspection ALL
 */
public final class ViewCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCommentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the explicit addView attaches when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentEmptyBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the null check on rootView is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ViewCommentEmptyBinding((LinearLayout) rootView);
  }
}

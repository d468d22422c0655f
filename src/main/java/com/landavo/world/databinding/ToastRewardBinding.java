/*
 * Binds the toast_reward layout, a RelativeLayout root with one TextView named tvnum. inflate
 * builds the tree and bind finds tvnum, so a binding exists only when that view is present.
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
public final class ToastRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvnum;

  private ToastRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the following addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRewardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the exception can report is tvnum.
    missingId: {
      id = R.id.tvnum;
      TextView tvnum = ViewBindings.findChildViewById(rootView, id);
      if (tvnum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ToastRewardBinding((RelativeLayout) rootView, tvnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

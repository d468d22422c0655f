/*
 * Binds the fragment_task_item layout, a LinearLayout with three TextViews under tvRoll, tvTime
 * and tv_type. inflate builds the tree and calls bind. bind resolves the three IDs in order and
 * returns a populated instance, or throws naming the first absent ID. It shares those ID constants
 * with FragmentNormalItemBinding, but each binding reads only from its own layout's tree.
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

public final class FragmentTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoll,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvRoll = tvRoll;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding that view's ID; later views are not
    // searched.
    missingId: {
      id = R.id.tvRoll;
      TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoll == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This ID is snake_case while the two before it are camelCase, so the layout must use
      // exactly these names.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentTaskItemBinding((LinearLayout) rootView, tvRoll, tvTime, tvType);
    }
    // If tv_type were missing, the message would read "Missing required view with ID:
    // <package>:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

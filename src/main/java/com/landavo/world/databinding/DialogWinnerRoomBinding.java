/*
 * Binds the dialog_winner_room layout: a LinearLayout root plus four TextViews looked up under it.
 * inflate delegates to bind, which returns a binding only after all four are found and otherwise
 * throws with the missing resource name. The llRydt field is filled with the root view itself
 * rather than by an id lookup.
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

public final class DialogWinnerRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout llRydt;

  @NonNull
  public final TextView tvCurXl;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvXl;

  private DialogWinnerRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRydt,
      @NonNull TextView tvCurXl, @NonNull TextView tvReward, @NonNull TextView tvTag,
      @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.llRydt = llRydt;
    this.tvCurXl = tvCurXl;
    this.tvReward = tvReward;
    this.tvTag = tvTag;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can only supply layout params; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_winner_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerRoomBinding bind(@NonNull View rootView) {
    // This cast precedes all lookups, so a non-LinearLayout root throws ClassCastException instead
    // of the missing-view exception.
    LinearLayout llRydt = (LinearLayout) rootView;

    int id;
    // id tracks the lookup currently in progress, in the order tvCurXl, tvReward, tvTag, tvXl. A
    // null result breaks out with that id, so only the first missing view is reported.
    missingId: {
      id = R.id.tvCurXl;
      TextView tvCurXl = ViewBindings.findChildViewById(rootView, id);
      if (tvCurXl == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvXl;
      TextView tvXl = ViewBindings.findChildViewById(rootView, id);
      if (tvXl == null) {
        break missingId;
      }

      return new DialogWinnerRoomBinding((LinearLayout) rootView, llRydt, tvCurXl, tvReward, tvTag,
          tvXl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

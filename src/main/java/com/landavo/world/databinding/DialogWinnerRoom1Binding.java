/*
 * Binds the dialog_winner_room_1 layout, exposing its LinearLayout root and four TextViews found
 * beneath it. inflate builds the tree and passes it to bind. bind resolves the text views in a
 * fixed order and throws on the first one it cannot find. llRydt is not looked up: bind assigns
 * the root itself to it.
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

public final class DialogWinnerRoom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than searching by id.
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

  private DialogWinnerRoom1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRydt,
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
  public static DialogWinnerRoom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnerRoom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from the parent; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_winner_room_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerRoom1Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-id check.
    LinearLayout llRydt = (LinearLayout) rootView;

    int id;
    // Order is tvCurXl, tvReward, tvTag, tvXl. If tvReward and tvXl are both missing, id is still
    // R.id.tvReward when the break happens, and the message names it.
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

      return new DialogWinnerRoom1Binding((LinearLayout) rootView, llRydt, tvCurXl, tvReward, tvTag,
          tvXl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

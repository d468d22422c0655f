/*
 * Binds the dialog_rank_reward_gold layout, whose RelativeLayout root doubles as the ll field,
 * plus its confirm, number and rank text views. The inflate overloads and bind form one path:
 * inflate the layout, look up the three children by ID, then either build the holder through the
 * private constructor or throw naming the first absent ID.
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

public final class DialogRankRewardGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private DialogRankRewardGoldBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
      @NonNull TextView tvConfirm, @NonNull TextView tvNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than searched for, since the child lookup only looks below the
      // root. This cast, and the one in the return, throw ClassCastException if the root is not a
      // RelativeLayout, and ll can never be reported as missing.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new DialogRankRewardGoldBinding((RelativeLayout) rootView, ll, tvConfirm, tvNum,
          tvRank);
    }
    // Reached only through a break, by which time id names the missing text view, so the message
    // reads like package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

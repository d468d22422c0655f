/*
 * Binds the dialog_rank_reward_new layout: a RelativeLayout root holding an ll LinearLayout and
 * confirm, number and rank text views. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by ID in a fixed order and either builds the holder through the
 * private constructor or throws naming the first absent view.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class DialogRankRewardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the RelativeLayout ll in the gold binding, this one is a separate LinearLayout found
   * under the root by R.id.ll.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private DialogRankRewardNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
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
  public static DialogRankRewardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_reward_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // ll is checked first, so if it is absent the error names ll even when the text views are
      // missing too.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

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

      // rootView is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new DialogRankRewardNewBinding((RelativeLayout) rootView, ll, tvConfirm, tvNum,
          tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

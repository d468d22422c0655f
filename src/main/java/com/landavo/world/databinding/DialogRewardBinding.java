/*
 * Binds the dialog_reward layout, exposing two images, three LinearLayouts and two text views
 * under a RelativeLayout root. Two inflate overloads feed bind, which resolves the seven children
 * one by one by resource ID and passes them, with the cast root, to the private constructor. A
 * holder built this way has all seven fields set; a layout lacking any of them throws before
 * construction.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgRll;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llRoll;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRoll;

  /**
   * Argument order matches the bind lookups and the field order. Several arguments share a type,
   * so swapping two ImageViews, LinearLayouts or TextViews still compiles.
   */
  private DialogRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGold,
      @NonNull ImageView imgRll, @NonNull LinearLayout llBg, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llRoll, @NonNull TextView tvGold, @NonNull TextView tvRoll) {
    this.rootView = rootView;
    this.imgGold = imgGold;
    this.imgRll = imgRll;
    this.llBg = llBg;
    this.llGold = llGold;
    this.llRoll = llRoll;
    this.tvGold = tvGold;
    this.tvRoll = tvRoll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams to the root. Attachment happens once, via
    // addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // The seven lookups run in the order img_gold, img_rll, ll_bg, ll_gold, ll_roll, tv_gold,
    // tv_roll. If, say, ll_gold and tv_roll are both absent, only ll_gold is reported.
    missingId: {
      id = R.id.img_gold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_rll;
      ImageView imgRll = ViewBindings.findChildViewById(rootView, id);
      if (imgRll == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      // The result is typed by the declared variable, so a view with this ID but of another type
      // fails the assignment with ClassCastException rather than the missing-view error.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_roll;
      LinearLayout llRoll = ViewBindings.findChildViewById(rootView, id);
      if (llRoll == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_roll;
      TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoll == null) {
        break missingId;
      }

      return new DialogRewardBinding((RelativeLayout) rootView, imgGold, imgRll, llBg, llGold,
          llRoll, tvGold, tvRoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

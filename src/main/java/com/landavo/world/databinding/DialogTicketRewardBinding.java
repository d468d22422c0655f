/*
 * Wraps an inflated dialog_ticket_reward layout so callers reach its RelativeLayout root and three
 * child views through typed final fields instead of repeated lookups. Both inflate overloads read
 * the layout and pass the root to bind. Callers can also call bind directly on a view tree that
 * already exists. bind finds every child before it builds the object, so a returned binding never
 * has a null field.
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

public final class DialogTicketRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvGet;

  private DialogTicketRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSure,
      @NonNull LinearLayout llAll, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.imgSure = imgSure;
    this.llAll = llAll;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_ticket_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path, and id still holds the id that failed: if
    // both img_sure and tv_get are absent, the message names img_sure, the first in lookup order.
    missingId: {
      id = R.id.img_sure;
      ImageView imgSure = ViewBindings.findChildViewById(rootView, id);
      if (imgSure == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      return new DialogTicketRewardBinding((RelativeLayout) rootView, imgSure, llAll, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_search_com layout and holds typed references to four of its child views, so
 * callers can use them without repeated id lookups. Either inflate overload builds the view tree
 * and passes it to bind. Bind resolves every child by id and is the only way into the private
 * constructor, so each public field is non-null once an instance exists. A missing child makes
 * bind throw rather than return a partial object.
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
import com.landavo.world.custom.RadiuImageView;

public final class ItemSearchComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView ivHead;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvIdFans;

  @NonNull
  public final TextView tvName;

  private ItemSearchComBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView ivHead,
      @NonNull TextView tvAtten, @NonNull TextView tvIdFans, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAtten = tvAtten;
    this.tvIdFans = tvIdFans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent, when given, only supplies layout params.
    // The returned view is then the layout's own root, not the parent, which is what bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_search_com, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // single-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchComBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If iv_head is found but tv_atten is not, the break leaves id at
    // R.id.tv_atten and the message names that resource; the later ids are never looked up.
    missingId: {
      id = R.id.iv_head;
      RadiuImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_idFans;
      TextView tvIdFans = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchComBinding((LinearLayout) rootView, ivHead, tvAtten, tvIdFans, tvName);
    }
    // Only reached through a break. getResourceName turns the numeric id left by the failed lookup
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

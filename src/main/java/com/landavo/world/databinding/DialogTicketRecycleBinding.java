/*
 * Binds the dialog_ticket_recycle layout: a RelativeLayout root holding an EditText, two images, a
 * LinearLayout and two text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six children by ID and builds the holder through the private constructor
 * only when every lookup succeeds; otherwise it throws naming the first ID it could not find.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * Each field is assigned once in the constructor and refers to a view inside the one inflated
 * tree.
 */
public final class DialogTicketRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMyticket;

  private DialogTicketRecycleBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView imgExchange, @NonNull ImageView imgX, @NonNull LinearLayout llAll,
      @NonNull TextView tvGet, @NonNull TextView tvMyticket) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgExchange = imgExchange;
    this.imgX = imgX;
    this.llAll = llAll;
    this.tvGet = tvGet;
    this.tvMyticket = tvMyticket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_recycle, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketRecycleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Six lookups run in field order. For a layout missing img_x and tv_get, id ends as R.id.img_x
    // and the message names img_x.
    missingId: {
      id = R.id.edt_input;
      // findChildViewById searches the root's descendants, never the root itself, and yields null
      // when nothing matches, which sends control to the break.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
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

      id = R.id.tv_myticket;
      TextView tvMyticket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyticket == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all six lookups and then fails here with
      // ClassCastException instead of the missing-view message.
      return new DialogTicketRecycleBinding((RelativeLayout) rootView, edtInput, imgExchange, imgX,
          llAll, tvGet, tvMyticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

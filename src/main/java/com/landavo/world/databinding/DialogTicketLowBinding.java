/*
 * Binds the dialog_ticket_low layout: an EditText, two images, a LinearLayout and three text views
 * under a RelativeLayout root. Both inflate overloads inflate the layout and send its root to
 * bind, which resolves the seven children by ID and passes them, with the cast root, to the
 * private constructor. The field set matches the ticket-recycle binding except for the extra tvDh
 * view, so code shared between the two dialogs cannot rely on tvDh.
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

public final class DialogTicketLowBinding implements ViewBinding {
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
  public final TextView tvDh;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMyticket;

  /**
   * Seven children plus the root. The two ImageViews and three TextViews share types, so their
   * argument order must track the field order.
   */
  private DialogTicketLowBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView imgExchange, @NonNull ImageView imgX, @NonNull LinearLayout llAll,
      @NonNull TextView tvDh, @NonNull TextView tvGet, @NonNull TextView tvMyticket) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgExchange = imgExchange;
    this.imgX = imgX;
    this.llAll = llAll;
    this.tvDh = tvDh;
    this.tvGet = tvGet;
    this.tvMyticket = tvMyticket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's LayoutParams.
    // addView then attaches it once, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_ticket_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketLowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run edt_input, img_exchange, img_x, ll_all, tv_dh, tv_get, tv_myticket; the first
    // absent one ends the block and is the only one named.
    missingId: {
      id = R.id.edt_input;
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

      id = R.id.tv_dh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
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

      return new DialogTicketLowBinding((RelativeLayout) rootView, edtInput, imgExchange, imgX,
          llAll, tvDh, tvGet, tvMyticket);
    }
    // For a missing tv_myticket, the message reads Missing required view with ID: followed by the
    // package, id/ and tv_myticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds thirteen child views of the pop_connect layout to typed fields: five ImageViews, four
 * LinearLayout rows and four TextViews, under a LinearLayout root. The inflate methods build the
 * view tree and pass its root to bind. bind checks every child in the order the fields are
 * declared, images first, then rows, then text views. It returns a binding only when all thirteen
 * are present, so each public field is non-null on any instance.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * All fourteen fields, the root and thirteen children, are final and set once by the private
 * constructor.
 */
public final class PopConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgQqQun;

  @NonNull
  public final ImageView imgWx;

  /**
   * imgX is required like the other children, even though no row or text field is paired with it.
   */
  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqQun;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqQun;

  @NonNull
  public final TextView tvWx;

  /**
   * Assigns each argument to the field with the same name; bind passes the thirteen children in
   * declaration order.
   */
  private PopConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmail,
      @NonNull ImageView imgQq, @NonNull ImageView imgQqQun, @NonNull ImageView imgWx,
      @NonNull ImageView imgX, @NonNull LinearLayout llEmail, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqQun, @NonNull LinearLayout llWx, @NonNull TextView tvEmail,
      @NonNull TextView tvQq, @NonNull TextView tvQqQun, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgQq = imgQq;
    this.imgQqQun = imgQqQun;
    this.imgWx = imgWx;
    this.imgX = imgX;
    this.llEmail = llEmail;
    this.llQq = llQq;
    this.llQqQun = llQqQun;
    this.llWx = llWx;
    this.tvEmail = tvEmail;
    this.tvQq = tvQq;
    this.tvQqQun = tvQqQun;
    this.tvWx = tvWx;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching; the caller must place the returned root.
   */
  @NonNull
  public static PopConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.pop_connect, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.img_email;
      // Each found view is cast to the type of its local variable, so an id bound to a view of
      // another type throws a ClassCastException rather than being reported as missing.
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_qq_qun;
      ImageView imgQqQun = ViewBindings.findChildViewById(rootView, id);
      if (imgQqQun == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      // From here on, a missing child means every earlier lookup has already succeeded; for
      // example, if only tv_wx is absent, twelve lookups pass before the block is left.
      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_qun;
      LinearLayout llQqQun = ViewBindings.findChildViewById(rootView, id);
      if (llQqQun == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_qun;
      TextView tvQqQun = ViewBindings.findChildViewById(rootView, id);
      if (tvQqQun == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws a
      // ClassCastException after all thirteen children were found.
      return new PopConnectBinding((LinearLayout) rootView, imgEmail, imgQq, imgQqQun, imgWx, imgX,
          llEmail, llQq, llQqQun, llWx, tvEmail, tvQq, tvQqQun, tvWx);
    }
    // getResourceName returns the full name, for example "com.landavo.world:id/tv_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner_item layout, exposing an image, a progress bar and a text view held under a
 * RelativeLayout root. inflate creates the view tree and bind resolves each child by ID in that
 * order, then calls the private constructor. If any child is absent, bind throws naming the first
 * missing ID, so a returned binding always has all three views.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A ProgressBar located by the pb ID; only its type is fixed by this class.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvdown;

  /**
   * Private; bind supplies already-checked references.
   */
  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ProgressBar pb, @NonNull TextView tvdown) {
    this.rootView = rootView;
    this.img = img;
    this.pb = pb;
    this.tvdown = tvdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply while the
    // method still returns the item's own root.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    // Order is img, pb, tvdown. For example, if pb and tvdown are both missing, the error names pb
    // only, because the block is left at the first failure.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvdown;
      TextView tvdown = ViewBindings.findChildViewById(rootView, id);
      if (tvdown == null) {
        break missingId;
      }

      // The cast requires the item's root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new BannerItemBinding((RelativeLayout) rootView, img, pb, tvdown);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the Banner widget from the com.youth.banner library in the apk_ad_banner
 * layout. bind finds that single child beneath the RelativeLayout root, or throws naming banner if
 * it is absent. Both inflate methods build the tree and route it through bind.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.youth.banner.Banner;

public final class ApkAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root, so the view under banner must be a Banner. getRoot returns the
   * enclosing RelativeLayout, not this widget.
   */
  @NonNull
  public final Banner banner;

  private ApkAdBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApkAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApkAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; the optional
    // addView follows.
    View root = inflater.inflate(R.layout.apk_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApkAdBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Reached only when banner was found. The root must be a RelativeLayout or the cast throws.
      return new ApkAdBannerBinding((RelativeLayout) rootView, banner);
    }
    // With one lookup, id can only hold R.id.banner here, so the message always ends in
    // ":id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_image_info layout, rooted in a LinearLayout: a
 * PhotoViewPager, a BezierBannerView, a TextView and three ImageViews. Both inflate overloads end
 * in bind, which finds the six required ids in a fixed order and passes them to the private
 * constructor. Each public field is therefore non-null once a binding exists, and any missing id
 * makes bind throw instead.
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
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class ActivityImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull ImageView finishNowPage,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownload2, @NonNull TextView ltAddDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.finishNowPage = finishNowPage;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the LinearLayout root comes back unattached and without
   * parent-based layout parameters.
   */
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, since that would make it return parent rather
   * than the LinearLayout. Attachment is done below only when asked, and then parent must be
   * non-null.
   */
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields the view or breaks out with id set to it. For instance, if only
   * iv_download2 is absent, the first three lookups succeed, id stays at iv_download2, and
   * ltAddDot and viewPager are never searched.
   */
  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = ViewBindings.findChildViewById(rootView, id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all six lookups, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityImageInfoBinding((LinearLayout) rootView, bezierBannerView, finishNowPage,
          ivDownload, ivDownload2, ltAddDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

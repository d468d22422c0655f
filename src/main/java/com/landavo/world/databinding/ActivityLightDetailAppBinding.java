/*
 * Binds one app row under a LinearLayout root: a DownloadButton, an app icon, a download progress
 * bar and three text views. inflate builds R.layout.activity_light_detail_app and bind resolves
 * the six children by id. A lookup that finds nothing stops bind and throws with that id's name.
 * Passing a parent with attachToParent false gives the row that parent's layout params without
 * adding it, which is how a RecyclerView adapter needs rows, because the RecyclerView adds them
 * itself.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.DownloadButton;

/**
 * One app row of a highlight collection.
 */
public final class ActivityLightDetailAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DownloadButton class, so the layout element must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final DownloadButton btnDown;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final ProgressBar pbDown;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvType;

  private ActivityLightDetailAppBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton btnDown, @NonNull ImageView iconApp, @NonNull ProgressBar pbDown,
      @NonNull TextView tvAppname, @NonNull TextView tvAuthor, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.iconApp = iconApp;
    this.pbDown = pbDown;
    this.tvAppname = tvAppname;
    this.tvAuthor = tvAuthor;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row itself as the return value. A true attachToParent requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_light_detail_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightDetailAppBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_down and iconApp are found but pb_down is not, id is left at R.id.pb_down
    // and the exception names pb_down.
    missingId: {
      id = R.id.btn_down;
      DownloadButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.pb_down;
      ProgressBar pbDown = ViewBindings.findChildViewById(rootView, id);
      if (pbDown == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This binding's root is cast to LinearLayout, not RelativeLayout, so the row layout must
      // have a LinearLayout at its top.
      return new ActivityLightDetailAppBinding((LinearLayout) rootView, btnDown, iconApp, pbDown,
          tvAppname, tvAuthor, tvType);
    }
    // Only a break reaches this point, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

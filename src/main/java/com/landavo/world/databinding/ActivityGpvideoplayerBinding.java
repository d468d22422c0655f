/*
 * Binds the activity_gpvideoplayer layout: a RelativeLayout root and its one required VideoView
 * child, gpVideo. inflate builds the tree and passes the root to bind. bind looks up gpVideo, and
 * if it is absent throws a NullPointerException naming that id.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding for the layout {@code activity_gpvideoplayer.xml}.
 */
public final class ActivityGpvideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView gpVideo;

  private ActivityGpvideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView gpVideo) {
    this.rootView = rootView;
    this.gpVideo = gpVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root; parent must be non-null when
    // attachToParent is true, because it is added to by hand next.
    View root = inflater.inflate(R.layout.activity_gpvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.gpVideo.
    missingId: {
      id = R.id.gpVideo;
      VideoView gpVideo = ViewBindings.findChildViewById(rootView, id);
      if (gpVideo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGpvideoplayerBinding((RelativeLayout) rootView, gpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_video_player layout into two typed fields. inflate builds the tree and passes
 * its root to bind, which requires both children before building the binding through the private
 * constructor. getRoot returns the tree's root, which must be a LinearLayout. If either child is
 * missing, bind throws and names the first missing id.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * Holds the player view from the ExoPlayer UI library. Because it is typed as PlayerView, the
   * view with this id must be that class or a subclass.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = ViewBindings.findChildViewById(rootView, id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException even
      // though both children were found.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, finishNowPage, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

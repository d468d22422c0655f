/*
 * Binds the views of the activity_winner_room1 layout to typed fields, so callers can reach them
 * without repeating id lookups. The two inflate methods build the view tree from the layout and
 * pass its root to bind. bind finds every required child by id in a fixed order and then either
 * builds one immutable instance holding all of them or throws, naming the first id it could not
 * find. Callers may also call bind directly on a tree they inflated themselves, and getRoot then
 * returns that same root.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * Instances exist only through bind because the constructor is private, so every field comes from
 * a successful lookup and none is null.
 */
public final class ActivityWinnerRoom1Binding implements ViewBinding {
  /**
   * The top of the bound tree, cast from the view given to bind, so the layout's root has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgHead1;

  @NonNull
  public final ImageView imgHead2;

  @NonNull
  public final ImageView imgHead3;

  @NonNull
  public final ImageView imgHead4;

  @NonNull
  public final ImageView imgHead5;

  @NonNull
  public final ImageView ivRydtRank;

  @NonNull
  public final ImageView ivRydtRecord;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final TextView tvNick4;

  @NonNull
  public final TextView tvNick5;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the found views as given, because all checking is done in bind before this runs.
   */
  private ActivityWinnerRoom1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgHead1, @NonNull ImageView imgHead2, @NonNull ImageView imgHead3,
      @NonNull ImageView imgHead4, @NonNull ImageView imgHead5, @NonNull ImageView ivRydtRank,
      @NonNull ImageView ivRydtRecord, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCount, @NonNull TextView tvNick1,
      @NonNull TextView tvNick2, @NonNull TextView tvNick3, @NonNull TextView tvNick4,
      @NonNull TextView tvNick5, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgHead4 = imgHead4;
    this.imgHead5 = imgHead5;
    this.ivRydtRank = ivRydtRank;
    this.ivRydtRecord = ivRydtRecord;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rlTop = rlTop;
    this.tvCount = tvCount;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvNick4 = tvNick4;
    this.tvNick5 = tvNick5;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a standalone tree with no parent, as used for an activity's content
   * view.
   */
  @NonNull
  public static ActivityWinnerRoom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerRoom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while parent still supplies
    // layout parameters for the root. Attaching, if asked for, happens once below.
    View root = inflater.inflate(R.layout.activity_winner_room1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerRoom1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.back;
      // Lookups run from top to bottom and stop at the first miss, so the views after it are never
      // searched.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_head1;
      ImageView imgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.img_head2;
      ImageView imgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead2 == null) {
        break missingId;
      }

      id = R.id.img_head3;
      ImageView imgHead3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead3 == null) {
        break missingId;
      }

      id = R.id.img_head4;
      ImageView imgHead4 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead4 == null) {
        break missingId;
      }

      id = R.id.img_head5;
      ImageView imgHead5 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead5 == null) {
        break missingId;
      }

      id = R.id.iv_rydt_rank;
      ImageView ivRydtRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRydtRank == null) {
        break missingId;
      }

      id = R.id.iv_rydt_record;
      ImageView ivRydtRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRydtRecord == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nick1;
      TextView tvNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick2;
      TextView tvNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nick3;
      TextView tvNick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick3 == null) {
        break missingId;
      }

      id = R.id.tv_nick4;
      TextView tvNick4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick4 == null) {
        break missingId;
      }

      id = R.id.tv_nick5;
      TextView tvNick5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick5 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, even when every
      // child was found.
      return new ActivityWinnerRoom1Binding((RelativeLayout) rootView, back, imgHead1, imgHead2,
          imgHead3, imgHead4, imgHead5, ivRydtRank, ivRydtRecord, rl1, rl2, rl3, rl4, rl5, rlTop,
          tvCount, tvNick1, tvNick2, tvNick3, tvNick4, tvNick5, tvTime);
    }
    // Turns the numeric id into its resource name. For example, if back through tv_nick2 were all
    // found but tv_nick3 was not, id still holds R.id.tv_nick3 and the name ends in id/tv_nick3.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_light_detail_com_item layout and holds final, non-null references
 * to its LinearLayout root and five child views. Both inflate overloads end in bind. bind looks up
 * each required ID under the root in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first ID it could not find.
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
 * One reply row under a highlight comment.
 */
public final class ActivityLightDetailComItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView judgeImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityLightDetailComItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeImage, @NonNull ImageView judgeImage, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.judgeImage = judgeImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightDetailComItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightDetailComItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; attaching is done
    // by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_light_detail_com_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightDetailComItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being searched
    // for, which the error path after the block reports.
    missingId: {
      id = R.id.home_image;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for a root that is not a ViewGroup.
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.judge_image;
      ImageView judgeImage = ViewBindings.findChildViewById(rootView, id);
      if (judgeImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException
      // even after all five lookups succeeded.
      return new ActivityLightDetailComItemBinding((LinearLayout) rootView, homeImage, judgeImage,
          tvContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_today_record: a RelativeLayout root holding an ImageView, a MyProgressBar and five
 * TextViews. Either inflate overload inflates the layout and calls bind. Bind resolves the seven
 * ids in declaration order and only then runs the private constructor, so all fields are set on
 * any returned instance. If any lookup fails, bind throws a NullPointerException naming that id's
 * resource instead of returning.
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
import com.landavo.world.custom.MyProgressBar;

public final class ItemTodayRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeImage;

  /**
   * The view found under R.id.pb_level is assigned to this type in bind, so a view of another
   * class there fails with ClassCastException.
   */
  @NonNull
  public final MyProgressBar pbLevel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private ItemTodayRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeImage,
      @NonNull MyProgressBar pbLevel, @NonNull TextView tvCode, @NonNull TextView tvComplete,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.pbLevel = pbLevel;
    this.tvCode = tvCode;
    this.tvComplete = tvComplete;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its RelativeLayout root. addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.item_today_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with home_image and pb_level found but tv_code missing, id is R.id.tv_code when
    // the break runs, and the four later TextViews are never looked up.
    missingId: {
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.pb_level;
      MyProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemTodayRecordBinding((RelativeLayout) rootView, homeImage, pbLevel, tvCode,
          tvComplete, tvName, tvNum, tvRank);
    }
    // Only a break leads here. id still holds the value of the failed lookup, which is converted
    // to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_winner_room_record layout, so a caller can fill
 * in one row without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds six required children by id and hands them, with the RelativeLayout
 * root, to the private constructor. A binding exists only once every view is found; otherwise bind
 * throws, naming the first missing id. The fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;

/**
 * A view binding class for the layout, item_winner_room_record.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class ItemWinnerRoomRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadiuImageView, so the layout's view with this id must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsernum;

  private ItemWinnerRoomRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView homeImage, @NonNull TextView tvBonus, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvUsernum) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.tvBonus = tvBonus;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvUsernum = tvUsernum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // and the view is added by hand below. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_winner_room_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerRoomRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was just tried.
    missingId: {
      id = R.id.home_image;
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_usernum;
      TextView tvUsernum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernum == null) {
        break missingId;
      }

      return new ItemWinnerRoomRecordBinding((RelativeLayout) rootView, homeImage, tvBonus, tvCode,
          tvName, tvRank, tvUsernum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

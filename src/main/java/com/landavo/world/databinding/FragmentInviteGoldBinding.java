/*
 * Gives typed access to the views of the fragment_invite_gold layout. Each inflate overload builds
 * the layout, may add it to a parent, and passes the root to bind. bind looks up eighteen child
 * views by ID. It either returns an instance holding all of them or throws, naming the first ID it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * every public field of an instance refers to a view that was found.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInviteGoldBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed through getRoot; bind casts the root it is
   * given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTodayGold;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final View vTitleimg;

  /**
   * Private, so only bind creates instances, and bind passes each view only after its null check.
   */
  private FragmentInviteGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView banner, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgHead, @NonNull ImageView imgNodata,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llNo, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTodayGold, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rl1, @NonNull TextView tvFriendNum,
      @NonNull TextView tvId, @NonNull TextView tvNick, @NonNull TextView tvTodayGold,
      @NonNull TextView tvTodayNum, @NonNull View vTitleimg) {
    this.rootView = rootView;
    this.banner = banner;
    this.footer = footer;
    this.header = header;
    this.imgHead = imgHead;
    this.imgNodata = imgNodata;
    this.llInvite = llInvite;
    this.llNo = llNo;
    this.llSearch = llSearch;
    this.llTodayGold = llTodayGold;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recycleview = recycleview;
    this.rl1 = rl1;
    this.tvFriendNum = tvFriendNum;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvTodayGold = tvTodayGold;
    this.tvTodayNum = tvTodayNum;
    this.vTitleimg = vTitleimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached anywhere and its layout attributes
    // get no parent to resolve against; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. Attaching
    // is done below instead, so the value returned is the layout root and not the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_invite_gold, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteGoldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one. When several views
      // are absent, only the first in this order is reported.
      id = R.id.banner;
      // findChildViewById yields null when no view with this ID exists under rootView; the break
      // then leaves id set to this ID.
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: if img_head and tv_nick are both absent, the first three lookups succeed and the
      // break happens here with id equal to R.id.img_head. tv_nick is never checked, so the
      // message names only img_head.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_today_gold;
      LinearLayout llTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (llTodayGold == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_today_gold;
      TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this ID passes the lookup; using subclass
      // methods on it requires a cast.
      id = R.id.v_titleimg;
      View vTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleimg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout
      // root to be a RelativeLayout, or a ClassCastException is thrown here.
      return new FragmentInviteGoldBinding((RelativeLayout) rootView, banner, footer, header,
          imgHead, imgNodata, llInvite, llNo, llSearch, llTodayGold, rechargeDetailsSmart,
          recycleview, rl1, tvFriendNum, tvId, tvNick, tvTodayGold, tvTodayNum, vTitleimg);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure ends in an exception instead of a binding with a null field, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

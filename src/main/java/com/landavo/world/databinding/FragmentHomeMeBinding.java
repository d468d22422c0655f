/*
 * Binds the views of the fragment_home_me layout, whose root is a NestedScrollView, to typed
 * public fields so callers can reach each child without their own id lookups. Callers use one of
 * the two inflate methods or call bind on a view they already have; inflate builds the view tree
 * and passes it to bind. bind looks up every required child in a fixed order and throws on the
 * first one it cannot find. Only after all of them are found does it call the private constructor.
 * The result holds the same view objects as the tree, so changes made through the fields show on
 * screen.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的界面
 */
public final class FragmentHomeMeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind only accepts a NestedScrollView here, and
   * the same object is also exposed through scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * id修改
   */
  @NonNull
  public final ImageView imgIdChange;

  @NonNull
  public final ImageView imgNoVip;

  /**
   * 性别
   */
  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivBg;

  /**
   * 头像
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInvite;

  /**
   * 游戏
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * 排行榜
   */
  @NonNull
  public final ImageView ivRank;

  /**
   * 设置
   */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * 开通VIP
   */
  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipDetail;

  @NonNull
  public final LinearLayout llvipopen;

  @NonNull
  public final LinearLayout llviptime;

  @NonNull
  public final ProgressBar pbVipLv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Not found by id: bind fills it with the root itself, so scrollView and getRoot() refer to one
   * object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDays;

  /**
   * id
   */
  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvOpend;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipnum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and it stores each view as given. Many parameters share a type, such as
   * the run of ImageViews, so if the order here and the order of arguments in bind drift apart the
   * code still compiles but fields silently point at the wrong views.
   */
  private FragmentHomeMeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgIdChange,
      @NonNull ImageView imgNoVip, @NonNull ImageView imgSex, @NonNull ImageView imgVip,
      @NonNull ImageView ivBg, @NonNull ImageView ivHead, @NonNull ImageView ivInvite,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRank, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull ImageView ivWallet, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFriend, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipDetail, @NonNull LinearLayout llvipopen,
      @NonNull LinearLayout llviptime, @NonNull ProgressBar pbVipLv, @NonNull RelativeLayout rlBg,
      @NonNull LinearLayout rlTop, @NonNull RelativeLayout rlUserInfo,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout, @NonNull TextView tvAge,
      @NonNull TextView tvDays, @NonNull TextView tvId, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvOpend,
      @NonNull TextView tvSign, @NonNull TextView tvStar, @NonNull TextView tvTime,
      @NonNull TextView tvVip, @NonNull TextView tvVipnum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgIdChange = imgIdChange;
    this.imgNoVip = imgNoVip;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivInvite = ivInvite;
    this.ivPlay = ivPlay;
    this.ivRank = ivRank;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivWallet = ivWallet;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llFriend = llFriend;
    this.llNum = llNum;
    this.llPraise = llPraise;
    this.llVip = llVip;
    this.llVipDetail = llVipDetail;
    this.llvipopen = llvipopen;
    this.llviptime = llviptime;
    this.pbVipLv = pbVipLv;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rlUserInfo = rlUserInfo;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvDays = tvDays;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvOpend = tvOpend;
    this.tvSign = tvSign;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.tvVipnum = tvVipnum;
    this.viewPager = viewPager;
  }

  /**
   * Gives the view that the binding wraps, as the ViewBinding interface requires; it is the same
   * view bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent ends in a NullPointerException.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; parent is still passed so the root gets layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.fragment_home_me, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so a bind failure leaves the root
      // already added to the parent.
      parent.addView(root);
    }
    // bind checks the new tree; a layout without one of the required ids makes inflate throw as
    // well.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids. findChildViewById searches only the
   * root's children and their subtrees, so the root is never matched by id and is taken by cast
   * instead. If two descendants share an id, the one under the earliest child wins. Each result is
   * assigned to a typed local, so a view of the wrong class under a right id throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and reaches the throw below; the return
    // inside runs only when every lookup has succeeded.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in this order is reported.
      id = R.id.img_id_change;
      ImageView imgIdChange = ViewBindings.findChildViewById(rootView, id);
      if (imgIdChange == null) {
        break missingId;
      }

      id = R.id.imgNoVip;
      ImageView imgNoVip = ViewBindings.findChildViewById(rootView, id);
      if (imgNoVip == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail;
      LinearLayout llVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVipDetail == null) {
        break missingId;
      }

      id = R.id.llvipopen;
      LinearLayout llvipopen = ViewBindings.findChildViewById(rootView, id);
      if (llvipopen == null) {
        break missingId;
      }

      id = R.id.llviptime;
      LinearLayout llviptime = ViewBindings.findChildViewById(rootView, id);
      if (llviptime == null) {
        break missingId;
      }

      id = R.id.pb_vip_lv;
      ProgressBar pbVipLv = ViewBindings.findChildViewById(rootView, id);
      if (pbVipLv == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // The root is used as scrollView with no lookup and no null check; a root that is not a
      // NestedScrollView throws ClassCastException here, not the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvOpend;
      TextView tvOpend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpend == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipnum;
      TextView tvVipnum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipnum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // passed in scrollView.
      return new FragmentHomeMeBinding((NestedScrollView) rootView, imgIdChange, imgNoVip, imgSex,
          imgVip, ivBg, ivHead, ivInvite, ivPlay, ivRank, ivSetting, ivShare, ivWallet, llAttention,
          llFans, llFriend, llNum, llPraise, llVip, llVipDetail, llvipopen, llviptime, pbVipLv,
          rlBg, rlTop, rlUserInfo, scrollView, tabLayout, tvAge, tvDays, tvId, tvLocation, tvName,
          tvNum1, tvNum2, tvNum3, tvNum4, tvOpend, tvSign, tvStar, tvTime, tvVip, tvVipnum,
          viewPager);
    }
    // Worked case: if tv_age is absent, id is R.id.tv_age when findChildViewById returns null, the
    // break lands here, and getResourceName gives a name ending in "id/tv_age", so the message
    // reads "Missing required view with ID: ...:id/tv_age".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

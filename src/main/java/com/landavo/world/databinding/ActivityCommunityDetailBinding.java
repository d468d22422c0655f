/*
 * Maps the activity_community_detail layout, a RelativeLayout root, to 31 typed public fields.
 * They cover text views, image views, LinearLayout rows, a TabLayout, a ViewPager, a RecyclerView,
 * and a SmartRefreshLayout with a BallPulseFooter. inflate builds the tree and passes its root to
 * bind. bind looks up the IDs one at a time in alphabetical order of ID name, continues only while
 * each is found, and then hands all of them to the private constructor. The first absent ID ends
 * the search and is named in a NullPointerException. The fields are final, so they keep pointing
 * at the views found at bind time.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommunityDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without a cast. bind casts the given root to
   * this type and fails with a ClassCastException for any other layout class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commitRecyclerview;

  /**
   * Only held here; the binding neither attaches it to rechargeDetailsSmart nor configures it.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgshowall;

  /**
   * An ImageButton, unlike the ImageView icon fields. The layout's view with this ID must be an
   * ImageButton or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llUpvote;

  /**
   * A TabLayout held next to viewPager; the binding itself does not link the two.
   */
  @NonNull
  public final TabLayout pageIndictor;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RelativeLayout rlPics;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional, and eleven of them are TextView. Swapping two of them in bind's
   * return statement still compiles but binds fields to the wrong views, so keep the parameter
   * list, the assignments and that call in the same order.
   */
  private ActivityCommunityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commitRecyclerview, @NonNull BallPulseFooter footer,
      @NonNull ImageView headImage, @NonNull ImageView imgSex, @NonNull ImageView imgshowall,
      @NonNull ImageButton ivBack, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivPic, @NonNull ImageView ivUpvote, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llJudge, @NonNull LinearLayout llLike, @NonNull LinearLayout llLoc,
      @NonNull LinearLayout llUpvote, @NonNull TabLayout pageIndictor, @NonNull TextView pageTitle,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RelativeLayout rlPics,
      @NonNull TextView tvAtten, @NonNull TextView tvChat, @NonNull TextView tvCity,
      @NonNull TextView tvContent, @NonNull TextView tvIndicator, @NonNull TextView tvLike,
      @NonNull TextView tvLoc, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUpvote, @NonNull TextView tvUserId, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commitRecyclerview = commitRecyclerview;
    this.footer = footer;
    this.headImage = headImage;
    this.imgSex = imgSex;
    this.imgshowall = imgshowall;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivUpvote = ivUpvote;
    this.llCheck = llCheck;
    this.llJudge = llJudge;
    this.llLike = llLike;
    this.llLoc = llLoc;
    this.llUpvote = llUpvote;
    this.pageIndictor = pageIndictor;
    this.pageTitle = pageTitle;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.rlPics = rlPics;
    this.tvAtten = tvAtten;
    this.tvChat = tvChat;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.tvLike = tvLike;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpvote = tvUpvote;
    this.tvUserId = tvUserId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout root rather than the
    // parent, which bind requires. A true flag adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a shared failure path: each null result jumps past the constructor with
    // id left at the failing ID. Because lookups run in alphabetical order of ID name, if iv_more
    // and tv_chat are both missing, the error names iv_more, and the views already found are
    // discarded.
    missingId: {
      id = R.id.commit_recyclerview;
      // findChildViewById searches the root's descendants and returns the match cast to this
      // variable's type. A view with this ID but of a different class therefore causes a
      // ClassCastException here instead of the missing-view message.
      RecyclerView commitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commitRecyclerview == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.imgshowall;
      ImageView imgshowall = ViewBindings.findChildViewById(rootView, id);
      if (imgshowall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_loc;
      LinearLayout llLoc = ViewBindings.findChildViewById(rootView, id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.page_indictor;
      TabLayout pageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (pageIndictor == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      // Located by ID like any other view. The refresh layout and footer are separate lookups, and
      // bind checks only that both exist, not how they are nested.
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.rlPics;
      RelativeLayout rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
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

      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed, so no argument is null here.
      return new ActivityCommunityDetailBinding((RelativeLayout) rootView, commitRecyclerview,
          footer, headImage, imgSex, imgshowall, ivBack, ivLike, ivMore, ivPic, ivUpvote, llCheck,
          llJudge, llLike, llLoc, llUpvote, pageIndictor, pageTitle, rechargeDetailsSmart, rlPics,
          tvAtten, tvChat, tvCity, tvContent, tvIndicator, tvLike, tvLoc, tvName, tvTime, tvUpvote,
          tvUserId, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing tv_city yields a name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

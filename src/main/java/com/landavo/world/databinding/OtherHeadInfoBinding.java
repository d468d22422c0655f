/*
 * Collects the views of the other_head_info layout into one holder: an ImageButton, ImageViews,
 * TextViews, LinearLayouts, nested RelativeLayouts, a TabLayout and a ViewPager. Both inflate
 * overloads hand the inflated root to bind. bind checks twenty-seven child ids in a fixed order
 * and builds the binding only when every one resolves. The first missing id ends the checks and is
 * reported in a NullPointerException, so no later lookups run. Fields are final public references
 * fixed to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout, other_head_info.xml.
 *
 * This class implements the <a
 * href="https://developer.android.com/topic/libraries/view-binding#fragments">view binding
 * pattern</a> to simplify the process of working with views in your Kotlin or Java code.
 *
 * <p>For more information on view binding, see the <a
 * href="https://developer.android.com/topic/libraries/view-binding">View Binding guide</a>.</p>
 */
public final class OtherHeadInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only ll_1, ll_2, ll_5 and ll_6 are bound. The binding has no fields for other numbers, so code
   * using it can reach just these four containers by name.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * pageTopview and rlTop are nested RelativeLayouts found by id, separate from the RelativeLayout
   * root held in rootView.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This ImageView named root is a child looked up under R.id.root and is not the view getRoot
   * returns. Keep the two apart when changing layout code.
   */
  @NonNull
  public final ImageView root;

  /**
   * TabLayout comes from the Material Components library and ViewPager from androidx.viewpager, so
   * both dependencies must be on the classpath for this class to compile.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * The count fields run tvNum1, tvNum2, tvNum4, tvNum6, matching the ids tv_num1, tv_num2,
   * tv_num4 and tv_num6 looked up in bind.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStar;

  /**
   * tvshare is declared an ImageView, so the view with id tvshare must be an ImageView or subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvshare;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches the field order, and bind passes its locals in that same order. Many
   * parameters share a type, so a swap would compile yet wire the wrong view.
   */
  private OtherHeadInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgChat, @NonNull ImageView imgSex, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull RelativeLayout pageTopview,
      @NonNull RelativeLayout rlTop, @NonNull ImageView root, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAtten, @NonNull TextView tvDays, @NonNull TextView tvId,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum4, @NonNull TextView tvNum6,
      @NonNull TextView tvSex, @NonNull TextView tvSign, @NonNull TextView tvStar,
      @NonNull ImageView tvshare, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgChat = imgChat;
    this.imgSex = imgSex;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.pageTopview = pageTopview;
    this.rlTop = rlTop;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvAtten = tvAtten;
    this.tvDays = tvDays;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum4 = tvNum4;
    this.tvNum6 = tvNum6;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvStar = tvStar;
    this.tvshare = tvshare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here root is the inflated top view. Inside bind, a different local named root holds the
    // ImageView child.
    View root = inflater.inflate(R.layout.other_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherHeadInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom from btn_back to view_pager. If iv_head and tab_layout are both
    // absent, iv_head is the one reported, since the block exits there.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // The id imgSex is camel case, unlike most ids here, so layout renames must keep this exact
      // spelling.
      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The local name root mirrors the id. It is passed to the constructor's root parameter, not
      // its rootView parameter.
      id = R.id.root;
      ImageView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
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

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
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

      id = R.id.tvshare;
      ImageView tvshare = ViewBindings.findChildViewById(rootView, id);
      if (tvshare == null) {
        break missingId;
      }

      // view_pager is the last check, so reaching the constructor call means all twenty-seven
      // children were found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after every lookup, so a non-RelativeLayout root with all
      // children present ends in a ClassCastException instead of the missing-id exception.
      return new OtherHeadInfoBinding((RelativeLayout) rootView, btnBack, imgChat, imgSex, ivHead,
          ivMore, ll1, ll2, ll5, ll6, pageTopview, rlTop, root, tabLayout, tvAtten, tvDays, tvId,
          tvLocation, tvName, tvNum1, tvNum2, tvNum4, tvNum6, tvSex, tvSign, tvStar, tvshare,
          viewPager);
    }
    // getResourceName turns the failing int id back into its resource name for the message. The
    // resulting NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

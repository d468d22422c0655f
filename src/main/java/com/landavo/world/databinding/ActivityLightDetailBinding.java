/*
 * Holds references to the nineteen child views of the highlight detail layout under a
 * RelativeLayout root. These include three RecyclerViews, a pull-to-refresh wrapper with its
 * header and footer, a tab bar and a DownloadButton. inflate builds R.layout.activity_light_detail
 * and passes the root to bind. bind looks the children up by id in a fixed order, then hands them
 * all to the private constructor. The first absent child ends the lookup with an exception naming
 * its id, so a returned binding has every field set.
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

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;
import com.landavo.world.custom.DownloadButton;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the highlight detail page: app header, get button, tabs and the comment list.
 */
public final class ActivityLightDetailBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot(). It is separate from the root field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three RecyclerView fields. appRecyclerview, imgRecyclerview and recyclerview are told
   * apart only by their ids, not by type.
   */
  @NonNull
  public final RecyclerView appRecyclerview;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final RecyclerView imgRecyclerview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found under rootView by R.id.root, so it is a descendant of the inflated root, not the view
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppIntro;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  /**
   * A DownloadButton despite its tv prefix. The layout element must be that class for bind's cast
   * to succeed.
   */
  @NonNull
  public final DownloadButton tvGet;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, after all nineteen lookups succeed. Arguments are matched by
   * position, so their order must match bind's return statement.
   */
  private ActivityLightDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appRecyclerview, @NonNull ImageButton btnBack,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView iconApp, @NonNull RecyclerView imgRecyclerview,
      @NonNull ImageView ivMore, @NonNull LinearLayout llJudge, @NonNull LinearLayout llNormal,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout root, @NonNull TabLayout tabLayout, @NonNull TextView tvAppIntro,
      @NonNull TextView tvAppname, @NonNull TextView tvAuthor, @NonNull TextView tvContent,
      @NonNull DownloadButton tvGet, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appRecyclerview = appRecyclerview;
    this.btnBack = btnBack;
    this.footer = footer;
    this.header = header;
    this.iconApp = iconApp;
    this.imgRecyclerview = imgRecyclerview;
    this.ivMore = ivMore;
    this.llJudge = llJudge;
    this.llNormal = llNormal;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvAppIntro = tvAppIntro;
    this.tvAppname = tvAppname;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_light_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLightDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tab_layout were absent, the twelve lookups before it succeed, ending with root.
    // id is left at R.id.tab_layout and the exception names tab_layout without checking the rest.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.app_recyclerview;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The value is cast to the declared type.
      RecyclerView appRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.img_recyclerview;
      RecyclerView imgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Because findChildViewById skips rootView itself, this id must belong to a view inside the
      // layout, not to its top element.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_intro;
      TextView tvAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIntro == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      DownloadButton tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new ActivityLightDetailBinding((RelativeLayout) rootView, appRecyclerview, btnBack,
          footer, header, iconApp, imgRecyclerview, ivMore, llJudge, llNormal,
          rechargeDetailsSmart, recyclerview, root, tabLayout, tvAppIntro, tvAppname, tvAuthor,
          tvContent, tvGet, tvType);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. Callers that want to recover must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

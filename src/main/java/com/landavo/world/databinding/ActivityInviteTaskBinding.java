/*
 * Holds direct references to the views of the invite task layout, so callers reach them as fields
 * instead of looking each one up by id. Either inflate overload builds
 * R.layout.activity_invite_task and hands its root to bind. bind can also be called on a view that
 * was inflated elsewhere. It resolves twenty-three child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any child is absent, bind throws an
 * exception naming that id, so a returned binding never has a null field.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the invite task page: task list, five-tier panel, claim buttons and my invite numbers.
 */
public final class ActivityInviteTaskBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout ll5Content;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llShow5;

  @NonNull
  public final LinearLayout lllow5;

  @NonNull
  public final LinearLayout lowcontent;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final TextView tvBotGetall;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetallYc;

  @NonNull
  public final TextView tvInviteGold;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * This field holds an ImageView although its name starts with tv. bind looks it up as an
   * ImageView, so changing the element type in the layout means changing this field as well.
   */
  @NonNull
  public final ImageView tvLowtext;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYcGold;

  @NonNull
  public final TextView tvYcNum;

  @NonNull
  public final TextView tvgetalllow;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. Arguments are matched by position, so their order must match the return statement
   * in bind.
   */
  private ActivityInviteTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edtInput, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull RecyclerView homeRecyclerview,
      @NonNull ImageView ivCopy, @NonNull LinearLayout ll5Content,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llNo, @NonNull LinearLayout llShow5,
      @NonNull LinearLayout lllow5, @NonNull LinearLayout lowcontent,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull TextView tvBotGetall,
      @NonNull TextView tvCode, @NonNull TextView tvGetallYc, @NonNull TextView tvInviteGold,
      @NonNull TextView tvInviteNum, @NonNull ImageView tvLowtext, @NonNull TextView tvToday,
      @NonNull TextView tvYcGold, @NonNull TextView tvYcNum, @NonNull TextView tvgetalllow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtInput = edtInput;
    this.footer = footer;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.ivCopy = ivCopy;
    this.ll5Content = ll5Content;
    this.llInvite = llInvite;
    this.llNo = llNo;
    this.llShow5 = llShow5;
    this.lllow5 = lllow5;
    this.lowcontent = lowcontent;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.tvBotGetall = tvBotGetall;
    this.tvCode = tvCode;
    this.tvGetallYc = tvGetallYc;
    this.tvInviteGold = tvInviteGold;
    this.tvInviteNum = tvInviteNum;
    this.tvLowtext = tvLowtext;
    this.tvToday = tvToday;
    this.tvYcGold = tvYcGold;
    this.tvYcNum = tvYcNum;
    this.tvgetalllow = tvgetalllow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityInviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When it is false, parent may be null and is only given to the inflater.
   */
  @NonNull
  public static ActivityInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, the inflater would return the parent instead
    // of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_invite_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Example of a failure: if the layout has every view up to recharge_details_smart but no
   * tv_bot_getall, the first thirteen lookups succeed. id is left at R.id.tv_bot_getall, the break
   * skips the constructor, and the exception names tv_bot_getall.
   */
  @NonNull
  public static ActivityInviteTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // being searched for.
    int id;
    // Each failed lookup breaks out of this block. Only the return at its end leaves the method
    // normally.
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view has the id. The result is cast to the declared type.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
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

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_5_content;
      LinearLayout ll5Content = ViewBindings.findChildViewById(rootView, id);
      if (ll5Content == null) {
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

      id = R.id.ll_show5;
      LinearLayout llShow5 = ViewBindings.findChildViewById(rootView, id);
      if (llShow5 == null) {
        break missingId;
      }

      id = R.id.lllow5;
      LinearLayout lllow5 = ViewBindings.findChildViewById(rootView, id);
      if (lllow5 == null) {
        break missingId;
      }

      id = R.id.lowcontent;
      LinearLayout lowcontent = ViewBindings.findChildViewById(rootView, id);
      if (lowcontent == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.tv_bot_getall;
      TextView tvBotGetall = ViewBindings.findChildViewById(rootView, id);
      if (tvBotGetall == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_getall_yc;
      TextView tvGetallYc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetallYc == null) {
        break missingId;
      }

      id = R.id.tvInviteGold;
      TextView tvInviteGold = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGold == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_lowtext;
      ImageView tvLowtext = ViewBindings.findChildViewById(rootView, id);
      if (tvLowtext == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yc_gold;
      TextView tvYcGold = ViewBindings.findChildViewById(rootView, id);
      if (tvYcGold == null) {
        break missingId;
      }

      id = R.id.tv_yc_num;
      TextView tvYcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYcNum == null) {
        break missingId;
      }

      id = R.id.tvgetalllow;
      TextView tvgetalllow = ViewBindings.findChildViewById(rootView, id);
      if (tvgetalllow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new ActivityInviteTaskBinding((RelativeLayout) rootView, btnBack, edtInput, footer,
          header, homeRecyclerview, ivCopy, ll5Content, llInvite, llNo, llShow5, lllow5,
          lowcontent, rechargeDetailsSmart, tvBotGetall, tvCode, tvGetallYc, tvInviteGold,
          tvInviteNum, tvLowtext, tvToday, tvYcGold, tvYcNum, tvgetalllow);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

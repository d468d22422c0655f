/*
 * Gives typed access to the views of the activity_light_detail_item layout: thirteen required
 * child views plus the LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.activity_light_detail_item and pass its root to bind. bind looks up every child by id
 * in a fixed order. It returns a fully filled instance only when all thirteen are found, and
 * otherwise throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityLightDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final RecyclerView judgeRecyclerview;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJudgeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ActivityLightDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgSanjiao,
      @NonNull RecyclerView judgeRecyclerview, @NonNull LinearLayout llJudge,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAtten, @NonNull TextView tvChat,
      @NonNull TextView tvContent, @NonNull TextView tvId, @NonNull TextView tvJudgeNum,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSanjiao = imgSanjiao;
    this.judgeRecyclerview = judgeRecyclerview;
    this.llJudge = llJudge;
    this.recyclerview = recyclerview;
    this.tvAtten = tvAtten;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvJudgeNum = tvJudgeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityLightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to build params for; use
    // the three-argument overload when the row will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself and bind can cast
    // it; parent is passed only so the root's layout params can be created for that container.
    View root = inflater.inflate(R.layout.activity_light_detail_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path with id still holding the view that was not found.
    missingId: {
      // id is set before every lookup so that after a break it names the failing child; because
      // the order is fixed, if tv_chat and tv_time were both absent, only tv_chat would be
      // reported.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sanjiao;
      ImageView imgSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (imgSanjiao == null) {
        break missingId;
      }

      id = R.id.judge_recyclerview;
      RecyclerView judgeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (judgeRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_judge_num;
      TextView tvJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the argument itself, so bind must receive this layout's LinearLayout root; any other
      // root type throws ClassCastException here, after all child lookups have passed.
      return new ActivityLightDetailItemBinding((LinearLayout) rootView, imgHead, imgSanjiao,
          judgeRecyclerview, llJudge, recyclerview, tvAtten, tvChat, tvContent, tvId, tvJudgeNum,
          tvName, tvReply, tvTime);
    }
    // Turns the numeric id into its resource name, which ends in id/ plus the entry name; for
    // example, id/img_head when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

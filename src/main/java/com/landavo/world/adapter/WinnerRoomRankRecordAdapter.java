/*
 * Binds winner-room ranking users. Each row is numbered by list position and shows a circular
 * avatar, name and invitation ID. The total is formatted by transNumK4 and drawn as styled text
 * through spannableNumK. The reward is shown in thousands, or as a dash when there is none.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.WinnerRoomRankRecordBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class WinnerRoomRankRecordAdapter extends BaseQuickAdapter<WinnerRoomRankRecordBean.NleeUserListBean,QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.winner_room_rank_record_item,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WinnerRoomRankRecordBean.NleeUserListBean nleeUserListBean) {
        ImageView imageView = holder.getView(R.id.home_image);
        TextView tvReward = holder.getView(R.id.tv_reward);
        GlideUtil.GlideCircularImg(nleeUserListBean.getHeadImg(), imageView);
        holder.setText(R.id.tv_rank,(position+1)+"");
        TextView textView = holder.getView(R.id.tv_usernum);
        // The index of the first dot in the transNumK4 text, or -1 when it has none. It is passed
        // to spannableNumK with the same text, so the index refers to that exact string.
        int xiaoshudian = AppUtils.transNumK4(nleeUserListBean.getTotal()).indexOf(".");
        AppUtils.spannableNumK(AppUtils.transNumK4(nleeUserListBean.getTotal()), xiaoshudian, textView);
        holder.setText(R.id.tv_name,nleeUserListBean.getUserName());
        holder.setText(R.id.tv_code,"ID:"+nleeUserListBean.getInvitationCode());
        // A null, empty or "0" reward shows a dash. Otherwise the reward must parse as an int, and
        // the transNumK result is cut at its first dot before "K" is appended.
        if (nleeUserListBean.getReward() == null || nleeUserListBean.getReward().isEmpty()|| nleeUserListBean.getReward().equals("0")) {
            tvReward.setText("-");
        }else {
            tvReward.setText(AppUtils.transNumK(Integer.parseInt(nleeUserListBean.getReward())).split("\\.")[0] + "K");
        }
    }
}

/*
 * Binds daily activity claim entries. Each row shows a circular avatar, an award level as the
 * rank, the name and the invitation ID. The invite count is formatted by transNumK4 and drawn as
 * styled text through spannableNumK, and the bonus is formatted by transNumK.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.WinnerRoomRecordBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class WinnerRoomRecordAdapter extends BaseQuickAdapter<WinnerRoomRecordBean.DailyActivityClaimInfoListBean,QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_winner_room_record,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WinnerRoomRecordBean.DailyActivityClaimInfoListBean listBean) {
        ImageView imageView = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(listBean.getHeadImg(), imageView);
        // The rank comes from the entry's award level rather than list position, so entries
        // sharing a level show the same number.
        holder.setText(R.id.tv_rank,listBean.getAwardLevel()+"");
        TextView textView = holder.getView(R.id.tv_usernum);
        // The index of the first dot in the transNumK4 text, or -1 when there is none. It is
        // handed to spannableNumK together with the same formatted text, so the two must come from
        // the same value.
        int xiaoshudian = AppUtils.transNumK4(listBean.getInviteNum()).indexOf(".");
        AppUtils.spannableNumK(AppUtils.transNumK4(listBean.getInviteNum()), xiaoshudian, textView);
        holder.setText(R.id.tv_bonus,AppUtils.transNumK(listBean.getBonusNum()));
        holder.setText(R.id.tv_name,listBean.getUserName());
        holder.setText(R.id.tv_code,"ID:"+listBean.getInvitationCode());
    }

}

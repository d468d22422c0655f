/*
 * Binds daily activity claim entries. Each row shows a circular avatar, an award level as the
 * rank, the invite count and bonus both formatted by transNumK, the name and the invitation ID.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.WinnerRoomRecordBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class WinnerRoomRecord1Adapter extends BaseQuickAdapter<WinnerRoomRecordBean.DailyActivityClaimInfoListBean,QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_winner_room_record_1,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WinnerRoomRecordBean.DailyActivityClaimInfoListBean listBean) {
        ImageView imageView = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(listBean.getHeadImg(), imageView);
        // The rank column shows the entry's award level, not its list position. Entries that share
        // a level show the same rank, and the order shown follows the list, not the level.
        holder.setText(R.id.tv_rank,listBean.getAwardLevel()+"");
        holder.setText(R.id.tv_usernum,AppUtils.transNumK(listBean.getInviteNum()));
        holder.setText(R.id.tv_bonus,AppUtils.transNumK(listBean.getBonusNum()));
        holder.setText(R.id.tv_name,listBean.getUserName());
        holder.setText(R.id.tv_code,"ID:"+listBean.getInvitationCode());
    }

}

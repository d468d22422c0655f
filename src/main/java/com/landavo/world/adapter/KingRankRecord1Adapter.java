/*
 * Binds daily activity claim records into the same item_king_rank_1 layout as KingRank1Adapter.
 * The user-count and bonus columns are filled from the invite number and bonus number instead of
 * total and reward. Each row also shows an avatar, a one-based rank, a name and an "ID:"-prefixed
 * invitation code.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.KingRankRecordBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class KingRankRecord1Adapter extends BaseQuickAdapter<KingRankRecordBean.DailyActivityClaimInfoListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_king_rank_1, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, KingRankRecordBean.DailyActivityClaimInfoListBean item) {
        ImageView iv_head = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        // Integer addition happens before the concatenation, so position 0 renders "1".
        holder.setText(R.id.tv_rank, position + 1 + "");
        holder.setText(R.id.tv_usernum, AppUtils.transNumK(item.getInviteNum()));
        holder.setText(R.id.tv_bonus, AppUtils.transNumK(item.getBonusNum()));
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_code, "ID:" + item.getInvitationCode());
    }
}

/*
 * Binds daily activity claim records into item_king_rank rows. The invite number is formatted with
 * transNumK4, and the index of its first dot is found. Both go to spannableNumK, which writes the
 * result into tv_usernum, while the bonus uses plain transNumK. Layout and flow match
 * KingRankAdapter, with invite and bonus numbers in place of total and reward.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.KingRankRecordBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class KingRankRecordAdapter extends BaseQuickAdapter<KingRankRecordBean.DailyActivityClaimInfoListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_king_rank, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, KingRankRecordBean.DailyActivityClaimInfoListBean item) {
        ImageView iv_head = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        holder.setText(R.id.tv_rank, position + 1 + "");

        // When the formatted text has no dot, indexOf gives -1 and that is the value spannableNumK
        // receives.
        int indexOf = AppUtils.transNumK4(item.getInviteNum()).indexOf(".");
        AppUtils.spannableNumK(AppUtils.transNumK4(item.getInviteNum()), indexOf, holder.getView(R.id.tv_usernum));

        holder.setText(R.id.tv_bonus, AppUtils.transNumK(item.getBonusNum()));
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_code, "ID:" + item.getInvitationCode());
    }
}

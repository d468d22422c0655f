/*
 * Binds rank-list users into item_king_rank rows, the layout KingRankRecordAdapter also uses. It
 * differs from KingRank1Adapter in the total column. That total is formatted with transNumK4 and
 * passed to spannableNumK together with the position of its decimal point.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.KingRankBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class KingRankAdapter extends BaseQuickAdapter<KingRankBean.NleeUserListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_king_rank, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, KingRankBean.NleeUserListBean item) {
        ImageView iv_head = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        // The int sum runs before the string join, so position 2 shows "3".
        holder.setText(R.id.tv_rank, position + 1 + "");

        // indexOf returns -1 when the formatted total has no dot, and that -1 is passed on
        // unchanged to spannableNumK, which writes into tv_usernum.
        int indexOf = AppUtils.transNumK4(item.getTotal()).indexOf(".");
        AppUtils.spannableNumK(AppUtils.transNumK4(item.getTotal()), indexOf, holder.getView(R.id.tv_usernum));

        holder.setText(R.id.tv_bonus, AppUtils.transNumK(item.getReward()));
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_code, "ID:" + item.getInvitationCode());
    }
}

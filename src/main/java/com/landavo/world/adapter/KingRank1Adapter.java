/*
 * Binds rank-list users into item_king_rank_1 rows: avatar, one-based rank, total and reward
 * counts, name and "ID:"-prefixed invitation code. It shares that layout with KingRank1Adapter's
 * record twin and binds plain formatted numbers, unlike KingRankAdapter's spanned total.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.KingRankBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class KingRank1Adapter extends BaseQuickAdapter<KingRankBean.NleeUserListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_king_rank_1, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, KingRankBean.NleeUserListBean item) {
        ImageView iv_head = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        // Evaluated left to right, position + 1 is added as ints before the concatenation, so
        // position 0 shows "1" rather than "01".
        holder.setText(R.id.tv_rank, position + 1 + "");
        holder.setText(R.id.tv_usernum, AppUtils.transNumK(item.getTotal()));
        holder.setText(R.id.tv_bonus, AppUtils.transNumK(item.getReward()));
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_code, "ID:" + item.getInvitationCode());
    }
}

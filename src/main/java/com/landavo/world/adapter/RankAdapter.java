/*
 * Renders a daily activity ranking: each entry fills an R.layout.item_rank row with a circular
 * avatar, a rank number, the invite count, the bonus, the name and an ID line from the invitation
 * code. The rank comes from the list position, so rank order is simply list order.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.RankBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class RankAdapter extends BaseQuickAdapter<RankBean.DailyActivityInfoListBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_rank, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable RankBean.DailyActivityInfoListBean rankBean) {
        ImageView homeImage = quickViewHolder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(rankBean.getHeadImg(), homeImage);
        // i + 1 is evaluated before the string concatenation, so position 0 shows 1 and position 2
        // shows 3, not "21".
        quickViewHolder.setText(R.id.tv_rank, i+1 + "");
        // Invite count and bonus print in their default string form after the invite and reward
        // labels.
        quickViewHolder.setText(R.id.tv_usernum, "邀请:" + rankBean.getUserNum());
        quickViewHolder.setText(R.id.tv_bonus, "奖励:" + rankBean.getBonus());
        quickViewHolder.setText(R.id.tv_name, rankBean.getUserName());
        quickViewHolder.setText(R.id.tv_code, "ID:" + rankBean.getInvitationCode());
    }
}

/*
 * Renders reward claim records in R.layout.item_rank_record rows: a circular avatar, a rank
 * number, the name, an ID line from the invitation code, the invite count and the bonus amount.
 * The rank is taken from the holder's position in the adapter, so it follows list order.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.RankRecordBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class RankRecordAdapter extends BaseQuickAdapter<RankRecordBean.DailyActivityClaimInfoListBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_rank_record, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable RankRecordBean.DailyActivityClaimInfoListBean recordBean) {
        ImageView homeImage = quickViewHolder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(recordBean.getHeadImg(), homeImage);
        // The rank comes from getAdapterPosition instead of the bind argument i; left-to-right
        // evaluation adds 1 before appending the empty string, so position 0 shows 1.
        quickViewHolder.setText(R.id.tv_rank, quickViewHolder.getAdapterPosition() + 1 + "");
        quickViewHolder.setText(R.id.tv_name, recordBean.getUserName());
        quickViewHolder.setText(R.id.tv_code, "ID:" + recordBean.getInvitationCode());
        // getInviteNum and getBonusNum fill the invite and reward labels with the same prefixes
        // the ranking rows use.
        quickViewHolder.setText(R.id.tv_num, "邀请:" + recordBean.getInviteNum());
        quickViewHolder.setText(R.id.tv_price, "奖励:" + recordBean.getBonusNum());
    }
}

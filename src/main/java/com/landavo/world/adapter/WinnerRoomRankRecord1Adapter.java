/*
 * Binds winner-room ranking users. Each row is numbered by list position and shows a circular
 * avatar, the total formatted by transNumK, the name, the invitation ID and a reward shown in
 * thousands.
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

public class WinnerRoomRankRecord1Adapter extends BaseQuickAdapter<WinnerRoomRankRecordBean.NleeUserListBean,QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.winner_room_rank_record_item_1,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WinnerRoomRankRecordBean.NleeUserListBean nleeUserListBean) {
        ImageView imageView = holder.getView(R.id.home_image);
        TextView tvReward = holder.getView(R.id.tv_reward);
        GlideUtil.GlideCircularImg(nleeUserListBean.getHeadImg(), imageView);
        holder.setText(R.id.tv_rank,(position+1)+"");
        holder.setText(R.id.tv_usernum,AppUtils.transNumK(nleeUserListBean.getTotal()));
        holder.setText(R.id.tv_name,nleeUserListBean.getUserName());
        holder.setText(R.id.tv_code,"ID:"+nleeUserListBean.getInvitationCode());
        // A null, empty or "0" reward shows a dash. Any other reward is parsed as an int, so text
        // with a decimal point or non-digits makes Integer.parseInt throw. The transNumK result is
        // cut at its first dot and "K" is appended.
        if (nleeUserListBean.getReward() == null || nleeUserListBean.getReward().isEmpty() || nleeUserListBean.getReward().equals("0")) {
            tvReward.setText("-");
        }else {
            tvReward.setText(AppUtils.transNumK(Integer.parseInt(nleeUserListBean.getReward())).split("\\.")[0] + "K");
        }
    }
}

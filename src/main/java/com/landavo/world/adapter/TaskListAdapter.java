/*
 * Binds invite task entries to rows of the layout id the caller passes in. Each row shows the
 * invitee's circular avatar, progress toward a qualifying count, a claim state chosen by draw
 * status, the creation day and an ID. Click listeners are registered for the claim button, the
 * error area and the avatar.
 */
package com.landavo.world.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.world.R;
import com.landavo.world.data.InviteTaskBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<InviteTaskBean.ThreeNStoneTaskInfoListBean, BaseViewHolder> {

    public TaskListAdapter(List<InviteTaskBean.ThreeNStoneTaskInfoListBean> data, int resId) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteTaskBean.ThreeNStoneTaskInfoListBean data) {
        ImageView imageView = holder.getView(R.id.iv_head);
        TextView tvFinish = holder.getView(R.id.tv_finish);
        TextView tvGet = holder.getView(R.id.iv_get);
        TextView tvListener = holder.getView(R.id.tv_process);
        LinearLayout llError = holder.getView(R.id.ll_error);
        ProgressBar progressBar = holder.getView(R.id.pb_level);

        TextView tvFinish1 = holder.getView(R.id.tv_finish_no);
        RelativeLayout rlProgress = holder.getView(R.id.rl_progress);
        // All state views are hidden first, so a recycled row shows only what the current entry's
        // draw status turns on below.
        rlProgress.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        tvGet.setVisibility(View.GONE);
        tvFinish1.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);

        GlideUtil.GlideCircularImg(data.headImg, imageView);

        // For draw status 0, the claim button appears once the added count reaches the qualifying
        // count; otherwise the progress area appears, e.g. 3 of 5 shows "3/5". Status 3 shows the
        // error area with "--" in place of the count, status 1 shows the finished view, and other
        // values turn none of them on.
        if (data.getDrawStatus() == 0) {
            //如果好友数达到领取要求
            if (data.getAddNum() >= data.getQualifyNum()) {
                tvGet.setVisibility(View.VISIBLE);
                tvListener.setText(data.getAddNum() + "/" + data.getQualifyNum());
            } else {
                rlProgress.setVisibility(View.VISIBLE);
                tvListener.setText(data.getAddNum() + "/" + data.getQualifyNum());
            }

        } else if (data.getDrawStatus() == 3) {
            llError.setVisibility(View.VISIBLE);
            tvListener.setText("--/" + data.getQualifyNum());
        } else if (data.getDrawStatus() == 1) {
            tvFinish.setVisibility(View.VISIBLE);
            tvListener.setText(data.getAddNum() + "/" + data.getQualifyNum());
        }

        // The guard avoids dividing by zero. Integer division truncates, so 2 of 3 gives a
        // progress of 66.
        if (data.getQualifyNum() > 0) {
            int bfb = data.getAddNum() * 100 / data.getQualifyNum();
            progressBar.setProgress(bfb);
        }

        String time = DateUtils.EtoTime(data.getCreateTime());
        // Keeps the text before the first space of the formatted time, and only when the formatter
        // returns non-empty text.
        if (!TextUtils.isEmpty(time)) {
            holder.setText(R.id.tv_time, time.split(" ")[0]);
        }

        // The invitation code is preferred; the phone is shown only when the code is empty or
        // null.
        if (!TextUtils.isEmpty(data.getInvitationCode())) {
            holder.setText(R.id.tv_name, "ID:" + data.getInvitationCode());
        } else {
            holder.setText(R.id.tv_name, "ID:" + data.getPhone());
        }
        // The amount is formatted by transNumK and followed by a fixed "/178.00K" suffix.
        holder.setText(R.id.tv_lownum, AppUtils.transNumK(data.allSpecies) + "/178.00K");
        holder.setText(R.id.tv_zlnum, data.claimTimes + "");
        // Clicks on the claim button, error area and avatar are reported through the adapter's
        // child-click listener, which tells them apart by view id.
        holder.addOnClickListener(R.id.iv_get);
        holder.addOnClickListener(R.id.ll_error);
        holder.addOnClickListener(R.id.iv_head);
    }
}

/*
 * Binds invite task rows through BaseQuickAdapter, which holds the item list and calls these two
 * hooks. Each row shows the invitee's avatar, name and code, a progress pair, a contribution count
 * and a registration date.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.InviteBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class InviteAdapter extends BaseQuickAdapter<InviteBean.InviteTaskClaimInfoListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_invite, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InviteBean.InviteTaskClaimInfoListBean item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_id, "ID:" + item.getInvitationCode());
        holder.setText(R.id.tv_xuli, AppUtils.transNumK(item.getXuliTimes()));
        // Sits beside tv_xuli so the two views read as the invitee's count followed by "/" and the
        // iCondition target.
        holder.setText(R.id.tv_xuli_con, "/" + AppUtils.transNumK(item.iCondition));
        holder.setText(R.id.tv_gongxian, AppUtils.transNumK(item.getLotteryTicket()));

        // replaceAll takes a regex, but a lone hyphen is literal there, so every hyphen in the
        // formatted date becomes a slash, turning a YYYY-MM-DD shape into YYYY/MM/DD.
        holder.setText(R.id.tv_date, AppUtils.parseStrDateYMDEx(item.getRegisterTime()).replaceAll("-", "/"));
    }
}

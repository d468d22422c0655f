/*
 * Binds invite search results into item_invite_search rows through BaseQuickAdapter. Each ticket
 * record shows an avatar, name, invitation code, bonus amount and creation date.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.InviteSearchBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class InviteSearchAdapter extends BaseQuickAdapter<InviteSearchBean.TicketRecordListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_invite_search, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InviteSearchBean.TicketRecordListBean item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);

        holder.setText(R.id.tv_name, item.getUserName());
        // Unlike InviteAdapter, the code is shown bare, with no "ID:" prefix.
        holder.setText(R.id.tv_id, item.getInvitationCode());
        // The bonus value goes to setText exactly as the getter returns it, without the transNumK
        // formatting used in the other adapters.
        holder.setText(R.id.tv_gongxian, item.getBonusNum());

        // The date keeps whatever separators parseStrDateYMD produces; no hyphen-to-slash swap is
        // applied here.
        holder.setText(R.id.tv_date, AppUtils.parseStrDateYMD(item.getCreateTime()));
    }
}

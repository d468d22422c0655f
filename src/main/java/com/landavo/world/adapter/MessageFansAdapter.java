/*
 * Binds follow-list rows into item_me_fans with the same pattern as MessageConcernAdapter, but
 * with a plain ImageView avatar and a different trailing phrase. The follow button's look is
 * chosen from the attention status.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.FansBean;
import com.landavo.world.utils.GlideUtil;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MessageFansAdapter extends BaseQuickAdapter<FansBean.AttentionListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_me_fans, parent);
    }

    @Override

    protected void onBindViewHolder(QuickViewHolder holder, int position, FansBean.AttentionListBean item) {
        TextView tv_atten = holder.getView(R.id.tv_atten);
        ImageView iv_head = holder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);
        // The name and invitation code join as name(code), with no spaces.
        holder.setText(R.id.tv_name, item.getUserName()+ "(" + item.getInvitationCode() +")");
        // The trailing phrase means "you followed this user".
        holder.setText(R.id.tv_time, item.getIntroduce()+ " 你关注了此用户");
        // Status 0 gives the gray "+follow" style and any other value the green followed style.
        // Each branch sets text, colour and background because holders are reused.
        if (item.getAttentionStatus()==0){
            //0 未关注
            tv_atten.setText("+关注");
            tv_atten.setTextColor(getContext().getColor(R.color.gray_B6B6B6));
            tv_atten.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_gray_10));
        }else {
            tv_atten.setTextColor(getContext().getColor(R.color.common_green));
            tv_atten.setText("已关注");
            tv_atten.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_green_10));
        }
    }
}

/*
 * Binds follower notices into item_message_concern rows: avatar, name with invitation code, an
 * intro line and a follow button. The button's text, colour and background reflect the attention
 * status. Colours come from the adapter's getContext and backgrounds from ResourceUtils.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;
import com.landavo.world.data.FollowedBean;
import com.landavo.world.utils.GlideUtil;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MessageConcernAdapter extends BaseQuickAdapter<FollowedBean.AttentionListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_message_concern, parent);
    }

    @Override

    protected void onBindViewHolder(QuickViewHolder holder, int position, FollowedBean.AttentionListBean item) {
        TextView tv_atten = holder.getView(R.id.tv_atten);
        // Declared as RadiuImageView, so the layout's iv_head must be of that type or the cast
        // from getView fails.
        RadiuImageView iv_head = holder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(item.getHeadImg(), iv_head);
        // A name "A" with code "123" renders as "A(123)".
        holder.setText(R.id.tv_name, item.getUserName() + "(" + item.getInvitationCode() +")");
        // The introduce text is followed by a fixed phrase meaning "followed you".
        holder.setText(R.id.tv_time, item.getIntroduce() + " 关注了你");

        // Only 0 counts as not followed; every other status shows the followed state. Both
        // branches set the text, colour and background so a recycled row never keeps its previous
        // look.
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

/*
 * Binds like notices into item_mes_like_list rows: the liker's avatar and the liked content's
 * image, both loaded as circles. Each row also shows the liker's name, an "ID:"-prefixed onlyId
 * and a time line.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MesLikeAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_mes_like_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NoticeCommentBean.MessageNoticeListDTO item) {
        ImageView head_img = holder.getView(R.id.head_image);
        // The home_image view holds the liked content's picture, not the user's avatar.
        ImageView iv_img = holder.getView(R.id.home_image);

        GlideUtil.GlideCircularImg(item.getUserHeadImg(), head_img);
        GlideUtil.GlideCircularImg(item.getImageUrl(), iv_img);

        holder.setText(R.id.tv_name, item.getFromUserName());
        holder.setText(R.id.tv_id, "ID:" + item.getOnlyId());
        // The formatted time is followed by a fixed phrase meaning "liked content".
        holder.setText(R.id.tv_time, DateUtils.EtoTime(item.getCreateTime()) + " 点赞内容");
    }
}

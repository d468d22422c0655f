/*
 * Binds comment notices into item_mes_comment_list rows, showing the commenter's circular avatar,
 * name, the comment text and a time line.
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

public class MesCommentAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_mes_comment_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NoticeCommentBean.MessageNoticeListDTO item) {
        ImageView head_img = holder.getView(R.id.head_image);
        GlideUtil.GlideCircularImg(item.getUserHeadImg(), head_img);

        holder.setText(R.id.tv_name, item.getFromUserName());
        // The comment text is placed in the tv_id view, after a prefix that labels it as comment
        // content.
        holder.setText(R.id.tv_id, "评论内容: " + item.getContent());
        // The formatted time is followed by a fixed phrase meaning "commented on me".
        holder.setText(R.id.tv_time, DateUtils.EtoTime(item.getCreateTime()) + " 评论了我");
    }
}

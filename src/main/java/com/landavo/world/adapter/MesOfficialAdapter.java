/*
 * Binds official notices into item_mes_official_list rows with title, content and time, using the
 * same field mapping as MesIllegalAdapter.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.landavo.world.R;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.utils.DateUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MesOfficialAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_mes_official_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NoticeCommentBean.MessageNoticeListDTO item) {
        // Each setText returns the holder, so title, description and time are set in one chained
        // expression.
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getContent())
                .setText(R.id.tv_time, DateUtils.EtoTime(item.getCreateTime()));
    }
}

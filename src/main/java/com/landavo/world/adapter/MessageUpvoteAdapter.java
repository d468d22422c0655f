/*
 * Binds each upvote record to an R.layout.item_upvote row: a circular avatar loaded through
 * GlideUtil, the name from getOnlyName, and a line made of a fixed "liked your post" phrase
 * followed by the record's creation time.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.UpvoteBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MessageUpvoteAdapter extends BaseQuickAdapter<UpvoteBean.CommunityUpvoteBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_upvote, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable UpvoteBean.CommunityUpvoteBean communityUpvoteBean) {
        ImageView image = quickViewHolder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(communityUpvoteBean.getOnlyImg(), image);
        quickViewHolder.setText(R.id.tv_name, communityUpvoteBean.getOnlyName());
        // The phrase ends in a single space, and the createTime value follows it as delivered,
        // with no formatting here.
        quickViewHolder.setText(R.id.tv_time, "赞了你的帖子 " + communityUpvoteBean.getCreateTime());
    }
}

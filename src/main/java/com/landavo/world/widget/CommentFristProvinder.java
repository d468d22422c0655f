/*
 * Binds one top-level comment node in a node-based list adapter: its avatar, name, text, reply and
 * like counts, relative time, hot badge, liked state and optional picture. View type 0 and the
 * item_comment_list layout tie this provider to those nodes. Its delete button reports the comment
 * id through the listener the owner sets.
 */
package com.landavo.world.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.adapter.CommentListAdapter;
import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentFristProvinder extends BaseNodeProvider {
    /**
     * Set by the owning adapter; if it stays null, delete taps do nothing.
     */
    CommentListAdapter.OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener listener) {
        mOnItemDeleteListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_list;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        // Assumes every node routed to type 0 is a CommentListBean; any other node throws
        // ClassCastException here.
        CommentDetailBean.CommentListBean entity = (CommentDetailBean.CommentListBean) node;
        ImageView img_home = helper.getView(R.id.home_image);
        ImageView iv_upvote = helper.getView(R.id.iv_upvote);
        TextView tv_more = helper.getView(R.id.tv_more);
        ImageView iv_hot_comment = helper.getView(R.id.iv_hot_comment);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_author = helper.getView(R.id.tv_author);
        //如果不是游客模式就隐藏这个删除菜单
        if (!UserInfo.ins().isTemporarily) {
            tv_delete.setVisibility(View.GONE);
        }
        GlideUtil.GlideCircularImg(entity.getImage(), img_home);
        helper.setText(R.id.tv_name, entity.getUserName());
        helper.setText(R.id.tv_content, entity.getContent());
        helper.setText(R.id.tv_comment, entity.getCommentTimes() + "");
        helper.setText(R.id.tv_upvote, entity.getUserLike() + "");

        // getRelativeTimeSpanString yields text like "5 minutes ago"; output starting with 0 means
        // under a minute, so the just-now label replaces it.
        String timeDiff = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(entity.getCreatedTime())).toString();
        if (timeDiff.startsWith("0")) {
            helper.setText(R.id.tv_time, "刚刚 回复");
        } else {
            helper.setText(R.id.tv_time, timeDiff + " 回复");
        }
        // Any nonzero hot type shows the badge; likeType below works the same way for the selected
        // upvote icon.
        if (entity.getHotType() == 0) {
            iv_hot_comment.setVisibility(View.GONE);
        } else {
            iv_hot_comment.setVisibility(View.VISIBLE);
        }
        //点赞判断
        if (entity.getLikeType() == 0) {
            iv_upvote.setSelected(false);
        } else {
            iv_upvote.setSelected(true);
        }

        ImageView comment_iv = helper.getView(R.id.comment_image);
        // An empty image string hides the picture so a recycled row doesn't keep the previous
        // comment's image.
        if (TextUtils.isEmpty(entity.getImgList())) {
            comment_iv.setVisibility(View.GONE);
        } else {
            comment_iv.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(entity.getImgList(), comment_iv);
        }

        // Reassigned on every bind so the click captures this row's entity rather than one from an
        // earlier binding.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onDeleteOne(entity.getId());
                }
            }
        });

    }
}

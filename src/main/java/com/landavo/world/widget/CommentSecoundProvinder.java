/*
 * Binds one reply node under a top-level comment in the same way as the type 0 provider. It uses
 * the item_comment_reply_list layout, shows no reply count or hot badge, and reports delete taps
 * through onDeleteTwo. View type 1 is what routes reply nodes here.
 */
package com.landavo.world.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.adapter.CommentListAdapter;
import com.landavo.world.data.CommentReplylBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentSecoundProvinder extends BaseNodeProvider {
    CommentListAdapter.OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener listener) {
        mOnItemDeleteListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_reply_list;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        // Every type 1 node must be a CommentReplyListBean or the cast throws.
        CommentReplylBean.CommentReplyListBean entity = (CommentReplylBean.CommentReplyListBean) node;
        ImageView img_home = helper.getView(R.id.home_image);
        ImageView iv_upvote = helper.getView(R.id.iv_upvote);
        helper.setText(R.id.tv_name, entity.getUserName());
        helper.setText(R.id.tv_content, entity.getContent());
        TextView tv_delete = helper.getView(R.id.tv_delete);
        //如果不是游客模式就隐藏这个删除菜单
        if (!UserInfo.ins().isTemporarily) {
            tv_delete.setVisibility(View.GONE);
        }
        GlideUtil.GlideCircularImg(entity.getImage(), img_home);
        //点赞判断
        if (entity.getLikeType() == 0) {
            iv_upvote.setSelected(false);
        } else {
            iv_upvote.setSelected(true);
        }
        helper.setText(R.id.tv_upvote, entity.getUserLike() + "");

        // Uses the same zero-prefix test as for top-level comments; here the suffix follows the
        // time with no space and ends in a space.
        String timeDiff = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(entity.getCreatedTime())).toString();
        if (timeDiff.startsWith("0")) {
            helper.setText(R.id.tv_time, "刚刚回复 ");
        } else {
            helper.setText(R.id.tv_time, timeDiff + "回复 ");
        }


        // Uses comment_image_2, the id in the reply layout, and hides it when the reply has no
        // image so recycled rows don't show a stale one.
        ImageView comment_iv = helper.getView(R.id.comment_image_2);
        if (TextUtils.isEmpty(entity.getImgList())) {
            comment_iv.setVisibility(View.GONE);
        } else {
            comment_iv.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(entity.getImgList(), comment_iv);
        }

        // Rebound on each convert so the tap sends this reply's id; without a listener the tap is
        // ignored.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onDeleteTwo(entity.getId());
                }
            }
        });
    }
}

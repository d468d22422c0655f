/*
 * Shows a two-level comment list with a footer and supports load-more paging. Top-level comments
 * take the full span, replies are drawn by a second provider, and a footer node gets its own
 * provider. getItemType maps each node to its view type by class. One delete listener is shared by
 * both comment providers.
 */
package com.landavo.world.adapter;

import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.CommentReplylBean;
import com.landavo.world.data.FooterNode;
import com.landavo.world.widget.CommentFristProvinder;
import com.landavo.world.widget.CommentSecoundProvinder;
import com.landavo.world.widget.FooterNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class CommentListAdapter extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * Both providers get the same listener, so one handler receives deletes from comments and from
     * replies.
     */
    public CommentListAdapter(OnItemDeleteListener listener) {
        CommentFristProvinder fProvinder = new CommentFristProvinder();
        fProvinder.setOnItemDeleteListener(listener);
        addFullSpanNodeProvider(fProvinder);
        CommentSecoundProvinder secoundProvinder = new CommentSecoundProvinder();
        secoundProvinder.setOnItemDeleteListener(listener);
        addNodeProvider(secoundProvinder);
        addFooterNodeProvider(new FooterNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof CommentDetailBean.CommentListBean) {
            return 0;
        } else if (node instanceof CommentReplylBean.CommentReplyListBean) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }
        return -1;
    }

    //返回自己的BaseLoadMoreModule
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // A plain load-more module bound to the adapter it is given.
        return new BaseLoadMoreModule(adapter);
    }

    /**
     * onDeleteOne takes the id of a top-level comment and onDeleteTwo the id of a reply, each as a
     * String.
     */
    public interface OnItemDeleteListener {
        void onDeleteOne(String poolused_content_id);

        void onDeleteTwo(String poolused_reply_id);
    }

}

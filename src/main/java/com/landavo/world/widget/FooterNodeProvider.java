/*
 * Draws the expand/collapse row at the end of a comment's replies and picks which rows show from
 * the footer's isShow state: 0 shows only expand with a count, 1 shows both, and any other value
 * shows only collapse.
 */
package com.landavo.world.widget;

import com.landavo.world.R;
import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.FooterNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        FooterNode entity = (FooterNode) node;
        if (entity.isShow() == 0) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, false);
            // The count comes from the parent comment: total replies plus added minus removed,
            // less the children beyond one. For example, 10 + 1 - 0 - (4 - 1) = 8.
            int index = getAdapter().findParentNode(node);
            CommentDetailBean.CommentListBean entity1 = (CommentDetailBean.CommentListBean) getAdapter().getData().get(index);
            int size = entity1.getCommentTimes() + entity1.getAddCount() - entity1.getReduce() - (entity1.getChildNode().size() - 1);
            helper.setText(R.id.more_tvMore, "展开" + size + "条回复");
            helper.setText(R.id.more_tvClose, "收起");
        } else if (entity.isShow() == 1) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        } else {
            helper.setVisible(R.id.more_layoutOpen, false);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        }
    }
}

/*
 * Acts as a footer entry in the adapter library's node tree, carrying a reply count fixed at
 * construction and an int visibility flag.
 */
package com.landavo.world.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FooterNode extends BaseExpandNode implements NodeFooterImp {

    /**
     * 0 until setShow changes it; the type is int, so callers compare numbers rather than test a
     * boolean.
     */
    private int isShow = 0;

    private int replyCount = 0;

    public FooterNode(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int isShow() {
        return isShow;
    }

    public void setShow(int show) {
        isShow = show;
    }

    /**
     * Returning null gives this node no child nodes to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public BaseNode getFooterNode() {
        return null;
    }
}

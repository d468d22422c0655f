/*
 * Holds one page of replies to a comment: a code and a list of reply rows. Each row is a BaseNode
 * with no children, so in the node adapter it is a leaf that never expands. Only userLike and
 * likeType have setters, so a shown reply can change those in place while the rest stays as
 * received.
 */
package com.landavo.world.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Replies of one comment (community/showCommentReply). Each reply is a leaf node of
 * CommentListAdapter.
 */
public class CommentReplylBean {

    private int code;
    /**
     * Null unless filled; the class creates no empty list.
     */
    private List<CommentReplyListBean> commentReplyList;

    public int getCode() {
        return code;
    }

    public List<CommentReplyListBean> getCommentReplyList() {
        return commentReplyList;
    }

    public static class CommentReplyListBean extends BaseNode {

        private String id;
        private String userId;
        private String userName;
        /**
         * The replier's avatar.
         */
        private String image;
        private String content;
        /**
         * One picture URL, or empty.
         */
        private String imgList;
        private String createdTime;
        private int userLike;
        private int likeType;

        /**
         * Null marks the node as a leaf with no child list to expand or collapse.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getImgList() {
            return imgList;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getUserLike() {
            return userLike;
        }

        /**
         * With this and setLikeType, a row already in a list can be changed without fetching the
         * page again; nothing links the two values.
         */
        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }
    }
}

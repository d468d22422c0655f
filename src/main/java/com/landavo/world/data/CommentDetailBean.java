package com.landavo.world.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level comments of a post (community/showComment). Each comment is a node of
 * CommentListAdapter; its replies and a trailing FooterNode are its children.
 */
public class CommentDetailBean {

    private int code;
    private List<CommentListBean> commentList;

    public int getCode() {
        return code;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public static class CommentListBean extends BaseNode {

        private String id;
        /**
         * onlyId of the commenter.
         */
        private String userId;
        private String userName;
        /**
         * The commenter's avatar.
         */
        private String image;
        private String content;
        /**
         * One picture URL, or empty.
         */
        private String imgList;
        private String createdTime;
        /**
         * Reply count.
         */
        private int commentTimes;
        private int userLike;
        private int likeType;
        private int hotType;

        /**
         * Local counters kept by CommunityDetailActivity, not sent by the server.
         */
        private int addCount;
        private int reduce;
        private int childNextPage = 1;
        /**
         * Built on first use: a comment with replies starts with only its FooterNode, which must
         * stay the last child. Not read from or written to JSON.
         */
        private transient List<BaseNode> childNode;

        @Override
        public List<BaseNode> getChildNode() {
            if (childNode == null) {
                childNode = new ArrayList<>();
                if (commentTimes > 0) {
                    childNode.add(new FooterNode(commentTimes));
                }
            }
            return childNode;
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

        public int getCommentTimes() {
            return commentTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getHotType() {
            return hotType;
        }

        public int getAddCount() {
            return addCount;
        }

        public void setAddCount(int addCount) {
            this.addCount = addCount;
        }

        public int getReduce() {
            return reduce;
        }

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        public int getChildNextPage() {
            return childNextPage;
        }

        public void setChildNextPage(int childNextPage) {
            this.childNextPage = childNextPage;
        }
    }
}

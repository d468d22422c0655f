/*
 * Holds the label-rank reply: a code and two lists, one of post ranks and one of comment ranks,
 * each row carrying an image URL and text to show. The author row type has the same shape, but the
 * outer class holds no list of it. All fields have only getters, so callers cannot change a row.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Label ranks shown above the feed (share/showauthorLabel).
 */
public class AuthorLabelBean implements Serializable {

    private int code;
    /**
     * Null unless filled; nothing here puts in an empty list, so callers check before iterating.
     */
    private List<CommunityLabelRankBean> communityLabelRank;
    /**
     * Same rule as the other list: null unless filled.
     */
    private List<CommentLabelRankBean> commentLabelRank;

    public int getCode() {
        return code;
    }

    public List<CommunityLabelRankBean> getCommunityLabelRank() {
        return communityLabelRank;
    }

    public List<CommentLabelRankBean> getCommentLabelRank() {
        return commentLabelRank;
    }

    /**
     * Author label row. The reply never fills a list of these; the feed adapter only renders them.
     */
    public static class AuthorLabelRankBean implements Serializable {

        private String authorId;
        private String authorName;
        private String headImg;

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * A post-rank row: id ties it to a post, shown with the author's name and headImg.
     */
    public static class CommunityLabelRankBean implements Serializable {

        /**
         * Post id opened on tap.
         */
        private String id;
        private String authorName;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * A comment-rank row: the comment text plus a headImg, with no id to open.
     */
    public static class CommentLabelRankBean implements Serializable {

        private String content;
        private String headImg;

        public String getContent() {
            return content;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}

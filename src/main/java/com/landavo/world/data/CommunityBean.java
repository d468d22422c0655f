/*
 * Models a page of posts: a code, a message and post rows, each holding author, time, place, tags,
 * text, images, state flags with counters, and a few hot comments. Fields that change on user
 * action have setters, so a row can be changed in place; the others are read-only. The nested
 * location, text, image and hot-comment types are Serializable too, so a post travels in a Bundle
 * with all its parts. totalType lets one list mix posts with local non-post rows.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Post list (community/showCommunity, and search/gosearch with searchType 1).
 */
public class CommunityBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Null unless filled; no empty list is put in here.
     */
    private List<CommunityListBean> communityList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    /**
     * One post. Serializable because the detail screen hands it to ImageInfoActivity in a Bundle.
     */
    public static class CommunityListBean implements Serializable {

        private String id;
        private String authorId;
        private String authorName;
        private String headImg;
        private String invitationCode;
        /**
         * "yyyy-MM-dd HH:mm:ss"
         */
        private String createTime;
        private String address;
        /**
         * Tags joined by ",".
         */
        private String plate;
        /**
         * No default object: null until set, so callers check before reading x or y.
         */
        private LocationBean location;
        private TextContent textContent;
        /**
         * true while the hidden parts are still locked for this viewer.
         */
        private boolean hideFlag;
        /**
         * Each image has its own hide value, so a post can mix locked and open images.
         */
        private List<ImgListBean> imgList;
        private int attentionType;
        private int likeType;
        private int userLike;
        private int upvoteType;
        private int collectionTimes;
        private int dingType;
        private int dingTimes;
        private int caiType;
        private int caiTimes;
        private int commentTimes;
        /**
         * Holds only comment text, with no author or id.
         */
        private List<HotCommentListBean> hotCommentList;
        /**
         * 0 = post row; other values are local ad/banner rows.
         */
        private int totalType;

        public String getId() {
            return id;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getPlate() {
            return plate;
        }

        public LocationBean getLocation() {
            return location;
        }

        public TextContent getTextContent() {
            return textContent;
        }

        public boolean isHideFlag() {
            return hideFlag;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public int getAttentionType() {
            return attentionType;
        }

        /**
         * These setters, and the ones for the flags and counters below, let a shown post change in
         * place. Nothing here ties a type flag to its count, so callers keep each pair in step
         * themselves.
         */
        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getUpvoteType() {
            return upvoteType;
        }

        public void setUpvoteType(int upvoteType) {
            this.upvoteType = upvoteType;
        }

        public int getCollectionTimes() {
            return collectionTimes;
        }

        public void setCollectionTimes(int collectionTimes) {
            this.collectionTimes = collectionTimes;
        }

        public int getDingType() {
            return dingType;
        }

        public void setDingType(int dingType) {
            this.dingType = dingType;
        }

        public int getDingTimes() {
            return dingTimes;
        }

        public void setDingTimes(int dingTimes) {
            this.dingTimes = dingTimes;
        }

        public int getCaiType() {
            return caiType;
        }

        public void setCaiType(int caiType) {
            this.caiType = caiType;
        }

        public int getCaiTimes() {
            return caiTimes;
        }

        public void setCaiTimes(int caiTimes) {
            this.caiTimes = caiTimes;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        /**
         * Null unless filled, like the other lists.
         */
        public List<HotCommentListBean> getHotCommentList() {
            return hotCommentList;
        }

        public int getTotalType() {
            return totalType;
        }

        public void setTotalType(int totalType) {
            this.totalType = totalType;
        }

        /**
         * x = longitude, y = latitude.
         */
        public static class LocationBean implements Serializable {

            /**
             * An unset value reads as 0.0, which is itself a valid coordinate, so 0 cannot mean
             * missing.
             */
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }

        /**
         * hide covers the whole text; a post's text is either all locked or all open.
         */
        public static class TextContent implements Serializable {

            private String content;
            /**
             * 1 = hidden until unlocked.
             */
            private int hide;

            public String getContent() {
                return content;
            }

            public int getHide() {
                return hide;
            }
        }

        public static class ImgListBean implements Serializable {

            private String id;
            private String imageUrl;
            /**
             * 1 = hidden until unlocked.
             */
            private int hide;
            private int originalFlag;
            private String authorId;

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getHide() {
                return hide;
            }

            public int getOriginalFlag() {
                return originalFlag;
            }

            public String getAuthorId() {
                return authorId;
            }
        }

        /**
         * Only the text of a hot comment; the row has no user or id to open.
         */
        public static class HotCommentListBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}

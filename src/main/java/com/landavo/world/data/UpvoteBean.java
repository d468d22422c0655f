/*
 * Holds the upvote notice reply: a code, a message and rows. Each row names an upvoting user by
 * onlyId, onlyImg and onlyName, with a time and its own row id. Every row field is a String, id
 * included.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Who upvoted my posts (communityLike/showUpvote).
 */
public class UpvoteBean implements Serializable {

    private int code;
    private String resMsg;
    private List<CommunityUpvoteBean> communityUpvote;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<CommunityUpvoteBean> getCommunityUpvote() {
        return communityUpvote;
    }

    public static class CommunityUpvoteBean implements Serializable {

        /**
         * The row's own id, separate from onlyId, which goes with the user's name and image; both
         * are text.
         */
        private String id;
        private String onlyId;
        private String onlyImg;
        private String onlyName;
        /**
         * Shown as is.
         */
        private String createTime;

        public String getOnlyImg() {
            return onlyImg;
        }

        public String getOnlyName() {
            return onlyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public String getId() {
            return id;
        }
    }
}

/*
 * Holds a page of users a user follows: a code, a message and rows with id, headImg, name,
 * invitation code, introduction and follow status. Only the status is mutable. The row mirrors
 * FansBean field for field, and the row id is still named fansId.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Users a user follows (personal/showFollowed).
 */
public class FollowedBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Null unless filled; no empty list is put in here.
     */
    private List<AttentionListBean> attentionList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<AttentionListBean> getAttentionList() {
        return attentionList;
    }

    public static class AttentionListBean implements Serializable {

        /**
         * Named fansId as in FansBean; it is the only id the row carries.
         */
        private String fansId;
        private String headImg;
        private String userName;
        private String invitationCode;
        private String introduce;
        /**
         * 0 = not followed.
         */
        private int attentionStatus;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        /**
         * The only setter, so after a follow or unfollow just this value changes on the shown row.
         */
        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public String getFansId() {
            return fansId;
        }
    }
}

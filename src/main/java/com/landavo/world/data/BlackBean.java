/*
 * Carries a blocked-users page: a code and rows holding each blocked user's id, name, headImg and
 * invitation code, all read-only through getters.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Black list page (personal/showBlack).
 */
public class BlackBean implements Serializable {

    private int code;
    /**
     * Null unless filled; no empty list is put in here.
     */
    private List<UserBlackListBean> userBlackList;

    public int getCode() {
        return code;
    }

    public List<UserBlackListBean> getUserBlackList() {
        return userBlackList;
    }

    /**
     * Serializable, so a row can go into a Bundle or Intent as a single value.
     */
    public static class UserBlackListBean implements Serializable {

        /**
         * onlyId of the blocked user.
         */
        private String blackId;
        private String userName;
        private String headImg;
        private String invitationCode;

        public String getBlackId() {
            return blackId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }
    }
}

/*
 * Holds one day's daily invite rank history: a code, a message and claim rows. Each row is a user
 * with an invite count, a bonus and a bonusPool of its own. With no top-level pool field, showing
 * the pool needs at least one row.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Daily invite rank history of one day (mycraft/dailyrankrecordnew). The pool is read from the
 * first row.
 */
public class RankRecordBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * A null or empty list leaves no row to take the pool from.
     */
    private List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<DailyActivityClaimInfoListBean> getDailyActivityClaimInfoList() {
        return dailyActivityClaimInfoList;
    }

    public static class DailyActivityClaimInfoListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        private String inviteNum;
        private String bonusNum;
        /**
         * A String like the other numbers on the row; it is null if the row lacks the key.
         */
        private String bonusPool;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public String getBonusNum() {
            return bonusNum;
        }

        public String getBonusPool() {
            return bonusPool;
        }

        public String getOnlyId() {
            return onlyId;
        }
    }
}

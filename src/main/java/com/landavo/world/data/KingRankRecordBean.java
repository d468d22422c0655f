/*
 * Holds one day's king rank history: a code, a message, the day's bonus pool and the claim rows.
 * Each row is a user with an invite count and a bonus. Unlike RankRecordBean, the pool here is one
 * top-level int rather than a String repeated on every row.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * King rank history of one day (mycraft/dailyrankrecordnew2, dailyrankrecordnew3).
 */
public class KingRankRecordBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * A missing key leaves 0, which cannot be told apart from an empty pool.
     */
    private int bonusPool;
    private List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getBonusPool() {
        return bonusPool;
    }

    public List<DailyActivityClaimInfoListBean> getDailyActivityClaimInfoList() {
        return dailyActivityClaimInfoList;
    }

    public static class DailyActivityClaimInfoListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        /**
         * inviteNum and bonusNum are ints here, while KingRankBean rows use total and reward for
         * their counts.
         */
        private int inviteNum;
        private int bonusNum;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public String getOnlyId() {
            return onlyId;
        }
    }
}

/*
 * Holds the daily invite rank reply: a code, a message, the bonus pool and the ranked rows, each a
 * user with a user count and a bonus. Every value here, pool and counts included, is a String,
 * unlike the int fields of KingRankBean. Any arithmetic on them needs parsing first.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Daily invite rank (mycraft/dailyranknew).
 */
public class RankBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Text as sent; it is null when the key is missing, not "0".
     */
    private String bonusPool;
    private List<DailyActivityInfoListBean> dailyActivityInfoList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getBonusPool() {
        return bonusPool;
    }

    public List<DailyActivityInfoListBean> getDailyActivityInfoList() {
        return dailyActivityInfoList;
    }

    public static class DailyActivityInfoListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        private String userNum;
        private String bonus;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getUserNum() {
            return userNum;
        }

        public String getBonus() {
            return bonus;
        }

        public String getOnlyId() {
            return onlyId;
        }
    }
}

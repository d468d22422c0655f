/*
 * Holds one balance-log reply: a result code, a message and a list of entries, each with a reward
 * name, a signed amount, a status code and a creation time. Fields are read only through getters,
 * apart from the public rewardName, and nothing here sets them.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Balance log page (privilegefast/showbusinessinfo).
 */
public class GoldListBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Stays null when the reply has no such key, which is not the same as an empty list.
     */
    private List<NleeBonusLogListBean> nleeBonusLogList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<NleeBonusLogListBean> getNleeBonusLogList() {
        return nleeBonusLogList;
    }

    public static class NleeBonusLogListBean implements Serializable {

        public String rewardName;
        /**
         * Signed amount.
         */
        private int bonusNum;
        /**
         * 0 成功, 1 审核中, other 违规.
         */
        private int bonusStatus;
        private String createTime;

        public int getBonusNum() {
            return bonusNum;
        }

        public int getBonusStatus() {
            return bonusStatus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

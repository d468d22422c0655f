/*
 * Holds one king rank reply: a code, a message, an overall reward total and the ranked users. Each
 * user carries onlyId, avatar, name and invitation code, plus an int total and an int reward. Only
 * getters exist, so the values are exactly what the reply carried.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * King rank page (mycraft/dailyranknew2, dailyranknew3).
 */
public class KingRankBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * An int, so a missing key reads as 0 rather than null, the same as a real zero.
     */
    private int allReward;
    private List<NleeUserListBean> nleeUserList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getAllReward() {
        return allReward;
    }

    public List<NleeUserListBean> getNleeUserList() {
        return nleeUserList;
    }

    public static class NleeUserListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        /**
         * Like reward, an int that defaults to 0 when the key is absent.
         */
        private int total;
        private int reward;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getTotal() {
            return total;
        }

        public int getReward() {
            return reward;
        }

        public String getOnlyId() {
            return onlyId;
        }
    }
}

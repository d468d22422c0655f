/*
 * Carries one winner room reply: a code, an int total, an end time, a list of slots and two string
 * lists read per slot. The slot class, unlike the outer one, has setters, so slot objects can be
 * built and filled without a reply. Both classes implement Serializable, so writing the outer bean
 * also writes every slot in the list.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Monthly winner room (mycraft/monthrank, monthrank2).
 */
public class WinnerRoomBean implements Serializable {

    private int code;
    private int allTotal;
    /**
     * Goes through DateUtils.EtoTime2.
     */
    private String endTime;
    private List<NleeUserListBean> nleeUserList;
    /**
     * Per slot, numeric text: qualification threshold and prize.
     */
    private List<String> monthUserCondition;
    /**
     * Kept as strings, while each slot's own reward is an int; turning an entry into a number with
     * Integer.parseInt throws NumberFormatException on text that is not an integer, including "".
     */
    private List<String> reward;

    public int getCode() {
        return code;
    }

    public int getAllTotal() {
        return allTotal;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<NleeUserListBean> getNleeUserList() {
        return nleeUserList;
    }

    public List<String> getMonthUserCondition() {
        return monthUserCondition;
    }

    public List<String> getReward() {
        return reward;
    }

    /**
     * One slot. The screens also build empty slots locally.
     */
    public static class NleeUserListBean implements Serializable {

        /**
         * 1-5 = slot index + 1.
         */
        private int rank;
        /**
         * "" = empty slot.
         */
        private String onlyId;
        private String userName;
        private String headImg;
        private String invitationCode;
        private int userDailyActivity;
        private int total;
        private int reward;

        public int getRank() {
            return rank;
        }

        /**
         * Keep rank equal to list index plus one when building slots by hand, e.g. the slot at
         * index 2 gets rank 3.
         */
        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getOnlyId() {
            return onlyId;
        }

        /**
         * The empty marker is "", not null; "".equals(null) is false and calling equals on a null
         * onlyId throws, so a slot whose onlyId was never set is not treated as empty by an
         * equality test.
         */
        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setUserDailyActivity(int userDailyActivity) {
            this.userDailyActivity = userDailyActivity;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}

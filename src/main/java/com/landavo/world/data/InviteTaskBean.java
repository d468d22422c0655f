/*
 * Holds the invite task page reply: a code and a list of task rows. Each row pairs a task id with
 * the invited user's details, the progress counters addNum and qualifyNum, and a drawStatus code.
 * onlyId, headImg, allSpecies and claimTimes are public fields without getters; the rest are
 * private with getters.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Invite task page (taskfast/taskinfopage).
 */
public class InviteTaskBean implements Serializable {

    /**
     * There is no resMsg here, unlike most replies in this package, so the code alone reports the
     * result.
     */
    private int code;
    private List<ThreeNStoneTaskInfoListBean> threeNStoneTaskInfoList;

    public int getCode() {
        return code;
    }

    public List<ThreeNStoneTaskInfoListBean> getThreeNStoneTaskInfoList() {
        return threeNStoneTaskInfoList;
    }

    public static class ThreeNStoneTaskInfoListBean implements Serializable {

        /**
         * Task id sent to claimaward.
         */
        private int id;
        public String onlyId;
        public String headImg;
        public int allSpecies;
        public int claimTimes;
        /**
         * 0 in progress, 1 done, 3 error.
         */
        private int drawStatus;
        private int addNum;
        private int qualifyNum;
        private String createTime;
        private String invitationCode;
        private String phone;

        public int getId() {
            return id;
        }

        public int getDrawStatus() {
            return drawStatus;
        }

        public int getAddNum() {
            return addNum;
        }

        public int getQualifyNum() {
            return qualifyNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getPhone() {
            return phone;
        }
    }
}

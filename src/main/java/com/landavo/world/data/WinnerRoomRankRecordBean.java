/*
 * Carries the all-time board reply: a code, a message and a list of entries, each with identity
 * strings, an int total and a reward held as text. Fields are only read, so unset values stay 0 or
 * null, and the entry class implements Serializable so writing the outer bean also writes each
 * entry.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Winner room all-time board (mycraft/monthallrank, monthallrank2).
 */
public class WinnerRoomRankRecordBean implements Serializable {

    private int code;
    private String resMsg;
    private List<NleeUserListBean> nleeUserList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<NleeUserListBean> getNleeUserList() {
        return nleeUserList;
    }

    public static class NleeUserListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        private int total;
        /**
         * Integer text, or "" / "0" when none.
         */
        private String reward;

        public String getOnlyId() {
            return onlyId;
        }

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

        /**
         * Integer.parseInt("") throws NumberFormatException, so the "" case needs a check before
         * parsing, while "0" parses to 0.
         */
        public String getReward() {
            return reward;
        }
    }
}

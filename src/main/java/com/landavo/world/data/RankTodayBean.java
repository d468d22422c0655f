/*
 * Models a daily ranking response: a status code and message plus a list of
 * DailyActivityInfoListBean rows, each with identity fields, an int species and a user name.
 */
package com.landavo.world.data;

import java.util.List;

public class RankTodayBean {

    private int code;
    private String resMsg;
    /**
     * Null until setDailyActivityInfoList is called, so callers check for null before iterating,
     * not just for an empty list.
     */
    private List<DailyActivityInfoListBean> dailyActivityInfoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Returns the stored list itself; edits made through it change this object.
     */
    public List<DailyActivityInfoListBean> getDailyActivityInfoList() {
        return dailyActivityInfoList;
    }

    public void setDailyActivityInfoList(List<DailyActivityInfoListBean> dailyActivityInfoList) {
        this.dailyActivityInfoList = dailyActivityInfoList;
    }

    public static class DailyActivityInfoListBean {

        private String onlyId;
        private String invitationCode;
        /**
         * Public with no accessor, while the other row fields are private, so callers read headImg
         * directly.
         */
        public String headImg;
        private int species;
        private String userName;

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        /**
         * species is an int and reads 0 until set.
         */
        public int getSpecies() {
            return species;
        }

        public void setSpecies(int species) {
            this.species = species;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

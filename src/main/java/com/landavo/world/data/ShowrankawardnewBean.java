/*
 * Wraps a result code, message and a list of claim records behind getters and setters. Unlike
 * ShowRankBean it implements Serializable at both levels, so the records can be carried through
 * Java serialization. Each record holds ids, bonus and invite counts, a user name, claim status,
 * creation time, award level and status, all private.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ShowrankawardnewBean implements Serializable {

    private int code;
    private   String resMsg;
    /**
     * Null until set; the getter and setter pass the list by reference, so the caller and this
     * object share one list.
     */
    private List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DailyActivityClaimInfoListBean> getDailyActivityClaimInfoList() {
        return dailyActivityClaimInfoList;
    }

    public void setDailyActivityClaimInfoList(List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList) {
        this.dailyActivityClaimInfoList = dailyActivityClaimInfoList;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public static class DailyActivityClaimInfoListBean implements Serializable {

        private int id;
        private String onlyId;
        private int bonusNum;
        private int bonusPool;//奖励
        private int inviteNum;//邀请数量

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public int getBonusPool() {
            return bonusPool;
        }

        public void setBonusPool(int bonusPool) {
            this.bonusPool = bonusPool;
        }

        /**
         * Declared after earlier accessors but part of the same record. Here awardLevel and status
         * are private with accessors, while ShowRankBean exposes awardLevel as a public field.
         */
        private String userName;

        private int claimStatus;
        private String createTime;

        private int awardLevel;
        private int status;


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public int getClaimStatus() {
            return claimStatus;
        }

        public void setClaimStatus(int claimStatus) {
            this.claimStatus = claimStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAwardLevel() {
            return awardLevel;
        }

        public void setAwardLevel(int awardLevel) {
            this.awardLevel = awardLevel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

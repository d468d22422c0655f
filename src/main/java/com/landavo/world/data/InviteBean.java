/*
 * Models an invite summary response: a status code and message, agent counts, lTNum and a list of
 * InviteTaskClaimInfoListBean rows, each describing one invited user. The whole graph is
 * Serializable, so the nested row type implements Serializable too, as every element written with
 * the outer object must.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable {

    /**
     * Unset int fields read 0 and unset references read null, so inviteTaskClaimInfoList is null
     * rather than empty until assigned.
     */
    private int agentNum;
    private int code;
    private int allAgentNum;
    private String resMsg;
    private int lTNum;
    private List<InviteTaskClaimInfoListBean> inviteTaskClaimInfoList;

    /**
     * The accessor keeps the field's lower-case first letter right after get, matching lTNum
     * exactly.
     */
    public int getlTNum() {
        return lTNum;
    }

    public void setlTNum(int lTNum) {
        this.lTNum = lTNum;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAllAgentNum() {
        return allAgentNum;
    }

    public void setAllAgentNum(int allAgentNum) {
        this.allAgentNum = allAgentNum;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<InviteTaskClaimInfoListBean> getInviteTaskClaimInfoList() {
        return inviteTaskClaimInfoList;
    }

    public void setInviteTaskClaimInfoList(List<InviteTaskClaimInfoListBean> inviteTaskClaimInfoList) {
        this.inviteTaskClaimInfoList = inviteTaskClaimInfoList;
    }

    /**
     * Static nested, so it can be created without an InviteBean instance; its fields mirror one
     * row of the list.
     */
    public static class InviteTaskClaimInfoListBean implements Serializable {

        private String showTime;
        private String onlyId;
        private int lotteryTicket;
        private int xuliTimes;
        private String invitationCode;
        private String headImg;
        private String userName;
        private String registerTime;

        public int getXuliTimes() {
            return xuliTimes;
        }

        /**
         * Stores times into xuliTimes; the parameter name differs from the field.
         */
        public void setXuliTimes(int times) {
            this.xuliTimes = times;
        }


        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String time) {
            this.registerTime = time;
        }


        public int getLotteryTicket() {
            return lotteryTicket;
        }

        public void setLotteryTicket(int lotteryTicket) {
            this.lotteryTicket = lotteryTicket;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }


        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }


        /**
         * Public with no accessor, unlike the other fields of the row, so callers read and write
         * it directly; it starts at 0.
         */
        public int iCondition;

        public String getUserName(){
            return userName;
        }

        public void setUserName(String userName){
            this.userName = userName;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }
    }
}

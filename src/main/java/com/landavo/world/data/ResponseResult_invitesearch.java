/*
 * Holds the reply to an invitation query. It carries a list of invited users, each with identity,
 * condition and ticket fields. Each user also holds a nested list of VoListBean records carrying
 * bonusNum, createTime and the other party's name and image. The outer list and each nested list
 * have no initializer, so either can be null when absent. code starts at -1 and resMsg as empty.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 相应 邀请查询 接口
 */

public class ResponseResult_invitesearch implements Serializable {

    /**
     * code : 0
     * resMsg : 操作成功
     * ticketRecordList : [{"headImg":"xxx","invitationCode":"xxx","onlyId":"xxx","userName":"xxx","iCondition":0,"lotteryTicket":76}]
     */

    public int code=-1;
    public String resMsg="";
    public List<RecordListBean> ticketRecordList;

    public static class RecordListBean implements Serializable {
        /**
         * headImg : xxx
         * invitationCode : xxx
         * onlyId : xxx
         * userName : xxx
         * iCondition : 0
         * lotteryTicket : 76
         */

        public String headImg;
        public String invitationCode;
        public String onlyId;
        public String userName;
        public int iCondition;
        public int lotteryTicket;
        public String registerTime;
        public int xuliTimes;
        public List<VoListBean> ticketRecordInvitationVoList;

        /**
         * Static nested within RecordListBean, so code outside RecordListBean names it as
         * RecordListBean.VoListBean.
         */
        public static class VoListBean implements Serializable{
            /**
             * bonusNum : 22584
             * createTime : 1529763580000
             * headImg : xxx
             * invitationCode : xxx
             * userName : xxx
             */

            public int bonusNum;
            public String createTime;
            public String headImg;
            public String invitationCode;
            public String userName;
        }
    }
}

/*
 * Holds a result code and message, two int totals named sum and todaySum, and a list of records
 * that each name a user, reward and game and carry a bonus count.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_rollrecord implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public int sum;
    public int todaySum;
    public List<TicketRecordListBean> ticketRecordList;

    public static class TicketRecordListBean implements Serializable{

        public String createTime;
        public String invitationCode;
        public String headImg;
        public String rewardName;
        public String gameName;
        public int bonusNum;
        public String userName;
        public String onlyId;
    }
}

/*
 * Holds the reply for ranking records: one current round in panicRankingInfo, a list of past
 * rounds in panicRankingInfoList and a list of reward draws in panicRankingDrawInfoList.
 * PanicRankingInfoBean and PanicRankingInfoListBean declare the same twelve fields with the same
 * types in a different order, so keeping the two round shapes alike means editing both. code
 * starts at -1 and resMsg as empty, while the three data fields start null.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_hotrankrecord implements Serializable {
    /**
     * code : 0
     * resMsg : 操作成功
     * panicRankingInfo : {"createTime":1537248000000,"drawBonusTime":1537349354164,"id":1,"cycleId":0,"cycleTimes":0,"endTime":1537718400000,"low":0,"poolNum":1000,"startTime":1537113600000,"status":1,"userNum":6,"xuliTimes":0}
     * panicRankingInfoList : [{"createTime":1537248000000,"drawBonusTime":1537349354164,"id":1,"cycleId":0,"cycleTimes":0,"endTime":1537718400000,"low":0,"poolNum":1000,"startTime":1537113600000,"status":1,"userNum":6,"xuliTimes":0}]
     */

    public int code=-1;
    public String resMsg="";
    public PanicRankingInfoBean panicRankingInfo;
    /**
     * Null until filled, like the other two data fields.
     */
    public List<PanicRankingDrawInfoListBean> panicRankingDrawInfoList;
    public List<PanicRankingInfoListBean> panicRankingInfoList;

    /**
     * The current round; its four time fields and updateTime are strings, and the rest are ints.
     */
    public static class PanicRankingInfoBean implements Serializable{
        /**
         * createTime : 1537248000000
         * drawBonusTime : 1537349354164
         * id : 1
         * cycleId : 0
         * cycleTimes : 0
         * endTime : 1537718400000
         * low : 0
         * poolNum : 1000
         * startTime : 1537113600000
         * status : 1
         * userNum : 6
         * xuliTimes : 0
         * updateTime : 0
         */
        public String createTime;
        public String drawBonusTime;
        public int id;
        public int cycleId;
        public int cycleTimes;
        public String endTime;
        public int cycleStatus;
        public int poolNum;
        public String startTime;
        public int userNum;
        public int xuliTimes;
        public String updateTime;
    }

    /**
     * One user's reward draw, unlike the round beans: rank, bonusNum, drawStatus, headImg and
     * invitation details, together with the round's cycleTimes.
     */
    public static class PanicRankingDrawInfoListBean implements Serializable{

        public int bonusNum;
        public String createTime;
        public int rank;
        public int id;
        public String headImg;
        public String invitationCode;
        public String onlyId;
        public int  drawStatus;
        public int cycleTimes;
        public String userName;
        public int xuliTimes;

    }

    /**
     * One past round, matching PanicRankingInfoBean field for field.
     */
    public static class PanicRankingInfoListBean implements Serializable {
        /**
         * createTime : 1537248000000
         * drawBonusTime : 1537349354164
         * id : 1
         * cycleId : 0
         * cycleTimes : 0
         * endTime : 1537718400000
         * low : 0
         * poolNum : 1000
         * startTime : 1537113600000
         * status : 1
         * userNum : 6
         * xuliTimes : 0
         * updateTime : 0
         */

        public String createTime;
        public String drawBonusTime;
        public int id;
        public int cycleId;
        public int cycleTimes;
        public String endTime;
        public int poolNum;
        public String startTime;
        public int cycleStatus;
        public int userNum;
        public int xuliTimes;
        public String updateTime;
    }
}

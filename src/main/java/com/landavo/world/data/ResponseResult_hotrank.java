/*
 * Holds the ranking reply. The current round is in panicRankingInfo, the ranked entries are in
 * panicRankingInfoList, and the caller's own standing is in self and self2. self2 has the same
 * fields as self plus an int times. None of these objects or lists has an initializer, so each is
 * null until filled, and code starts at 0.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_hotrank implements Serializable {
    /**
     * code : 0
     * resMsg : 操作成功
     * panicRankingInfoList : [{"headImage":"","invitationCode":"","onlyId":"xxx","times":"66","userName":"xxx","xuliTimes":1}]
     * panicRankingInfo : {"createTime":1537248000000,"drawBonusTime":1537349354164,"id":1,"cycleId":0,"cycleTimes":0,"endTime":1537718400000,"low":0,"poolNum":1000,"startTime":1537113600000,"status":1,"userNum":6,"xuliTimes":0}
     * self : {"headImage":"xxx","invitationCode":"","onlyId":"xxx","xuliTimes":4}
     */

    public int code;
    public String resMsg;
    public PanicRankingInfoBean panicRankingInfo;
    public SelfBean self;
    public Self2Bean self2;
    /**
     * Has no initializer, so it is null when the reply carries no list, and code reading it has to
     * handle that.
     */
    public List<PanicRankingInfoListBean> panicRankingInfoList;

    /**
     * The timestamps createTime, drawBonusTime, startTime and endTime are held as strings, while
     * id, cycle, pool and user counts are ints.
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
         */

        public String createTime;
        public int cycleId;
        public String drawBonusTime;
        public int id;
        public int cycleTimes;
        public String endTime;
        public int poolNum;
        public String startTime;
        public int cycleStatus;
        public int userNum;
        public int xuliTimes;
    }

    public static class SelfBean implements Serializable{
        /**
         * headImage : xxx
         * invitationCode :
         * onlyId : xxx
         * xuliTimes : 4
         */

        public String headImage;
        public String invitationCode;
        public String onlyId;
        public int xuliTimes; //玩家续力次数
    }

    /**
     * Same fields as SelfBean plus times, which is an int here, whereas the list entries hold
     * times as a string.
     */
    public static class Self2Bean implements Serializable{
        /**
         * headImage : xxx
         * invitationCode :
         * onlyId : xxx
         * times : 4
         */

        public String headImage;
        public String invitationCode;
        public String onlyId;
        public int times; //玩家本场续力时长
        public int xuliTimes; //玩家续力次数
    }

    /**
     * One ranked entry; times is a string here, and id and bonusNum are ints not listed in the
     * sample.
     */
    public static class PanicRankingInfoListBean implements Serializable {
        /**
         * headImage :
         * invitationCode :
         * onlyId : xxx
         * times : 66
         * userName : xxx
         * xuliTimes : 1
         */

        public String headImage;
        public String invitationCode;
        public String onlyId;
        public int  id;
        public String times;
        public String userName;
        public int xuliTimes;
        public int bonusNum;
    }
}

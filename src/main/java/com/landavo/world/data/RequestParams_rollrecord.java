/*
 * Builds the request body for wheel reward records, combining paging in body.searchCriteria with
 * record filter fields in body.inviteTaskClaimInfo. Field initializers create both parts when the
 * outer request is constructed. All three nested classes are non-static inner classes, so they can
 * only be created through an enclosing RequestParams_rollrecord instance.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *转盘奖励记录请求体
 */
public class RequestParams_rollrecord  implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10},"inviteTaskClaimInfo":{"onlyId":"xxxxxxxxxxxxxxxxxxxxx","userName":"xxxxxxxxxxxxxxxxxxxxxx","ticketRecordType":"xxxxxxxxxxxxxxxxxxxxxxx","gameName":"xxxxxxxxxxxxxxxxxxxxxxxx","rewardName":"xxxxxxxxxxxxxxxxxxxxxxxxx","createTime":"xxxxxxxxxxxxxxxxxxxxxxxxxxx"}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        /**
         * searchCriteria : {"beginIndex":1,"pageNum":10}
         * inviteTaskClaimInfo : {"onlyId":"xxxxxxxxxxxxxxxxxxxxx","userName":"xxxxxxxxxxxxxxxxxxxxxx","ticketRecordType":"xxxxxxxxxxxxxxxxxxxxxxx","gameName":"xxxxxxxxxxxxxxxxxxxxxxxx","rewardName":"xxxxxxxxxxxxxxxxxxxxxxxxx","createTime":"xxxxxxxxxxxxxxxxxxxxxxxxxxx"}
         */


        public InviteTaskClaimInfoBean inviteTaskClaimInfo = new InviteTaskClaimInfoBean();
        public SearchCriteria searchCriteria=new SearchCriteria();

    }

    /**
     * ticketRecordType is the only int here and starts at 0; the other five fields are strings
     * that start null.
     */
    public class InviteTaskClaimInfoBean implements Serializable {
        /**
         * onlyId : xxxxxxxxxxxxxxxxxxxxx
         * userName : xxxxxxxxxxxxxxxxxxxxxx
         * ticketRecordType : xxxxxxxxxxxxxxxxxxxxxxx
         * gameName : xxxxxxxxxxxxxxxxxxxxxxxx
         * rewardName : xxxxxxxxxxxxxxxxxxxxxxxxx
         * createTime : xxxxxxxxxxxxxxxxxxxxxxxxxxx
         */

        public String onlyId;
        public String userName;
        public int ticketRecordType;
        public String gameName;
        public String rewardName;
        public String createTime;

    }

    /**
     * Both paging ints start at 0 until set.
     */
    public class SearchCriteria implements Serializable{
        /**
         * beginIndex : 1
         * pageNum : 10
         */

        public int beginIndex;
        public int pageNum;

    }
}

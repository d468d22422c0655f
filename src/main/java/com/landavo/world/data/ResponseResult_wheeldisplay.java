/*
 * Holds a result code, message, several int counters and rates, and a list of prize configuration
 * records, each with an id, type, image URL, name, count and status.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_wheeldisplay implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public int drawTimes;
    /**
     * Odd field names such as iCondition and cjlotteryDHrate are kept exactly as written.
     */
    public int iCondition;
    public int lotteryTicketNum;
    public int cjlotteryDHrate;
    public int lotteryDHrate;
    public int bigAward;
    public List<PrizeDrawAwardConfigListBean> prizeDrawAwardConfigList;

    public static class PrizeDrawAwardConfigListBean implements Serializable {

        public int id;
        public int awardType;
        public String awardUrl;
        public String awardName;
        public int awardNum;
        public int awardStatus;
    }
}

/*
 * Holds the reply that lists ranking reward draws, each entry carrying rank, bonusNum, drawStatus,
 * cycleTimes and user identity fields.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_hotrank_reward implements Serializable {
    /**
     * code : 0
     * resMsg : 操作成功
     */

    public int code=-1;
    public String resMsg="";
    /**
     * Has no initializer, so it stays null when not filled; code starts at -1 and resMsg as empty.
     */
    public List<PanicRankingDrawInfoListBean> panicRankingDrawInfoList;

    public static class PanicRankingDrawInfoListBean implements Serializable{

        public int bonusNum;
        public String createTime;
        public int rank;
        public int id;
        public String invitationCode;
        public String onlyId;
        public int  drawStatus;
        public int cycleTimes;
        public String userName;
        public int xuliTimes;

    }
}

/*
 * Holds the reply to a ranking search: code, resMsg and a list of per-user draw entries with rank,
 * bonus, round and user details.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 查询排行
 */

public class ResponseResult_hotranksearch implements Serializable {

    /**
     * code : 0
     * resMsg : 操作成功
     */

    public int code=-1;
    public String resMsg="";
    /**
     * Has no initializer, so the list is null until filled; code starts at -1.
     */
    public List<PanicRankingDrawInfoListBean> panicRankingDrawInfoList;

    public static class PanicRankingDrawInfoListBean implements Serializable {

        public int bonusNum;
        public String createTime;  //排名日期
        public int rank;
        public int id;
        public String headImg;
        public String invitationCode;
        public String onlyId;
        public int  drawStatus;
        public int cycleTimes; //哪一场
        public String userName;
        public int xuliTimes; //获得n石数量
    }
}

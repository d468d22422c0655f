/*
 * Holds a result code, message, maxAwardNum and a list of bonus log records with user, count and
 * type fields.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_ticketrerecord implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    /**
     * A String here, while maxAward in ResponseResult_maxreward is an int.
     */
    public String maxAwardNum;
    public List<NleeBonusLogListBean> nleeBonusLogList;

    public static class NleeBonusLogListBean  implements Serializable{

        public String createTime;
        public String onlyId;
        public String invitationCode;
        public int times;
        public int bonusType;
        public int bonusTicket;
        public int bonusNum;
        public String userName;
    }
}

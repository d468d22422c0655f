/*
 * Holds the invitee search reply: a code, a message and a list of ticket records. Each record
 * names a user by onlyId, avatar, name and invitation code, with a bonus and a time. Every row
 * field is a String, bonusNum included, so nothing here parses numbers.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Invitee search by name (prizedraw/ticketRecord, plain body).
 */
public class InviteSearchBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Null, not empty, when the reply omits the key.
     */
    private List<TicketRecordListBean> ticketRecordList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<TicketRecordListBean> getTicketRecordList() {
        return ticketRecordList;
    }

    public static class TicketRecordListBean implements Serializable {

        private String onlyId;
        private String headImg;
        private String userName;
        private String invitationCode;
        /**
         * Shown as is.
         */
        private String bonusNum;
        private String createTime;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getBonusNum() {
            return bonusNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOnlyId() {
            return onlyId;
        }
    }
}

package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Notice list of one message type (notice/showMessageList).
 */
public class NoticeCommentBean implements Serializable {

    private int code;
    private String resMsg;
    private List<MessageNoticeListDTO> messageNoticeList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<MessageNoticeListDTO> getMessageNoticeList() {
        return messageNoticeList;
    }

    public static class MessageNoticeListDTO implements Serializable {

        /**
         * The post the notice is about; the message screens open it on a row tap.
         */
        private String onlyId;
        /**
         * The user who sent the notice; the avatar opens their home page.
         */
        private String fromOnlyId;
        private String userHeadImg;
        private String fromUserName;
        private String content;
        private String title;
        private String imageUrl;
        private String createTime;

        public String getOnlyId() {
            return onlyId;
        }

        public String getFromOnlyId() {
            return fromOnlyId;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

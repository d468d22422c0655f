/*
 * Carries a result code, a message and a list of reply records, each holding its own id and the
 * commentId of the comment it belongs to; the whole object graph is Serializable.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 光效玩法的评论回复接口
 * */
public class ResponseResult_light_comreply implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public List<CommentReplyListBean> commentReplyList;

    public static class CommentReplyListBean implements Serializable{

        public String invitationCode;
        public String userName;
        public String id;
        public String commentId;
        public String image;
        public String content;
        public int apkId;
        public int reply;
        public int userLike;
        public String userId;
        public String createdTime;
        public int status;
        /**
         * Here imgList is a single String, while the comment records in the two neighbouring
         * classes hold a List<String>.
         */
        public String imgList;
    }
}

/*
 * Carries a result code, a message and a list of comment records with author, content, counters
 * and an image list; all classes are Serializable so the graph can be written with Java
 * serialization.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 光效玩法精彩分享读取评论接口
 * */
public class ResponseResult_light_showcom implements Serializable {

    /**
     * code defaults to -1 and resMsg to an empty string until assigned.
     */
    public int code = -1;
    public   String resMsg  ="";
    public List<CommentListBean> commentList;

    public static class CommentListBean implements Serializable{

        public String invitationCode;
        public String userName;
        public String id;
        public String image;
        public String content;
        public int apkId;
        public int reply;
        public int userLike;
        public String userId;
        public String brightSpotId;
        public int hotType;
        public String createdTime;
        public int status;
        public String updateTime;
        public int commentTimes;
        public int attentionType;
        public List<String> imgList;
    }
}

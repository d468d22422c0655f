/*
 * Builds the request body for replying to a comment, with the comment id, author name, text,
 * images and invitation code under body.zbCommentReply.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * desction:回复发表评论
 */
public class RequestParams_light_comreply  implements Serializable {


    /**
     * body : {"zbCommentReply":{"commentId":"xxx","userName":"xxx","content":"#回复#空前绝后和<<<<<","image":"640.jpg","imgList":["640.jpg","640.jpg","640.jpg","640.jpg"],"invitationCode":"xxx"}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{

        /**
         * Created along with the outer request, so zbCommentReply is in place before any field is
         * assigned.
         */
        public ZbCommentReplyBean zbCommentReply = new ZbCommentReplyBean();

    }

    public static class ZbCommentReplyBean implements Serializable{
        /**
         * commentId : xxx
         * userName : xxx
         * content : #回复#空前绝后和<<<<<
         * image : 640.jpg
         * imgList : ["640.jpg","640.jpg","640.jpg","640.jpg"]
         * invitationCode : xxx
         */

        public String commentId;
        public String userName;
        public String content;
        public String image;
        /**
         * imgList is typed as one String; like the other fields it starts null.
         */
        public String imgList;
        public String invitationCode;

    }
}

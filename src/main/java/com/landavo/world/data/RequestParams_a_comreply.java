/*
 * Holds the request body for posting a reply to a comment. The target comment id, author name,
 * text and image fields sit under body.commentReply. The constructor chain creates body and
 * commentReply, so callers only assign strings.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 发送评论回复 根据评论id
 */
public class RequestParams_a_comreply {
    /**
     * body : {"commentReply":{"commentId":"xxx","userName":"aaaaa","content":"#回复#马赛克车祸发生的话#回复#","image":"回复图片","imgList":"回复图片数组"}}
     */

    public BodyBean body;

    public RequestParams_a_comreply(){
        super();
        this.body = new BodyBean();
    }

    /**
     * All fields are strings and start null; imgList is typed as one String, not a list.
     */
    public class CommentReply implements Serializable{
        /**
         * commentId
         */
        public String commentId;
        /**
         * userName
         */
        public String userName;
        /**
         * content
         */
        public String content;
        /**
         * image
         */
        public String image;
        /**
         * imgList
         */
        public String imgList;
    }
    public class BodyBean implements Serializable{
        /**
         * commentReply
         */
        public CommentReply commentReply;
        public BodyBean(){
            super();
            this.commentReply = new CommentReply();
        }

    }
}

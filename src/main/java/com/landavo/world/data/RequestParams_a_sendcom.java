/*
 * Builds the request body for posting a comment on a community post, nesting the post id, author
 * name, text and images under body.comment. Construction creates body and comment, so callers
 * assign fields directly.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *发送评论 的请求
 */
public class RequestParams_a_sendcom {


    /**
     * body : {"comment":{"communityId":"xxx","userName":"评论名称","content":"评论内容","image":"评论图片","imgList":"评论图片数组"}}
     */

    public BodyBean body;

    public RequestParams_a_sendcom(){
        super();
        this.body = new BodyBean();
    }

    /**
     * imgList is typed as a single String, not a list; every field starts null.
     */
    public class Comment implements Serializable{
        /**
         * communityId
         */
        public String communityId;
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
         * comment
         */
        public Comment comment;
        public BodyBean(){
            super();
            this.comment = new Comment();
        }

    }
}

/*
 * Builds the request body for posting a comment, with the target id, author name, invitation code,
 * text, hotType and images under body.zbComment. The field initializer creates zbComment, so
 * callers assign its fields directly.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * desction:发表评论
 */
public class RequestParams_light_comment  implements Serializable {

    /**
     * body : {"zbComment":{"brightSpotId":"xxx","userName":"xxx","invitationCode":"xxx","content":"#评论#苹果点亮人生#评论#","hotType":2,"image":"../20190103/31fe67417d054e778ab4ae1dc359f57f.jpg","imgList":["../20190103/31fe67417d054e778ab4ae1dc359f57f.jpg","../20190103/9c30cb273f9f4ff6ac83be70a9038496.png"]}}
     */



    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {


        public ZbCommentBean zbComment = new ZbCommentBean();

    }

    public static class ZbCommentBean implements Serializable{
        /**
         * brightSpotId : xxx
         * userName : xxx
         * invitationCode : xxx
         * content : #评论#苹果点亮人生#评论#
         * hotType : 2
         * image : ../20190103/31fe67417d054e778ab4ae1dc359f57f.jpg
         * imgList : ["../20190103/31fe67417d054e778ab4ae1dc359f57f.jpg","../20190103/9c30cb273f9f4ff6ac83be70a9038496.png"]
         */

        public String brightSpotId;
        public String userName;
        public String invitationCode;
        public String content;
        /**
         * hotType is an int that starts at 0; the sample sends 2.
         */
        public int hotType;
        public String image;
        /**
         * Unlike image, imgList is a List of strings; it starts null, so a caller creates the list
         * before adding paths.
         */
        public List<String> imgList;

    }
}

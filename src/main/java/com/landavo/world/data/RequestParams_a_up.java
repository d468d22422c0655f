/*
 * Builds the request body for publishing a post. It pairs a community part (post id and author id)
 * with a nleeUser part (name, invitation code and head image). The constructors create body and
 * both parts, so callers fill fields without null checks.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 发表动态
 */
public class RequestParams_a_up {
    /**
     * body : {"community":{"id":"123456","authorId":"xxx"},"nleeUser":{"userName":"xxx","invitationCode":"xxx","headImg":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_a_up(){
        super();
        this.body = new BodyBean();
    }

    public class NleeUser implements Serializable{
        /**
         * userName
         */
        public String userName;
        /**
         * invitationCode
         */
        public String invitationCode;
        /**
         * headImg
         */
        public String headImg;

    }
    public class Community implements Serializable{
        /**
         * id
         */
        public String id;
        /**
         * authorId
         */
        public String authorId;

    }
    public class BodyBean implements Serializable{
        /**
         * community
         */
        public Community community;
        /**
         * Sits beside community in the body, matching the sample's second top-level key.
         */
        public NleeUser nleeUser;
        public BodyBean(){
            super();
            this.community = new Community();
            this.nleeUser = new NleeUser();
        }

    }
}

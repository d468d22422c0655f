/*
 * Builds the request body for looking up an inviter by invitation code, the single field under
 * body.nleeUser.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *新增查询邀请人信息
 */
public class RequestParams_d_usign {


    /**
     * body : {"nleeUser":{"invitationCode":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_d_usign(){
        super();
        this.body = new BodyBean();
    }

    public class NleeUser implements Serializable {
        /**
         * invitationCode  邀请码
         */
        public String invitationCode;
    }
    public class BodyBean implements Serializable {
        /**
         * nleeUser
         */
        public NleeUser nleeUser;
        public BodyBean(){
            super();
            // Created eagerly so the invitation code can be assigned straight after constructing
            // the outer request.
            this.nleeUser = new NleeUser();
        }

    }
}

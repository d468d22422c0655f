/*
 * Builds the request body for the friend-adding request, identifying the other user by phone and
 * onlyId under body.nleeUser.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 二维码扫描，添加好友
 */
public class RequestParams_a_qrcode {

    /**
     * body : {"nleeUser":{"phone":"xxx","onlyId":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_a_qrcode(){
        super();
        this.body = new BodyBean();
    }

    public class NleeUser implements Serializable {
        /**
         * phone
         */
        public String phone;
        /**
         * onlyId
         */
        public String onlyId;

    }
    public class BodyBean implements Serializable {



        /**
         * nleeUser
         */
        public NleeUser nleeUser;


        public BodyBean() {
            super();

            // Built eagerly so body.nleeUser is non-null after construction; both of its strings
            // start null.
            this.nleeUser = new NleeUser();

        }
    }
}

/*
 * Builds a request body that names one user by onlyId under body.nleeUser, the only input of this
 * query.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 查询收收到
 */
public class RequestParams_d_ssd {
    /**
     * body : {"nleeUser":{"onlyId":"xxxxxxxxxxxxxxxxxxxxxx"}}
     */

    public BodyBean body;

    public RequestParams_d_ssd(){
        super();
        this.body = new BodyBean();
    }

    public class NleeUser implements Serializable {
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
        public BodyBean(){
            super();
            // Created eagerly, so callers can set body.nleeUser.onlyId with no null check.
            this.nleeUser = new NleeUser();
        }

    }
}

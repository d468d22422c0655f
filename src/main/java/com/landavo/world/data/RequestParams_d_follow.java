/*
 * Builds the request body for listing a user's follows or fans: the user's onlyId goes in
 * body.nleeUser and paging in body.searchCriteria. The BodyBean constructor creates both, and the
 * outer constructor runs it, so neither is null after construction.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 查询关注\粉丝
 */
public class RequestParams_d_follow {
    /**
     * body : {"searchCriteria":{"beginIndex":0,"pageNum":10},"nleeUser":{"onlyId":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_d_follow(){
        super();
        this.body = new BodyBean();
    }

    public class NleeUser implements Serializable {
        /**
         * onlyId
         */
        public String onlyId;
    }
    /**
     * beginIndex and pageNum are 0 until set; the sample uses 0 and 10.
     */
    public class SearchCriteria implements Serializable {
        /**
         * beginIndex
         */
        public int beginIndex;
        /**
         * pageNum
         */
        public int pageNum;

    }

    public class BodyBean implements Serializable {
        /**
         * searchCriteria
         */
        public SearchCriteria searchCriteria;
        /**
         * nleeUser
         */
        public NleeUser nleeUser;
        public BodyBean(){
            super();
            this.searchCriteria = new SearchCriteria();
            this.nleeUser = new NleeUser();
        }

    }

}

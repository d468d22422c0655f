/*
 * Builds the request body for listing invitations: paging criteria with an onlyId filter, plus a
 * nleeTask whose id selects the task. The constructors create both nested parts, so
 * body.searchCriteria and body.nleeTask can be filled in directly.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 查询邀请列表
 */
public class RequestParams_a_invite1 {
    /**
     * body : {"searchCriteria":{"beginIndex":0,"onlyId":"xxx","pageNum":10},"nleeTask":{"id":0}}
     */

    public BodyBean body;

    public RequestParams_a_invite1(){
        super();
        this.body = new BodyBean();
    }

    /**
     * id is set explicitly to 0, which is the same as the int default and the sample body's value.
     */
    public class NleeTask implements Serializable{
        /**
         * id
         */
        public int id=0;
    }
    public class SearchCriteria implements  Serializable{
        /**
         * onlyId
         */
        public String onlyId;
        /**
         * beginIndex
         */
        public int beginIndex;
        public int pageNum;

    }
    public class BodyBean implements Serializable{
        /**
         * searchCriteria
         */
        public SearchCriteria searchCriteria;
        /**
         * nleeTask
         */
        public NleeTask nleeTask;
        public BodyBean(){
            super();
            this.searchCriteria = new SearchCriteria();
            this.nleeTask = new NleeTask();
        }

    }
}

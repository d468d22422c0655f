/*
 * Builds the request body for reward records, whose only part body.searchCriteria carries paging
 * plus an int rewardType; the field initializer creates it.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * desction:奖励记录
 */
public class RequestParams_rewardrecord implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10,"rewardType":1}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{

        public SearchCriteriaBean searchCriteria = new SearchCriteriaBean();

    }

    public static class SearchCriteriaBean implements Serializable{
        /**
         * beginIndex : 1
         * pageNum : 10
         * rewardType : 1
         */

        public int beginIndex;
        public int pageNum;
        /**
         * rewardType is 0 until set; the sample sends 1.
         */
        public int rewardType;
    }
}

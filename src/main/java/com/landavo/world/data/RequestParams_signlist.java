/*
 * Builds the request body for the nStone detail list, whose single part body.searchCriteria
 * carries paging, a searchType and a searchContent string.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * N石明细 请求体
 */
public class RequestParams_signlist  implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10,"searchType":1,"searchContent":"xxxxx"}}
     */

    public Body body = new Body();

    /**
     * Body is an inner class and, unlike the outer class and SearchCriteriaBean, does not
     * implement Serializable.
     */
    public class Body {
        public SearchCriteriaBean searchCriteria = new SearchCriteriaBean();
    }

    public static class SearchCriteriaBean implements Serializable {
        /**
         * beginIndex : 1
         * pageNum : 10
         * searchContent : xxxxx
         * searchType : 1
         */

        public int beginIndex;
        public int pageNum;
        public String searchContent;
        public int searchType;

    }
}

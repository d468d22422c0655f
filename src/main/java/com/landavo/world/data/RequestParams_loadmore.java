/*
 * Builds the paging-only request body for infinite-scroll loading, whose single part
 * body.searchCriteria holds beginIndex and pageNum.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 无限流加载更多
 */
public class RequestParams_loadmore {
    /**
     * body : {"searchCriteria":{"beginIndex":0,"pageNum":10}}
     */

    public BodyBean body;

    public RequestParams_loadmore(){
        super();
        this.body = new BodyBean();
    }

    public class SearchCriteria implements Serializable{
        /**
         * beginIndex
         */
        public int beginIndex;
        /**
         * pageNum
         */
        public int pageNum;

    }
    public class BodyBean implements Serializable{
        /**
         * searchCriteria
         */
        public SearchCriteria searchCriteria;
        public BodyBean(){
            super();
            // Created eagerly, so body.searchCriteria can be filled in right after constructing
            // the outer request; both ints start at 0.
            this.searchCriteria = new SearchCriteria();
        }

    }
}

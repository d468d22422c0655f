/*
 * Builds the request body for querying rankings. It pairs paging in body.searchCriteria with a
 * ranking type and cycle number in body.panicRankingInfo. The constructors create both parts, so
 * callers set fields directly.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 新增查询排行
 */
public class RequestParams_hot_record {


    /**
     * body : {"searchCriteria":{"beginIndex":"xxx","pageNum":"xxx"},"panicRankingInfo":{"pType":"xxx","cycleTimes":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_hot_record(){
        super();
        this.body = new BodyBean();
    }

    /**
     * cycleTimes is an Integer, so it stays null until set; pType is an int that starts at 0.
     */
    public class PanicRankingInfo implements Serializable{
        /**
         * pType
         */
    public int pType;
        /**
         * cycleTimes 
         */
        public Integer cycleTimes;

    }
    /**
     * Both paging ints are 0 until a caller sets them.
     */
    public class SearchCriteria implements Serializable{
        /**
         * beginIndex  起始数
         */
        public int beginIndex;
        /**
         * pageNum  总页数
         */
        public int pageNum;

    }
    public class BodyBean implements Serializable{
        /**
         * searchCriteria
         */
        public SearchCriteria searchCriteria;
        /**
         * panicRankingInfo
         */
        public PanicRankingInfo panicRankingInfo;
        public BodyBean(){
            super();
            this.searchCriteria = new SearchCriteria();
            this.panicRankingInfo = new PanicRankingInfo();
        }

    }
}

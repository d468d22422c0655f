/*
 * Builds the request body for searching a ranking by user. Paging and a searchContent string go in
 * body.searchCriteria, and a pType goes in body.panicRankingInfo. The constructors create both
 * parts, so neither is null after construction.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class RequestParams_hr_search {
    /**
     * body : {"searchCriteria":{"beginIndex":"xxx","pageNum":"xxx","searchContent":"xxx"},"panicRankingInfo":{"pType":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_hr_search(){
        super();
        this.body = new BodyBean();
    }

    /**
     * pType is 0 until set.
     */
    public class PanicRankingInfo implements Serializable{
        /**
         * pType
         */
    public int pType;

    }
    /**
     * searchContent starts null, and the two paging ints start at 0 until set.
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
        /**
         * id或用户名
         */
        public String searchContent;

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

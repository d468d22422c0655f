/*
 * Builds the request body for listing the observers a user owns or belongs to, with every input
 * held in body.searchCriteria.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 拥有的观察者/处于的观察者
 */
public class RequestParams_as_au {


    /**
     * body : {"searchCriteria":{"searchType":"xxxxxxxxxxxxxxxxxxxxxx","searchContent":"xxxxxxxxxxxxxxxxxxxxxx","pageNum":10}}
     */

    public BodyBean body;

    public RequestParams_as_au(){
        super();
        this.body = new BodyBean();
    }

    public class SearchCriteria implements Serializable {
        /**
         * searchType  0 拥有的观察者/ 处于的观察者
         */
        public int searchType;
        /**
         * searchContent
         */
        public String searchContent;
        /**
         * pageNum 当前页数
         */
        public int pageNum;

        /**
         * beginIndex does not appear in the sample body but is part of the criteria; like the
         * other ints it is 0 until set.
         */
        public int beginIndex;


    }
    public class BodyBean implements Serializable {
        /**
         * searchCriteria
         */
        public SearchCriteria searchCriteria;
        public BodyBean(){
            super();
            this.searchCriteria = new SearchCriteria();
        }


    }
}

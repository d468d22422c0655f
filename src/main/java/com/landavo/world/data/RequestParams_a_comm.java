/*
 * Builds the request body for querying community posts. The body nests paging criteria and
 * community filter fields, and the constructors create every part up front, so a caller can assign
 * fields straight away without null checks. The nested classes are non-static inner classes, so
 * each instance exists only through its enclosing object.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *玩家社区评论相关
 */
public class RequestParams_a_comm {


    /**
     * body : {"searchCriteria":{"beginIndex":0,"pageNum":10},"community":{"id":"123456","category":"","city":"a","radius":"b","latitude":"c","longitude":"d","authorId":"","hideFlag":"false"}}
     */

    public BodyBean body;

    public RequestParams_a_comm() {
        super();
        this.body = new BodyBean();
    }

    /**
     * hideFlag and topicInfoId use wrapper types and stay null until set. category, latitude and
     * longitude are primitives and start at 0.
     */
    public class Community implements Serializable{
        /**
         * id
         */
        public String id;
        /**
         * category
         */
        public int category;
        /**
         * city
         */
        public String city;
        /**
         * radius
         */
        public String radius;
        /**
         * latitude
         */
        public double latitude;
        /**
         * longitude
         */
        public double longitude;
        /**
         * authorId
         */
        public String authorId;
        /**
         * 是否隐藏
         */
        public Boolean hideFlag;

        /**
         * 话题Id
         */
        public Integer topicInfoId;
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
         * searchCriteria / community
         */
        public SearchCriteria searchCriteria;
        public Community community;
        public BodyBean(){
            super();
            // Both parts are built here, so body.searchCriteria and body.community are non-null as
            // soon as the outer request is constructed.
            this.searchCriteria = new SearchCriteria();
            this.community = new Community();
        }


    }



}

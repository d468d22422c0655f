/*
 * Builds the request body for viewing the comments on one post. The post id goes in
 * body.zbBrightSpot.id and paging goes in body.searchCriteria; field initializers create both.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *查看评论请求体
 */
public class RequestParams_light_showcom  implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10},"zbBrightSpot":{"id":"a09e39d5ff8b4865b4e08f38d099de7a"}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{

        public SearchCriteriaBean searchCriteria = new SearchCriteriaBean();

        public ZbBrightSpotBean zbBrightSpot = new ZbBrightSpotBean();

    }

    /**
     * A static nested class, so it can be created without an outer request; both ints start at 0.
     */
    public static class SearchCriteriaBean implements Serializable{
        /**
         * beginIndex : 1
         * pageNum : 10
         */

        public int beginIndex;
        public int pageNum;

    }

    public static class ZbBrightSpotBean implements Serializable{
        /**
         * id : a09e39d5ff8b4865b4e08f38d099de7a
         */

        public String id;
    }
}

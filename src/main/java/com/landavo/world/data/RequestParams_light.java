/*
 * Builds the request body for viewing posted comments, with paging in body.searchCriteria and an
 * originalFlag filter in body.zbBrightSpot. Field initializers create every nested object when the
 * outer request is built.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * desction:查看发表评论
 */
public class RequestParams_light implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10},"zbBrightSpot":{"originalFlag":-1}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {

        public SearchCriteriaBean searchCriteria = new SearchCriteriaBean();

        public ZbBrightspotBean zbBrightSpot = new ZbBrightspotBean();

    }

    public static class SearchCriteriaBean implements Serializable {
        /**
         * beginIndex : 1
         * pageNum : 10
         */

        public int beginIndex;
        public int pageNum;

    }

    /**
     * originalFlag starts at 0, while the sample sends -1, so a caller must assign it explicitly
     * to send -1.
     */
    public static class ZbBrightspotBean implements Serializable {
        /**
         * originalFlag : -1
         */

        public int originalFlag;
    }
}

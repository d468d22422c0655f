/*
 * Builds the request body for viewing the replies under one comment. The comment id goes in
 * body.zbComment.id and paging goes in body.searchCriteria; field initializers create both.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * desction:查看回复评论
 */
public class RequestParams_light_showcomreply  implements Serializable {


    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":10},"zbComment":{"id":"7655c943810b43e2be43cc9989ea85f4"}}
     */

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{

        public SearchCriteriaBean searchCriteria = new SearchCriteriaBean();

        public ZbCommentBean zbComment = new ZbCommentBean();

    }

    public static class SearchCriteriaBean implements Serializable{
        /**
         * beginIndex : 1
         * pageNum : 10
         */

        public int beginIndex;
        public int pageNum;

    }

    /**
     * Static nested, so it needs no outer instance; its id starts null until set.
     */
    public static class ZbCommentBean implements Serializable{
        /**
         * id : 7655c943810b43e2be43cc9989ea85f4
         */

        public String id;

    }
}

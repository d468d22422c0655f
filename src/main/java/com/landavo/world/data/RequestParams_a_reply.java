/*
 * Builds the request body for fetching the replies to one comment: the comment id goes in
 * body.comment.id and paging goes in body.searchCriteria. The constructor chain creates every
 * nested object, so a caller sets the id, beginIndex and pageNum and passes the object on.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *查询评论回复 根据评论id
 */
public class RequestParams_a_reply {

    /**
     * body : {"searchCriteria":{"beginIndex":1,"pageNum":1},"comment":{"id":"xxx"}}
     */

    public BodyBean body;

    public RequestParams_a_reply() {
        super();
        this.body = new BodyBean();
    }

    public class Comment implements Serializable {
        /**
         * id
         */
        public String id;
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
         * searchCriteria / comment
         */
        public SearchCriteria searchCriteria;
        public Comment comment;
        public BodyBean(){
            super();
            this.searchCriteria = new SearchCriteria();
            this.comment = new Comment();
        }


    }




}

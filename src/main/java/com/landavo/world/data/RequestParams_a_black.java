/*
 * Builds a request whose body carries paging fields in SearchCriteria and a comment id in Comment,
 * all created eagerly so only values need setting.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class RequestParams_a_black {


    public BodyBean body = new BodyBean();


    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Comment comment = new Comment();

    }

    public class Comment implements Serializable{

        /**
         * A String, null until assigned; the paging ints default to 0.
         */
        public String id;

    }

    public class SearchCriteria implements Serializable{

        public int pageNum;
        public int beginIndex;
    }



}

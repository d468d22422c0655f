/*
 * Builds a request whose body holds a SearchCriteria with two type selectors and paging fields,
 * created eagerly so callers only assign the ints, which start at 0.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class RequestParams_a_collect {


    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();

    }

    public class SearchCriteria implements Serializable{
        public int searchType;
        public int collectType;

        public int pageNum;
        public int beginIndex;
    }


}

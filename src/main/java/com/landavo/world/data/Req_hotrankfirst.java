/*
 * Builds a request body for a ranking query: body holds a SearchCriteria for paging and a
 * PanicRankingInfo with pType, both created eagerly so callers can set fields without null checks.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class Req_hotrankfirst {



    public BodyBean body = new BodyBean();


    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
        public PanicRankingInfo panicRankingInfo = new PanicRankingInfo();
    }

    public class PanicRankingInfo implements Serializable{

        public int pType;

    }

    public class SearchCriteria implements Serializable{

        public int pageNum;
        public int beginIndex;
    }

}

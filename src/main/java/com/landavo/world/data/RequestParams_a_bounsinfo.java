/*
 * Builds a request whose body holds one SearchCriteria with pageNum, beginIndex and bonusType,
 * each 0 until a caller sets it.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class RequestParams_a_bounsinfo {



    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{

        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable{

        public int pageNum;
        public int beginIndex;
        public int bonusType;
    }


}

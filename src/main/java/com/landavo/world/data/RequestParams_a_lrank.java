/*
 * Builds the request body for the home-page rankings, whose only input is an int searchType under
 * body.searchCriteria.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *首页-充值、提现、游戏、邀请排行
 */
public class RequestParams_a_lrank {
    /**
     * body : {"searchCriteria":{"searchType":1}}
     */

    public BodyBean body;

    public RequestParams_a_lrank(){
        super();
        this.body = new BodyBean();
    }

    /**
     * searchType is 0 until a caller sets it; the sample body sends 1.
     */
    public class SearchCriteria implements Serializable{
        /**
         * searchType
         */
        public int searchType;

    }
    public class BodyBean implements Serializable{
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

/*
 * Builds a ranking reward request whose body already contains a PanicRankingInfo, so a caller sets
 * only pType, which is 0 until assigned.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class Req_hotrankreward {



    public BodyBean body = new BodyBean();


    public class BodyBean implements Serializable{

        public PanicRankingInfo panicRankingInfo = new PanicRankingInfo();
    }

    public class PanicRankingInfo implements Serializable{

        public int pType;

    }


}

/*
 * Builds an advertisement request body that nests adType, gameId and a taskSignInInfo flag under
 * body.advertisement. Field initializers create every level, so body.advertisement.taskSignInInfo
 * is ready after construction.
 */
package com.landavo.world.data;

public class Request_ApkAdBean {
    /**
     * body : {"advertisement":{"adType":3,"gameId":10,"taskSignInInfo":{"signInTaskFlag":true}}}
     */

    public Body body = new Body();

    public class Body {
        /**
         * advertisement : {"adType":3,"gameId":10,"taskSignInInfo":{"signInTaskFlag":true}}
         */
        public AdvertisementBean advertisement = new AdvertisementBean();;

    }
    public class AdvertisementBean {
        /**
         * adType : 3
         * gameId : 10
         * taskSignInInfo : {"signInTaskFlag":true}
         */

        public int adType;
        public int gameId;
        public TaskSignInInfo taskSignInInfo=new TaskSignInInfo();
    }
    /**
     * signInTaskFlag is a primitive boolean, so it starts false until set.
     */
    public class TaskSignInInfo {
        /**
         * signInTaskFlag : true
         */

        public boolean signInTaskFlag;
    }

}

/*
 * Builds the logoff request body: phone and msgCode under body.nleeUser. The constructors create
 * it eagerly, and both strings start null.
 */
package com.landavo.world.data;

public class RequestParams_logoff {
    public Body body;
    public  RequestParams_logoff(){
        super();
        this.body = new Body();
    }
    public class NleeUser {
        public String phone=null;
        public String msgCode; //验证码
    }
    public class Body {

        public NleeUser nleeUser;
        public Body() {
            super();
            this.nleeUser = new NleeUser();
        }

    }
}

/*
 * Builds the phone registration request. The constructor creates body, and Body's constructor
 * creates nleeUser, so callers set fields straight through body.nleeUser without null checks.
 * Serialized, it gives the nested shape shown below.
 */
package com.landavo.world.data;

/**
 * body : {"nleeUser":{"userName":"phone","password":"xxx","phone":"phone","invitationCode":"","msgCode":"xxx"}}
 */
public class RequestParams_registerbyphone {
    public Body body;

    public RequestParams_registerbyphone() {
        super();
        this.body = new Body();
    }

    public class NleeUser {
        public String userName;
        public String password;
        public String phone;
        public String invitationCode; //邀请码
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

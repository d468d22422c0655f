/*
 * Builds the login request. The constructor chain makes body and nleeUser, so callers set
 * userName, password and platform directly; platform stays 0 unless set.
 */
package com.landavo.world.data;

/**
 * body : {"nleeUser":{"userName":"xxx","password":"xxx","platform":1}}
 */
public class RequestParams_userLogin {
    public Body body;

    public RequestParams_userLogin() {
        super();
        this.body = new Body();
    }

    public class NleeUser {
        public String userName;
        public String password;
        public int platform;
    }

    public class Body {
        public NleeUser nleeUser;

        public Body() {
            super();
            this.nleeUser = new NleeUser();
        }
    }
}

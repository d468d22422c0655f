/*
 * Builds the password update request. Constructing it creates body and nleeUser, and callers fill
 * the fields through body.nleeUser(). Until set, passwordUpdateType is 0 and hasOldPassword is
 * false, and those defaults are written as they stand.
 */
package com.landavo.world.data;

/**
 * body : {"nleeUser":{"passwordUpdateType":0,"phone":"xxx","password":"xxx","newPassword":"xxx","msgCode":"xxx","hasOldPassword":true}}
 */
public class RequestParams_updatepassword {
    public Body body;

    public RequestParams_updatepassword() {
        super();
        this.body = new Body();
    }

    public class NleeUser {
        public int passwordUpdateType;
        public String phone;
        public String password;
        public String newPassword;
        public String msgCode; //验证码
        public boolean hasOldPassword;
    }

    public class Body {
        /**
         * A field so Gson writes it; callers reach it through nleeUser().
         */
        public NleeUser nleeUser;

        public Body() {
            super();
            this.nleeUser = new NleeUser();
        }

        public NleeUser nleeUser() {
            return nleeUser;
        }
    }
}

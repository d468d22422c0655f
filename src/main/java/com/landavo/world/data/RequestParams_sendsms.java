/*
 * Builds the SMS code request. Constructing it creates body and its nleeUser, so callers fill
 * phone, codeType and apkId directly. The two ints stay 0 until set.
 */
package com.landavo.world.data;

/**
 * body : {"nleeUser":{"phone":"xxx","codeType":1,"apkId":9009}}
 */
public class RequestParams_sendsms {
    public Body body;

    public RequestParams_sendsms() {
        super();
        this.body = new Body();
    }

    public class NleeUser {
        public String phone;
        public int codeType; //1 注册
        public int apkId;
    }

    public class Body {
        public NleeUser nleeUser;

        public Body() {
            super();
            this.nleeUser = new NleeUser();
        }
    }
}

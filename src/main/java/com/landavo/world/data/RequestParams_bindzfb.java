/*
 * Builds the request body for binding or changing the bound zhifubao account: zfbName, zhifubao,
 * phone, password, bindType and msgCode under body.nleeUser.
 */
package com.landavo.world.data;

public class RequestParams_bindzfb {
    public Body body;
    public  RequestParams_bindzfb(){
        super();
        this.body = new Body();
    }
    public class NleeUser {
        public String zfbName;
        public String zhifubao;
        public String phone;
        public String password;// 密码
        public int bindType=0;//0绑定支付宝 1换绑支付宝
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

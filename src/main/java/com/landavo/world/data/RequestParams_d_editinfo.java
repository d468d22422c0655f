/*
 * Builds the request body for editing a user's profile, with name, image, sex, birthday, region
 * and introduction strings under body.nleeUser. The outer class and both nested classes are
 * Serializable. The nested classes are static, so NleeUser and BodyBean can be created without an
 * outer instance.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 *
 * 更改用户信息
 */
public class RequestParams_d_editinfo implements Serializable {


    /**
     * body : {"nleeUser":{"userName":"xxx","backgroundImg":"xxx","userSex":"xxx","birthDay":"xxx","country":"xxx","province":"xxx","city":"xxx","distinguish":"xxx","introduce":"xxx","headImg":"xxx"}}
     *
     */

    public BodyBean body;

    public RequestParams_d_editinfo(){
        super();
        this.body = new BodyBean();
    }

    /**
     * Each field is set explicitly to null, which is the String default, so any field the caller
     * leaves alone stays null in the body.
     */
    public static class NleeUser implements Serializable {


        public String userName = null;//名字
        /**
         * backgroundImg  上传用
         */
        public String backgroundImg = null; //背景URL
        /**
         * userSex
         */
        public String userSex = null;
        /**
         * birthDay
         */
        public String birthDay = null;//生日
        /**
         * country  上传用
         */
        public String country = null; //国家
        /**
         * province
         */
        public String province = null;//省
        /**
         * city
         */
        public String city = null;//市
        /**
         * distinguish  上传用
         */
        public String distinguish = null;  //区
        /**
         * introduce
         */
        public String introduce = null;
        /**
         * headImg  上传用
         */
        public String headImg = null;


    }
    public static class BodyBean implements Serializable {
        /**
         * nleeUser
         */
        public NleeUser nleeUser;
         public BodyBean(){
             super();
             // Created eagerly so body.nleeUser is ready right after construction.
             this.nleeUser = new NleeUser();
         }

    }
}

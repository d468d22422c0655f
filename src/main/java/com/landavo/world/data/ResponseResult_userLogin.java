/*
 * Holds the login reply: a code and one user object with identity, profile fields, a tourist flag
 * and a login type. It carries no message text, only code.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * Login reply (userfast/login). nleeUser goes to UserInfo.parseUserBean; a JSON copy of it is
 * restored from "userinfo_key" at start-up.
 */
public class ResponseResult_userLogin implements Serializable {

    /**
     * A new instance starts at -1, so a parse that never sets code leaves a value that is
     * distinguishable from a sent 0.
     */
    public int code = -1;
    /**
     * Null when the reply has no user; UserInfo.parseUserBean returns without changing anything on
     * null.
     */
    public NleeUser nleeUser;

    /**
     * The logged-in user. Keys as in PersonInfoBean.NleeUserBean.
     */
    public static class NleeUser implements Serializable {

        /**
         * parseUserBean turns a null onlyId into "". UserInfo.setLoginstate uses an empty onlyId
         * to tell that no user is loaded.
         */
        private String onlyId;
        private String userName;
        private String headImg;
        private String invitationCode;
        /**
         * true for tourists. Accessor named isIsTemporarily, as in PersonInfoBean.NleeUserBean.
         */
        private boolean isTemporarily;
        private String phone;
        private String introduce;
        private String birthDay;
        private String userSex;
        private String province;
        private String city;
        private String distinguish;
        private String backgroundImg;
        private String createTime;
        /**
         * Copied into UserInfo.loginType. It is 0 when the key is absent, the same value logOut
         * resets to.
         */
        private int loginType;

        public String getOnlyId() {
            return onlyId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public boolean isIsTemporarily() {
            return isTemporarily;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistinguish() {
            return distinguish;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLoginType() {
            return loginType;
        }
    }
}

/*
 * Holds another user's home page reply: a code, a blocked flag and one nested user object. That
 * object carries profile fields, follow state, background image, sex, birth date, place and
 * introduction. Sex and birthDay are strings, so any parsing of them happens in the caller.
 * Despite its name, the user arrives as a single object under userList and is read with
 * getUserList.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * Another user's home page (personal/showOtherHomePage). userList is a single object.
 */
public class OtherPersonBean implements Serializable {

    /**
     * Defaults to 0 when the key is absent, as do the int flags userBlack and attentionType.
     */
    private int code;
    /**
     * 1 = I have blocked this user.
     */
    private int userBlack;
    private UserListBean userList;

    public int getCode() {
        return code;
    }

    public int getUserBlack() {
        return userBlack;
    }

    public UserListBean getUserList() {
        return userList;
    }

    public static class UserListBean implements Serializable {

        private String invitationCode;
        private String userName;
        private String headImg;
        private String createTime;
        /**
         * 0 = I don't follow this user.
         */
        private int attentionType;
        private String backgroundImg;
        /**
         * "0" = male.
         */
        private String sex;
        /**
         * "yyyy-MM-dd"
         */
        private String birthDay;
        private String province;
        private String city;
        private String introduce;

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAttentionType() {
            return attentionType;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        /**
         * Returns the text as sent, so a check for male compares against "0" as a string, not a
         * number.
         */
        public String getSex() {
            return sex;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}

/*
 * Carries the result of a like request: a status code, a like type and a message, all private with
 * plain accessors; unset ints read 0 and the message reads null.
 */
package com.landavo.world.data;

public class LikeBean {

    private int code;
    private int likeType;
    private String resMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

}

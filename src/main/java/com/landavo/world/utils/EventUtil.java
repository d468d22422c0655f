package com.landavo.world.utils;

/**
 * EventBus message: an action name (e.g. "action_login_succes", "refreshUI") and, for
 * "refresh_com_like", the new like state.
 */
public class EventUtil {
    private final String msg;
    private int likeType;

    public EventUtil(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }
}

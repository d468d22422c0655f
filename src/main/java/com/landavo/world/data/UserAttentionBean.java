/*
 * Holds the follow toggle reply: a code, a message and a nested attention object whose single int
 * gives the follow state after the toggle.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * Follow toggle reply (community/attention).
 */
public class UserAttentionBean implements Serializable {

    private int code;
    private String resMsg;
    /**
     * Null if the reply omits it, so getAttention().getAttentionType() needs a null check first.
     */
    private AttentionBean attention;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public static class AttentionBean implements Serializable {

        /**
         * 1 = now following, 0 = not.
         */
        private int attentionType;

        public int getAttentionType() {
            return attentionType;
        }
    }
}

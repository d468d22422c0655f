/*
 * Holds the hot search reply: a code, a message and a list of entries that each wrap one keyword
 * string.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Hot search keywords (community/showTopSearch).
 */
public class ShopTopBean implements Serializable {

    private int code;
    private String resMsg;
    private List<TopSearchListBean> topSearchList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<TopSearchListBean> getTopSearchList() {
        return topSearchList;
    }

    public static class TopSearchListBean implements Serializable {

        /**
         * Null if an entry lacks the key; nothing here trims or checks it.
         */
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}

/*
 * Holds the customer service contact reply: code, resMsg and a list of entries, each with id,
 * mail, qq, wx, apk_id and qq_qun.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * 客服数据相应
 */

public class ResponseResult_kefu  implements Serializable {
    public int code=-1;
    public String resMsg="";
    /**
     * Starts null until filled; code starts at -1.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        /**
         * id : 1
         * mail : xxx
         * qq : xxx
         * wx : xxx
         * apk_id : 1
         */

        public int id;
        public String mail;
        public String qq;
        public String wx;
        public int apk_id;
        public String qq_qun;
    }
}

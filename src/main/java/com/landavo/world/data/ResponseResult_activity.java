/*
 * Holds the reply that lists page activities: code and resMsg plus a list of entries, each with
 * id, content, image, page and status.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_activity implements Serializable {
    /**
     * code : 0
     * resMsg : 操作成功
     * pageActivityList : [{"id":1,"content":"xxxxxxxxxxxxxxxxxxxxxxxxxx","img":"xxxxxxxxxxxxxxxxxxxxxxxx","page":1,"status":1}]
     */

    public int code=-1;
    public String resMsg="";
    /**
     * Has no initializer, so pageActivityList is null until filled, whereas code starts at -1.
     */
    public List<PageActivityListBean> pageActivityList;
    public static class PageActivityListBean implements Serializable {
        /**
         * id : 1
         * content : xxxxxxxxxxxxxxxxxxxxxxxxxx
         * img : xxxxxxxxxxxxxxxxxxxxxxxx
         * page : 1
         * status : 1
         */

        public int id;
        public String content;
        public String img;
        public int page;
        public int status;
    }
}

/*
 * Holds the reply listing games, each entry a gameName with an isSelect flag, alongside code and
 * resMsg.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_applist implements Serializable {
    /**
     * code : 0
     * resMsg : 操作成功
     * nleeGameList : [{"isSelect":true,"gameName":"熬夜大爆炸"},{"isSelect":false,"gameName":"熬夜小伯爵"},{"isSelect":true,"gameName":"熬夜伯爵红"}]
     */
    public int code=-1;
    public String resMsg="";
    /**
     * Starts null; code starts at -1 and resMsg as empty.
     */
    public List<NleeGameListBean> nleeGameList;

    public static class NleeGameListBean implements Serializable{
        /**
         * isSelect : true
         * gameName : 熬夜大爆炸
         */

        public boolean isSelect;
        public String gameName;
    }
}

/*
 * Holds the gold recycling reply: code, resMsg and the awarded count. None has an initializer, so
 * code starts at 0.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 金币回收
 */

public class ResponseResult_goldrecycle implements Serializable {

    /**
     * code : 0
     * resMsg : 操作成功
     * awardNum : 10
     */

    public int code;
    public String resMsg;
    public int awardNum;
}

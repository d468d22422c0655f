/*
 * Holds a result code, message and a single int maxAward.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class ResponseResult_maxreward implements Serializable {

    public int code = -1;
    public   String resMsg  ="";

    public int maxAward;
}

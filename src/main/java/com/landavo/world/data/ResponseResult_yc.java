/*
 * Holds a result code, message and two ints, times and bonusNum.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class ResponseResult_yc implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public int times;
    public int bonusNum;

}

/*
 * Holds a result code, message and two ints; unlike most of its siblings it is not Serializable.
 */
package com.landavo.world.data;

public class ResponseResult_showvideo {

    public int code = -1;
    public   String resMsg  ="";
    public int coverTimes;
    public int time;
}

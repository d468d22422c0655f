/*
 * Holds a result code, message and invitationCode, all given defaults; not Serializable.
 */
package com.landavo.world.data;

public class ResponseResult_topid {

    public int code = -1;
    public   String resMsg  ="";
    public String invitationCode  ="";

}

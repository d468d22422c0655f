/*
 * Holds a result code, message and one nested record with a text field, an id, an int showStatus
 * and a creation time string.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class ResponseResult_signintro implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    public SignInDescribleBean signInDescrible;

    public static class SignInDescribleBean implements Serializable{

        public String describle;
        public int id;
        public int showStatus;
        public String createTime;
    }
}

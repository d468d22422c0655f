package com.landavo.world.data;

import java.io.Serializable;

/**
 * Reply holding only code and resMsg.
 */
public class CodeBean implements Serializable {

    private int code;
    private String resMsg;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }
}

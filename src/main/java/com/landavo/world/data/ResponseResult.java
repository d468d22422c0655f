/*
 * Holds a generic reply: public code and resMsg fields, plus a private msg reached only through
 * its getter and setter. code starts at -1 and resMsg as an empty string.
 */
package com.landavo.world.data;

/**
 * desction:返回值数据模型
 */
public class ResponseResult {
    /**
     * msg : 用户名不存在
     */

    private String msg;
    public int code=-1;
    public String resMsg="";

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

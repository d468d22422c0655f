/*
 * Holds a result code, message, several int counters and status values, and a list of per-day
 * detail records, all Serializable.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_sign implements Serializable {

    public int code = -1;
    public   String resMsg  ="";
    /**
     * Separate from the day field in each detail record.
     */
    public int day;
    public int sId;
    public int condition;
    public int selfTimes;
    public int buttonStatus;
    public int progress;
    public int selfBonus;
    public List<SignInDetailListBean> signInDetailList;

    public static class SignInDetailListBean implements Serializable{

        public String createTime;
        public int signInfoId;
        public int id;
        public int day;
    }
}

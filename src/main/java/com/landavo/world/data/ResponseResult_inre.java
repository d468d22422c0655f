/*
 * Holds the recharge-exchange reply: code (starting at -1), resMsg, resCode and three int counts.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * 反回 充值兑换
 */
public class ResponseResult_inre  implements Serializable {
    public int code=-1;
    public String resMsg="";
    public int nStoneNum;
    public String resCode;
    public int speciesNum;
    public int bonus;
}

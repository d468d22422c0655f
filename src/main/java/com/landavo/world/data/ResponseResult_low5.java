/*
 * Holds a result code, message, an int total and two lists of single-field records, one holding a
 * String and one an int.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_low5 implements Serializable {

    public int code = -1;
    public   String resMsg  ="";

    public int allSum;
    public List<AllUpBean> allUp;
    public List<AllAgentBonusBean> allAgentBonus;

    public static class AllUpBean implements Serializable{

        public String topSecondAgent;
    }

    public static class AllAgentBonusBean implements Serializable{

        public int bonusNum;
    }
}

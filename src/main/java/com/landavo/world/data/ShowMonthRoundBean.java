/*
 * Holds the winner room round list: a code, a message and entries that each carry one int round
 * number. A round number is 0 when its key is missing.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Winner room rounds (mycraft/showmonthround, showmonthround2).
 */
public class ShowMonthRoundBean implements Serializable {

    private int code;
    private String resMsg;
    private List<MonthRoundListBean> monthRoundList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<MonthRoundListBean> getMonthRoundList() {
        return monthRoundList;
    }

    public static class MonthRoundListBean implements Serializable {

        private int round;

        public int getRound() {
            return round;
        }
    }
}

package com.landavo.world.data;

import java.io.Serializable;

/**
 * My place in the winner room (mycraft/mymonthrank, mymonthrank2).
 */
public class MyMonthRank implements Serializable {

    private int code;
    /**
     * 1-5 = on the board.
     */
    private int rank;
    private int total;
    /**
     * Integer text, or "" / "0" when none.
     */
    private String reward;

    public int getCode() {
        return code;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    public String getReward() {
        return reward;
    }
}

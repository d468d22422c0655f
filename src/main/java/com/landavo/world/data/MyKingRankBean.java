/*
 * Holds the user's own king rank: a code, the rank as text, and the reward and total as ints.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * My place on the king rank (mycraft/mydailyrank, mydailyrank2).
 */
public class MyKingRankBean implements Serializable {

    private int code;
    /**
     * A String, unlike reward and total, so it can carry non-numeric text.
     */
    private String rank;
    private int reward;
    private int total;

    public int getCode() {
        return code;
    }

    public String getRank() {
        return rank;
    }

    public int getReward() {
        return reward;
    }

    public int getTotal() {
        return total;
    }
}

/*
 * Holds the result of one reward request: a status code and message plus the reward fields, read
 * through getters and setters except lotteryTicket, which callers use directly.
 */
package com.landavo.world.data;

public class AdRecieveGoldBean {

    private int bonusFlag;
    private boolean moniqi;
    private int species;
    private String adCd;
    private String resMsg;
    private int code;
    /**
     * Public with no accessor, so it is read and written as a field; as an int it stays 0 until
     * assigned.
     */
    public int lotteryTicket;


    public int getSpecies() {
        return species;
    }

    public void setSpecies(int species) {
        this.species = species;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBonusFlag() {
        return bonusFlag;
    }

    public void setBonusFlag(int bonusFlag) {
        this.bonusFlag = bonusFlag;
    }

    public boolean isMoniqi() {
        return moniqi;
    }

    public void setMoniqi(boolean moniqi) {
        this.moniqi = moniqi;
    }

    public String getAdCd() {
        return adCd;
    }

    public void setAdCd(String adCd) {
        this.adCd = adCd;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

}

/*
 * Carries the parsed VIP info reply: a status code, nested VIP details and three int counters,
 * exposed through getters only. Nothing in the class assigns a field, so anything the reply leaves
 * unset reads as 0 for an int and null for a String or object. VipInfoBean implements Serializable
 * too, since serializing the outer bean also writes the object held in vipInfo.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * VIP state (vip/showVipInfo).
 */
public class VipShowBean implements Serializable {

    private int code;
    /**
     * Null when no vipInfo object was set; calling getVipStatus or getLevel on that result then
     * throws NullPointerException.
     */
    private VipInfoBean vipInfo;
    private int xufei;
    private int userAdTimes;
    private int vip_ad_times;

    public int getCode() {
        return code;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public int getXufei() {
        return xufei;
    }

    public int getUserAdTimes() {
        return userAdTimes;
    }

    public int getVip_ad_times() {
        return vip_ad_times;
    }

    public static class VipInfoBean implements Serializable {

        /**
         * 1 = VIP.
         */
        private int vipStatus;
        /**
         * Goes through DateUtils.EtoTime.
         */
        private String vipEndTime;
        /**
         * Numeric text.
         */
        private String vipValue;
        private String nextVipValue;
        /**
         * 1-5.
         */
        private int level;

        public int getVipStatus() {
            return vipStatus;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public String getVipValue() {
            return vipValue;
        }

        public String getNextVipValue() {
            return nextVipValue;
        }

        public int getLevel() {
            return level;
        }
    }
}

package com.landavo.world.data;

import java.io.Serializable;

/**
 * Rewarded-ad slot reply (getadapk). code 109 means no ad is available.
 */
public class ApkAdBean implements Serializable {

    private int code;
    private String resMsg;
    private AdvertisementBean advertisement;
    /**
     * Passed as is to AdUtils.addAdFilter together with advertisement.adUpId.
     */
    public String result;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public AdvertisementBean getAdvertisement() {
        return advertisement;
    }

    public static class AdvertisementBean implements Serializable {

        private String adUpId;

        public String getAdUpId() {
            return adUpId;
        }
    }
}

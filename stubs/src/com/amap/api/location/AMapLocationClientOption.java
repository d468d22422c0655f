// Stand-in for the AMap location SDK (com.amap.api:location): the device's position, how it is asked for.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;

    /** Every enabled provider of the device is asked, whatever the mode. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}

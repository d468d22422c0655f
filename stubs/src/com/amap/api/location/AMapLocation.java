// Stand-in for the AMap location SDK (com.amap.api:location): the device's position, a fix with its
// city and AOI name (empty when unknown), or an error code (non-zero) with its info.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city = "";
    private String aoiName = "";

    AMapLocation(Location fix, String city, String aoiName) {
        super(fix);
        if (city != null) this.city = city;
        if (aoiName != null) this.aoiName = aoiName;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAoiName() {
        return aoiName;
    }
}

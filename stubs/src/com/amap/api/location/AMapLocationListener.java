// Stand-in for the AMap location SDK (com.amap.api:location): the device's position, handed to the app.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

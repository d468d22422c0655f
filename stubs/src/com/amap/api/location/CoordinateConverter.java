// Stand-in for the AMap location SDK (com.amap.api:location): the device's position, distances
// between points by android.location.Location.distanceBetween.
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {
    /** Distance in metres. */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        float[] d = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, d);
        return d[0];
    }
}

package com.landavo.world.utils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

/**
 * AMap (GaoDe) helpers.
 */
public class GaoDeUtil {
    /** Straight-line distance in metres between two points. */
    public static float getDistance(double lat1, double lng1, double lat2, double lng2) {
        return CoordinateConverter.calculateLineDistance(new DPoint(lat1, lng1), new DPoint(lat2, lng2));
    }
}

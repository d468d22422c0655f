// Stand-in for the AMap location SDK (com.amap.api:location): the device's position, taken from
// Android's LocationManager (newest last-known fix of the enabled providers, else the first update),
// with the city and AOI name from android.location.Geocoder. Fixes and errors reach the listener on the main
// looper, after startLocation has returned.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener updates;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(12, "缺少定位权限"));
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        if (providers.isEmpty()) {
            deliver(new AMapLocation(13, "没有可用的定位方式"));
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime()))
                best = l;
        }
        if (best != null) {
            deliver(fix(best));
            if (option.onceLocation)
                return;
        }
        updates = l -> {
            if (option.onceLocation)
                lm.removeUpdates(updates);
            listener.onLocationChanged(fix(l));
        };
        // Updates are asked from every enabled provider at once with no minimum time or distance,
        // so fixes come as often as the providers give them; the SDK instead spaces continuous
        // fixes by its option's interval.
        for (String provider : providers)
            lm.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
    }

    public void onDestroy() {
        if (updates != null)
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    private void deliver(AMapLocation location) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }

    private AMapLocation fix(Location l) {
        Address a = null;
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found != null && !found.isEmpty())
                a = found.get(0);
        } catch (Exception e) {
            // no city known
        }
        // The AOI name here is the geocoder's feature name, which can be a house number or place
        // name rather than an area of interest as the SDK gives.
        return new AMapLocation(l, a == null ? null : a.getLocality(), a == null ? null : a.getFeatureName());
    }
}

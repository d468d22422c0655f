package com.landavo.world.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.landavo.world.BccApplication;
import com.landavo.world.inter.BackDataListener;

import java.util.List;
import java.util.Locale;

/**
 * The device's position. Taken from Android's LocationManager (newest last-known fix, else the
 * first fix from any enabled provider); the city comes from the Geocoder when it knows one.
 * Without location permission it asks for it (request code 3) and hands the caller a listener
 * that retries once the permission is granted.
 */
public class MapUtil {
    private static final int REQUEST_CODE_LOCATION = 3;
    private static MapUtil _ins;

    public double latitude;
    public double longitude;

    private LocationManager mLocationManager;
    private LocationListener mPending;

    public static MapUtil ins() {
        if (_ins == null)
            _ins = new MapUtil();
        return _ins;
    }

    /** Gets the location service and drops a fix request still waiting. */
    public void initLoc() {
        mLocationManager = (LocationManager) BccApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (mPending != null) {
            mLocationManager.removeUpdates(mPending);
            mPending = null;
        }
    }

    public void getLoc(FragmentActivity activity, OnLocationGetListener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onRequestPermission(new BackDataListener() {
                @Override
                public void back(Object data) {
                    getLoc(activity, listener);
                }
            });
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
            return;
        }
        initLoc();
        Location best = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime()))
                best = l;
        }
        if (best != null) {
            onFix(activity, best, listener);
            return;
        }
        mPending = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                initLoc();
                onFix(activity, location, listener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : mLocationManager.getProviders(true)) {
            mLocationManager.requestLocationUpdates(provider, 0, 0, mPending, Looper.getMainLooper());
        }
    }

    private void onFix(Context context, Location location, OnLocationGetListener listener) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        String city = "";
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                city = a.getLocality() != null ? a.getLocality() : (a.getAdminArea() != null ? a.getAdminArea() : "");
            }
        } catch (Exception e) {
            LogUtil.i("MapUtil", "no city: " + e);
        }
        listener.onLocation(city);
    }

    public interface OnLocationGetListener {
        void onLocation(String city);

        void onRequestPermission(BackDataListener listener);
    }
}

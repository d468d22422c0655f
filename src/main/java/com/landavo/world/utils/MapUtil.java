package com.landavo.world.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.landavo.world.BccApplication;
import com.landavo.world.inter.BackDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's position, from the AMap location client: one fix a request, with its city, handed to every
 * caller that waits for it. Without location permission it asks for it (request code 3) and hands the caller
 * a listener that retries once the permission is granted.
 */
public class MapUtil {
    private static final int REQUEST_CODE_LOCATION = 3;
    private static MapUtil _ins;

    public double latitude;
    public double longitude;

    private AMapLocationClient mClient;
    private final List<OnLocationGetListener> mWaiting = new ArrayList<>();

    public static MapUtil ins() {
        if (_ins == null)
            _ins = new MapUtil();
        return _ins;
    }

    /** Sets up a client that asks for one fix, unless a fix is still awaited. */
    public void initLoc() {
        if (!mWaiting.isEmpty())
            return;
        if (mClient != null)
            mClient.onDestroy();
        mClient = new AMapLocationClient(BccApplication.getAppContext());
        mClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mClient.setLocationListener(location -> {
            List<OnLocationGetListener> waiting = new ArrayList<>(mWaiting);
            mWaiting.clear();
            if (location.getErrorCode() != 0) {
                LogUtil.i("MapUtil", "no fix: " + location.getErrorInfo());
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            for (OnLocationGetListener listener : waiting)
                listener.onLocation(location.getCity());
        });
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
        mWaiting.add(listener);
        if (mWaiting.size() == 1)
            mClient.startLocation();
    }

    public interface OnLocationGetListener {
        void onLocation(String city);

        void onRequestPermission(BackDataListener listener);
    }
}

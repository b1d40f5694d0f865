/*
 * Each GPS or network fix becomes an AMapLocation whose address fields a worker thread fills from
 * the server's /address reply. It is then posted to the main thread, where deliver drops it once
 * location has stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import server.ServerClient;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient: takes fixes from Android's
 * LocationManager (GPS and network providers) and asks the replacement server (server.MapServer)
 * for the address, city, adcode and street of each. Fixes reach the listener on the main thread;
 * one the server cannot place still arrives, with an empty address.
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = this::onFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is stored but never read, so its mode changes nothing in this stub, unlike the
     * SDK, where it sets how fixes are taken.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        started = true;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm.getAllProviders().contains(provider)) {
                    lm.requestLocationUpdates(provider, INTERVAL_MS, 0, fixes, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
            failed.errorCode = 12;
            failed.errorInfo = "缺少定位权限";
            main.post(() -> deliver(failed));
        }
    }

    public void stopLocation() {
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixes);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void onFix(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        new Thread(() -> {
            try {
                JSONObject place = ServerClient.get(context, "/address?lat=" + fix.getLatitude() + "&lng=" + fix.getLongitude())
                        .getJSONObject("data");
                location.address = place.optString("address");
                location.city = place.optString("city");
                location.adCode = place.optString("adcode");
                location.street = place.optString("street");
            } catch (Exception e) {
                Log.w("AMapLocationClient", "no address for the fix: " + e);
            }
            main.post(() -> deliver(location));
        }).start();
    }

    private void deliver(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}

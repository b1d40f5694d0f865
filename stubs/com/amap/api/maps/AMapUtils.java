package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/** Stand-in for the AMap SDK's AMapUtils: distances and areas on a spherical earth. */
public class AMapUtils {
    private static final double R = 6371008.8;

    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * R * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area in square metres of the polygon through the points (closed back to the first). */
    public static float calculateArea(List<LatLng> points) {
        double sum = 0;
        for (int i = 0, n = points.size(); i < n && n > 2; i++) {
            LatLng a = points.get(i), b = points.get((i + 1) % n);
            sum += Math.toRadians(b.longitude - a.longitude)
                    * (2 + Math.sin(Math.toRadians(a.latitude)) + Math.sin(Math.toRadians(b.latitude)));
        }
        return (float) Math.abs(sum * R * R / 2);
    }
}

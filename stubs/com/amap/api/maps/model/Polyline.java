package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Polyline: one line on a map, made of its options' points. */
public class Polyline {
    final List<LatLng> points;

    /** Made by AMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        points = options.points;
    }
}

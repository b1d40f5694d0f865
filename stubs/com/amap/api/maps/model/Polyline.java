package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Polyline: one line on a map, removable. */
public class Polyline {
    private final List<LatLng> points;
    private final List<Object> layer;

    /** Made by AMap.addPolyline; layer is the map's overlay list. */
    public Polyline(PolylineOptions options, List<Object> layer) {
        points = options.points;
        this.layer = layer;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        layer.remove(this);
    }
}

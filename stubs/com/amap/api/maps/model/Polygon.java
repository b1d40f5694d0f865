package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Polygon: one area on a map, removable. */
public class Polygon {
    private final List<LatLng> points;
    private final List<Object> layer;

    /** Made by AMap.addPolygon; layer is the map's overlay list. */
    public Polygon(PolygonOptions options, List<Object> layer) {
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

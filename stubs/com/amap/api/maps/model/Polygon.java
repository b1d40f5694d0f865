package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Polygon: one area on a map, made of its options' points. */
public class Polygon {
    final List<LatLng> points;

    /** Made by AMap.addPolygon. */
    public Polygon(PolygonOptions options) {
        points = options.points;
    }
}

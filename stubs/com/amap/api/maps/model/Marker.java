package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Marker: one marker on a map, removable. */
public class Marker {
    private final MarkerOptions options;
    private final List<Object> layer;

    /** Made by AMap.addMarker; layer is the map's overlay list. */
    public Marker(MarkerOptions options, List<Object> layer) {
        this.options = options;
        this.layer = layer;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        layer.remove(this);
    }
}

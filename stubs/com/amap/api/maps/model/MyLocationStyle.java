package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's MyLocationStyle: the plain map draws no location dot to style. */
public class MyLocationStyle {
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}

package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's Path: a route's length in metres and time in seconds. */
public class Path {
    float distance;
    long duration;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}

package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's BusPath: a route by bus. */
public class BusPath extends Path {
}

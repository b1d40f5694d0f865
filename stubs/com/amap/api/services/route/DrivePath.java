package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's DrivePath: a route by car. */
public class DrivePath extends Path {
}

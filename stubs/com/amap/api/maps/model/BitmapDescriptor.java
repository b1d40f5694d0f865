package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's BitmapDescriptor: a marker's picture (never drawn here). */
public class BitmapDescriptor {
}

package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.BiFunction;

/** Stand-in for the AMap SDK's CameraUpdate: a change of the camera, made by CameraUpdateFactory. */
public class CameraUpdate {
    final BiFunction<CameraPosition, AMap, CameraPosition> change;

    CameraUpdate(BiFunction<CameraPosition, AMap, CameraPosition> change) {
        this.change = change;
    }
}

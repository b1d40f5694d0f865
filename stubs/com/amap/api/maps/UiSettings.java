package com.amap.api.maps;

/** Stand-in for the AMap SDK's UiSettings: the plain map view has no gestures or controls to switch. */
public class UiSettings {
    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setLogoLeftMargin(int px) {
    }

    public void setLogoBottomMargin(int px) {
    }
}

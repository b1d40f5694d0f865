/*
 * Each method wraps a function from the current camera and map to a new camera. AMap.moveCamera
 * applies it and only then clamps zoom and tilt.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Stand-in for the AMap SDK's CameraUpdateFactory. */
public class CameraUpdateFactory {
    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate((c, map) -> new CameraPosition(c.target, c.zoom, tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((c, map) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, map) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, map) -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, map) -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
    }

    /** Centres on the bounds at the largest zoom that shows them whole inside the padding (pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, map) -> {
            double[] sw = AMap.toWorld(bounds.southwest), ne = AMap.toWorld(bounds.northeast);
            double w = Math.max(1, map.width() - 2 * padding), h = Math.max(1, map.height() - 2 * padding);
            double zoom = Math.min(Math.log(w / Math.max(1e-9, ne[0] - sw[0])), Math.log(h / Math.max(1e-9, sw[1] - ne[1]))) / Math.log(2);
            LatLng centre = AMap.fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2);
            return new CameraPosition(centre, (float) zoom, c.tilt, c.bearing);
        });
    }
}

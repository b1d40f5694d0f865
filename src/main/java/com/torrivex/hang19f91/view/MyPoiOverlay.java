/*
 * Places one marker per POI on an AMap map, carrying the POI's title and snippet, and can take
 * them off again or fit the camera to all of them. addToMap keeps each marker it adds, and
 * removeFromMap removes exactly those and forgets them, so removeFromMap has to come before adding
 * the same overlay again, or a second set of markers appears.
 */
package com.torrivex.hang19f91.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

import app.lib.android.util.DensityUtil;

/**
 * poi图层：每个地点一个标记，可整体移除，并把镜头缩放到刚好显示全部地点
 */
public class MyPoiOverlay {
    private final AMap map;
    private final List<PoiItem> pois;
    private final Context context;
    private final List<Marker> markers = new ArrayList<>();

    public MyPoiOverlay(AMap map, List<PoiItem> pois, Context context) {
        this.map = map;
        this.pois = pois;
        this.context = context;
    }

    public void addToMap() {
        for (PoiItem poi : pois) {
            markers.add(map.addMarker(new MarkerOptions().position(position(poi)).title(poi.getTitle()).snippet(poi.getSnippet())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        if (pois.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (PoiItem poi : pois) {
            bounds.include(position(poi));
        }
        // The bounds come from the POI list, not the markers, so this works before addToMap; the
        // 50 dp padding keeps edge markers off the screen border.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), DensityUtil.dp2px(context, 50)));
    }

    private static LatLng position(PoiItem poi) {
        return new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }
}

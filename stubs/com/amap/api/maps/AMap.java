/*
 * Overlays live in one list in the order they were added, so getMapScreenMarkers returns markers
 * in that order. A tap becomes a LatLng through fromScreen: it projects the camera target into 256
 * px Web Mercator world units, adds the tap's pixel offset from the view centre divided by 2^zoom,
 * and projects back.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's AMap (the vendor's renderer needs native libraries): keeps the map
 * type, traffic, camera within the zoom limits, markers, lines, areas and the my-location layer,
 * which it turns on through the LocationSource. Nothing is drawn but the map type's ground colour.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int LOCATION_TYPE_LOCATE = 1;
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 19;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10, 0, 0);
    private int mapType;
    private boolean traffic;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(type == MAP_TYPE_SATELLITE ? 0xff2e4a36 : 0xffeeeadf);
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }

    /**
     * Ignored in this stub, unlike the SDK, which shows or hides indoor maps.
     */
    public void showIndoorMap(boolean show) {
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /**
     * Moves the camera at once, keeping zoom and tilt within the map's limits; a move that changes
     * nothing is not reported.
     */
    public void moveCamera(CameraUpdate update) {
        CameraPosition old = camera, c = update.change.apply(camera, this);
        camera = new CameraPosition(c.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, c.zoom)),
                Math.max(0, Math.min(45, c.tilt)), c.bearing);
        if (camera.target.latitude == old.target.latitude && camera.target.longitude == old.target.longitude
                && camera.zoom == old.zoom && camera.tilt == old.tilt && camera.bearing == old.bearing) {
            return;
        }
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChange(camera);
            l.onCameraChangeFinish(camera);
        }
    }

    /** Nothing is animated here: the camera lands where the animation would end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, overlays);
        overlays.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(options);
        overlays.add(p);
        return p;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(options);
        overlays.add(p);
        return p;
    }

    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                markers.add((Marker) o);
            }
        }
        return markers;
    }

    /** Removes every marker, line and area; the my-location layer stays. */
    public void clear() {
        overlays.clear();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /**
     * Ignored in this stub, unlike the SDK, where the type sets how the my-location layer follows
     * the fix.
     */
    public void setMyLocationType(int type) {
    }

    /**
     * Ignored in this stub, unlike the SDK, where the style sets how the my-location marker is
     * drawn.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** Turning the layer on activates the LocationSource, whose fixes then show on the map. */
    public void setMyLocationEnabled(boolean enabled) {
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> myLocation = location);
        } else if (was) {
            locationSource.deactivate();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    void click(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : 512;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : 512;
    }

    /** The position at a screen pixel under the current camera (Web Mercator, 256 px tiles). */
    LatLng fromScreen(float x, float y) {
        double[] c = toWorld(camera.target);
        double scale = Math.pow(2, camera.zoom);
        return fromWorld(c[0] + (x - width() / 2.0) / scale, c[1] + (y - height() / 2.0) / scale);
    }

    static double[] toWorld(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * 256, (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256};
    }

    static LatLng fromWorld(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / 256))));
        return new LatLng(lat, x / 256 * 360 - 180);
    }
}

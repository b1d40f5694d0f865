/*
 * Map measuring tool: each tap on the map appends a point, and draw rebuilds the whole overlay
 * from the point list and updates the result text. The type extra chooses area or distance once,
 * in init, and the camera starts at the app's current position when one is known. The MapView
 * needs the activity's lifecycle forwarded to it, so each lifecycle override passes its call on.
 */
package com.torrivex.hang19f91.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.ActivityMeasureBinding;
import com.torrivex.hang19f91.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Measuring on the map: each tap adds a point; type 0 totals the line through them, type 1 the
 * area they enclose.
 */
public class MeasureUse1Activity extends BaseActivity<ActivityMeasureBinding> {
    /**
     * Intent extra key: 1 selects area, and any other value (default 0) selects distance.
     */
    private static final String TYPE = "type";
    /**
     * Tapped points in tap order; the list only grows.
     */
    private final List<LatLng> points = new ArrayList<>();
    private AMap aMap;
    private boolean area;

    public static void startAc(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MeasureUse1Activity.class).putExtra(TYPE, type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_measure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before init calls getMap.
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        area = getIntent().getIntExtra(TYPE, 0) == 1;
        setCustomTitle(area ? "测面积" : "测距离");
        aMap = viewBinding.mapView.getMap();
        PoiBean poi = MyApplication.getInstance().getCurrentPoi();
        // A position of exactly 0,0 is treated as unknown and leaves the camera at the map's
        // default.
        if (poi.getLatitude() != 0 || poi.getLongitude() != 0) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(poi.getLatitude(), poi.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
        aMap.setOnMapClickListener(point -> {
            points.add(point);
            draw();
        });
        // The first draw, with no points, shows a zero result before any tap.
        draw();
    }

    private void draw() {
        // Clearing and redrawing everything keeps the overlay in step with points after each tap.
        aMap.clear();
        for (LatLng point : points) {
            aMap.addMarker(new MarkerOptions().position(point));
        }
        // Area mode needs three points for a polygon; with exactly two points it falls through and
        // draws a line.
        if (area && points.size() > 2) {
            aMap.addPolygon(new PolygonOptions().addAll(points).fillColor(0x551E6FD9).strokeColor(0xFF1E6FD9).strokeWidth(4));
        } else if (points.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(points).width(8).color(0xFF1E6FD9));
        }
        if (area) {
            float m2 = AMapUtils.calculateArea(points);
            // Below a million square metres the result is shown in m², otherwise in km²; for
            // example, 2,500,000 gives "面积 2.500 km²".
            viewBinding.tvResult.setText(m2 < 1e6 ? String.format(Locale.US, "面积 %.1f m²", m2)
                    : String.format(Locale.US, "面积 %.3f km²", m2 / 1e6));
        } else {
            float m = 0;
            // Sums the leg lengths between consecutive points; fewer than two points leaves the
            // total at 0.
            for (int i = 1; i < points.size(); i++) {
                m += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            }
            // For example, 1234.5 m is shown as "距离 1.23 km".
            viewBinding.tvResult.setText(m < 1000 ? String.format(Locale.US, "距离 %.1f m", m)
                    : String.format(Locale.US, "距离 %.2f km", m / 1000));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        viewBinding.mapView.onDestroy();
        super.onDestroy();
    }
}

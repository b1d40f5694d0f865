/*
 * Compass screen: the orientation sensor's heading rotates the dial by the opposite angle and sets
 * the degree and direction labels. The listener is registered in onResume and removed in onPause,
 * so readings arrive only while the screen is visible. init draws heading 0 before any reading
 * arrives.
 */
package com.torrivex.hang19f91.ui;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import app.map.util.OrientationSensor;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityNorthBinding;

/**
 * Compass: the dial turns against the heading from the orientation sensor, with the degrees and
 * the direction's name.
 */
public class NorthActivity extends BaseActivity<ActivityNorthBinding> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private SensorManager sensorManager;
    private OrientationSensor orientationSensor;

    /** The name of the eighth of the circle that holds the heading (north is 337.5 to 22.5). */
    public static String directionName(float degrees) {
        // Normalises to 0–360 even for negative input, then rounds to the nearest 45° sector. For
        // example, 100 → 2.22 → 2 gives 东; -30 → 330 → 7.33 → 7 gives 西北; 350 → 7.78 → 8 wraps
        // through % 8 to 北.
        return DIRECTIONS[Math.round((degrees % 360 + 360) % 360 / 45f) % 8];
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public void init() {
        setCustomTitle("指南针");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationSensor = new OrientationSensor(this);
        orientationSensor.setOnOrientationListener(this::showHeading);
        // Shows a starting reading before the first sensor event.
        showHeading(0);
    }

    private void showHeading(float orientation) {
        // A negative rotation turns the dial against the heading.
        viewBinding.compassDial.setRotation(-orientation);
        // Rounding before % 360 makes 359.6 show as 0°.
        viewBinding.tvDegrees.setText(Math.round(orientation) % 360 + "°");
        viewBinding.tvDirection.setText(directionName(orientation));
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(orientationSensor, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationSensor);
    }
}
